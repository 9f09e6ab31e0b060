/*
 * A load posts to the main looper and adds at most one placeholder, none when fills is false.
 */
package ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import adclient.AdRequestConfig;
import adclient.AdsManager;

/**
 * Stand-in for AdMob's AdView (banner): empty until a load is filled (AdsManager.fills), then it
 * shows a 50 dp placeholder banner.
 */
public class BannerView extends FrameLayout {
    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequestConfig request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!AdsManager.getInstance().fills || getChildCount() > 0) {
                return;
            }
            TextView banner = new TextView(getContext());
            banner.setText("Ad");
            banner.setTextColor(Color.WHITE);
            banner.setBackgroundColor(0xFF37474F);
            banner.setGravity(Gravity.CENTER);
            addView(banner, LayoutParams.MATCH_PARENT, (int) (50 * getResources().getDisplayMetrics().density));
        });
    }
}
