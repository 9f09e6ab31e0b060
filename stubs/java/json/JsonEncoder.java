package json;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

/** Stand-in for firebase-encoders-json's JsonValueObjectEncoderContext (encoding is not bundled). */
public class JsonEncoder {
    public final Writer writer;

    public JsonEncoder(Writer writer, Map objectEncoders, Map valueEncoders, Object defaultEncoder, boolean ignoreNulls) {
        this.writer = writer;
    }

    /**
     * Writes nothing here, whereas the real encoder context writes JSON.
     */
    public JsonEncoder encode(Object value) throws IOException {
        return this;
    }

    public void finish() throws IOException {
    }
}
