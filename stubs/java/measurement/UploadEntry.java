package measurement;

/** Stand-in for the measurement SDK's user-property value holder. */
public class UploadEntry {
    public Object getValue() {
        return null;
    }
}
