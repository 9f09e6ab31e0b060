package ads;

import android.webkit.CookieManager;

/** Stand-in for the ads SDK's WebView helper (the cookie manager). */
public class WebHelper {
    public CookieManager getCookieManager() {
        return CookieManager.getInstance();
    }
}
