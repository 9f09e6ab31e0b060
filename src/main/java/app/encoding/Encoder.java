/*
 * Declares one operation that encodes an input with options and may throw IOException.
 */
package app.encoding;

import java.io.IOException;

public interface Encoder {
    void encode(Object input, Object options) throws IOException;
}
