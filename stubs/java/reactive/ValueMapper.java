package reactive;

/** Stand-in for RxJava's Function in the form the merged class implements (createSaturationFilter = apply). */
public interface ValueMapper {
    Object createSaturationFilter(Object value);
}
