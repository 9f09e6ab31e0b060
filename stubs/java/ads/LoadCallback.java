package ads;

import adrequest.LoadError;

/** Stand-in for AdMob's InterstitialAdLoadCallback: told the loaded ad or the load error. */
public abstract class LoadCallback {
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(LoadError error);
}
