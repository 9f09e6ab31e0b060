/*
 * Receives the result of an ad load and keeps the main activity's interstitialAd field in step
 * with it. A failure logs the error message and clears the field, and a success stores the loaded
 * ad.
 */
package app.activity;

import android.util.Log;

import adrequest.LoadError;
import ads.LoadCallback;
import ads.LoadedAd;
import com.tortenia.removalfree.activities.MainActivity;

public final class InterstitialAdCallback extends LoadCallback {
    public final MainActivity activity;

    public InterstitialAdCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override // ads.LoadCallback
    public final void onAdFailedToLoad(LoadError error) {
        Log.d("MainActivity", (String) error.message);
        activity.interstitialAd = null;
    }

    @Override // ads.LoadCallback
    public final void onAdLoaded(Object loaded) {
        LoadedAd ad = (LoadedAd) loaded;
        Log.d("MainActivity", "Ad was loaded.");
        activity.interstitialAd = ad;
    }
}
