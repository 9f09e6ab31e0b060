package runtime;

/** Stand-in for the ads SDK's global context singleton (its WebView helper). */
public class AppContext {
    public static final AppContext instance = new AppContext();

    public final ads.WebHelper webHelper = new ads.WebHelper();
}
