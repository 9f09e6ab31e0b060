package common;

/** Stand-in for a class of the image editor's paint tool; only its class-init marker is read. */
public final class MaskJob {
    public static final int CLASS_INIT = 0;
}
