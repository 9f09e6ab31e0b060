package signals;

/** Stand-in for the ads SDK's signal request (context and WebView). */
public class SignalRequest {
    public android.content.Context context;
    public android.webkit.WebView webView;
}
