package ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import adclient.AdRequestConfig;
import adclient.AdsManager;
import adrequest.LoadError;

/**
 * Stand-in for AdMob's InterstitialAd: a load answers on the main thread from the stand-in SDK's
 * fill flag (AdsManager.fills), and show opens a full-screen placeholder that a tap closes.
 */
public class LoadedAd {
    /**
     * No request in this stub, unlike InterstitialAd.load: the answer comes from AdsManager.fills
     * alone on a later main-looper turn.
     */
    public static void load(Context context, AdRequestConfig request, LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (AdsManager.getInstance().fills) {
                callback.onAdLoaded(new LoadedAd());
            } else {
                callback.onAdFailedToLoad(new LoadError("No fill."));
            }
        });
    }

    /**
     * A plain dialog in this stub; nothing is told when it shows or closes, unlike the SDK's
     * full-screen callback.
     */
    public void show(Activity activity) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView content = new TextView(activity);
        content.setText("Ad (tap to close)");
        content.setTextColor(Color.WHITE);
        content.setBackgroundColor(0xFF37474F);
        content.setGravity(Gravity.CENTER);
        content.setOnClickListener(view -> dialog.dismiss());
        dialog.setContentView(content);
        dialog.show();
    }
}
