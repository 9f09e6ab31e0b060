package app.ads;

/** Stand-in for the ads SDK's ad-view holder that ForwardingAdListener reads (response handler, ad manager). */
public class AdListenerHolder {
    public e.c_2 responseHandler;
    public AdManagerProxy adManager;
}
