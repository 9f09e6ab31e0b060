package p3;

/** Stand-in for the ads SDK's AdSize parcel (obfuscated; only used as a type). */
public class a_2 {
}
