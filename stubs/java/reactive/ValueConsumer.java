package reactive;

/** Stand-in for RxJava's Consumer in the form the merged class implements (applyColorFilter = accept). */
public interface ValueConsumer {
    void applyColorFilter(Object value);
}
