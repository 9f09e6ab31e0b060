package fontloader;

/** Stand-in for androidx.core's font request holder (its callback). */
public class FontCallbackHolder {
    public Object callback;
}
