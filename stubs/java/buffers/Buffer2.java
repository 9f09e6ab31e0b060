/*
 * Queues bytes in an array read from a moving front index.
 */
package buffers;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Stand-in for Okio's Buffer: a byte queue (write at the end, read from the front). */
public class Buffer2 {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private int readPos;
    public long size;

    public Buffer2 writeByte(int b) {
        out.write(b);
        size++;
        return this;
    }

    public Buffer2 writeText(String s) {
        return writeUtf8(s, 0, s.length());
    }

    public Buffer2 writeUtf8(String s, int begin, int end) {
        byte[] bytes = s.substring(begin, end).getBytes(StandardCharsets.UTF_8);
        out.write(bytes, 0, bytes.length);
        size += bytes.length;
        return this;
    }

    public Buffer2 writeUtf8CodePoint(int codePoint) {
        return writeText(new String(Character.toChars(codePoint)));
    }

    public boolean exhausted() {
        return size == 0;
    }

    public byte readByte() {
        size--;
        return out.toByteArray()[readPos++];
    }

    /**
     * Past the end this pads with zeros, where Okio throws EOFException.
     */
    public String readString(long byteCount, Charset charset) {
        byte[] all = out.toByteArray();
        int end = readPos + (int) byteCount;
        String s = new String(Arrays.copyOfRange(all, readPos, end), charset);
        readPos = end;
        size -= byteCount;
        return s;
    }
}
