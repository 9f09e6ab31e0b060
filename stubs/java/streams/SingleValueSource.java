package streams;

/** Stand-in for RxJava's Single.just (holds the value). */
public class SingleValueSource {
    public final Object value;

    public SingleValueSource(Object value) {
        this.value = value;
    }
}
