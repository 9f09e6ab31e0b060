package app.splitinstall;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;

import com.google.android.gms.common.Feature;
import com.google.android.material.internal.ThemeEnforcement;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

import support.InstanceFactory;
import support.InstanceProvider;

/**
 * Stand-in for an R8-merged class; here its library parts: the AppSet API features, a Play Core
 * Dagger factory, and Material's ThemeEnforcement.obtainStyledAttributes; and the app's dp-to-pixel helper.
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

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static TypedArray obtainAttributes(Context context, AttributeSet attrs, int[] styleable, int defStyleAttr, int defStyleRes) {
        return ThemeEnforcement.obtainStyledAttributes(context, attrs, styleable, defStyleAttr, defStyleRes);
    }

    /**
     * The legacy in-app billing check (anjlab's Security.verifyPurchase): the purchase data must carry
     * a valid SHA1withRSA signature by the app's base64 public key; missing data or an empty key is
     * unverified.
     */
    public static boolean verifyPurchase(String productId, String base64PublicKey, String signedData, String signature) {
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signature)) {
            return false;
        }
        try {
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(base64PublicKey, Base64.DEFAULT)));
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(key);
            verifier.update(signedData.getBytes());
            return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return false;
        }
    }
}
