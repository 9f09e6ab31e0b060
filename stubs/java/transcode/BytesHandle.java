package transcode;

import resource.ResourceHandle;

/** Stand-in for Glide's BytesResource. */
public class BytesHandle implements ResourceHandle {
    public final byte[] bytes;

    public BytesHandle(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public Object get() {
        return bytes;
    }
}
