package app.util2;

/** Stand-in: a marker interface that R8's class merging left on BillingUtils (no members are called). */
public interface ResultKt {
}
