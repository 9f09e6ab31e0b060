package buffers;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for Glide's ByteBufferUtil (its shared temp-buffer reference). */
public final class BufferUtils {
    public static final AtomicReference bufferRef = new AtomicReference();
}
