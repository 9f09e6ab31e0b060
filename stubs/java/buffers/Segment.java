package buffers;

/** Stand-in for Okio's Segment (the pooled unit of a Buffer). */
public final class Segment {
    public final byte[] data = new byte[8192];
    public int pos;
    public int limit;
    public boolean shared;
    public Segment next;
    public Segment prev;
}
