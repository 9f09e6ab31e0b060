package app.splitinstall;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.gms.common.Feature;
import com.google.android.material.internal.ThemeEnforcement;

import support.InstanceFactory;
import support.InstanceProvider;

/**
 * Stand-in for an R8-merged class; here its library parts: the AppSet API features, a Play Core
 * Dagger factory, and Material's ThemeEnforcement.obtainStyledAttributes.
 */
public final class SignatureVerifier {
    public static final Feature appSetFeature = new Feature("app_set_id", 1L);
    public static final Feature[] clientFeatures = {appSetFeature};
    public static final InstanceFactory FACTORY = () -> null;

    private SignatureVerifier() {
    }

    /** Dagger's InstanceFactory/provider-of-provider wrapping: hands the provider itself on. */
    public static InstanceProvider create(InstanceProvider provider) {
        return () -> provider;
    }

    public static TypedArray obtainAttributes(Context context, AttributeSet attrs, int[] styleable, int defStyleAttr, int defStyleRes) {
        return ThemeEnforcement.obtainStyledAttributes(context, attrs, styleable, defStyleAttr, defStyleRes);
    }
}
