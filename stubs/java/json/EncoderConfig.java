package json;

import java.util.Map;

/** Stand-in for firebase-encoders-json's JsonDataEncoderBuilder state. */
public class EncoderConfig {
    public Map objectEncoders;
    public Map valueEncoders;
    public Object defaultEncoder;
    public boolean ignoreNulls;
}
