package gifcodec;

import java.nio.ByteBuffer;

/** Stand-in for Glide's StandardGifDecoder (its raw data). */
public class StandardDecoder {
    public ByteBuffer rawData;
}
