package resource;

/** Stand-in for Glide's Resource (get). */
public interface ResourceHandle {
    Object get();
}
