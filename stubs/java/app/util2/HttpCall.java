package app.util2;

import java.util.LinkedHashMap;

/** Stand-in for OkHttp's CipherSuite (one per Java name, kept in {@link #handles}). */
public final class HttpCall {
    public static final LinkedHashMap handles = new LinkedHashMap();
    public final String javaName;

    public HttpCall(String javaName) {
        this.javaName = javaName;
    }
}
