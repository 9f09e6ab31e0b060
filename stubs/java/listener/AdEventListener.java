package listener;

/** Stand-in for the ads SDK's public AdListener in the form AdListenerAdapter calls it. */
public interface AdEventListener {
    void onAdClicked();

    void onAdClosed();

    void onAdFailedToLoad(int errorCode);

    void onAdImpression();

    void onAdLeftApplication();

    void onAdLoaded();
}
