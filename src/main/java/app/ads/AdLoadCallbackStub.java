/*
 * Receives IAdLoadCallback transactions and converts them into ResultUtils calls. Code 1 becomes
 * success with the object given at construction, and code 2 becomes failure with the error
 * parcel's code. A null listener drops either outcome, and for success a null data object drops it
 * as well, with nothing reported.
 */
package app.ads;

import android.os.Parcel;

import com.google.android.gms.internal.ads.p9_2;
import com.google.android.gms.internal.ads.q9_2;

import result.ResultUtils;

public final class AdLoadCallbackStub extends p9_2 implements AdLoadCallback {
    public final ResultUtils listener;
    /**
     * Handed to success unchanged; if it is null, a successful load reports nothing.
     */
    public final Object data;

    public AdLoadCallbackStub(ResultUtils listener, Object data) {
        super("com.google.android.gms.ads.internal.client.IAdLoadCallback");
        this.listener = listener;
        this.data = data;
    }

    @Override // app.ads.AdLoadCallback
    public final void onAdFailedToLoad(AdErrorParcel adErrorParcel) {
        ResultUtils listener = this.listener;
        if (listener != null) {
            listener.failure(adErrorParcel.getCode());
        }
    }

    @Override // app.ads.AdLoadCallback
    public final void onAdLoaded() {
        ResultUtils resultUtils = this.listener;
        if (resultUtils != null) {
            Object data = this.data;
            if (data != null) {
                resultUtils.success(data);
            }
        }
    }

    @Override // com.google.android.gms.internal.ads.p9_2
    public final boolean T3(int code, Parcel data, Parcel reply) {
        // Codes other than 1 and 2 return false and leave the reply untouched; handled codes end
        // with writeNoException.
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            AdErrorParcel adErrorParcel = (AdErrorParcel) q9_2.a(data, AdErrorParcel.CREATOR);
            // Validates that the data was fully consumed before the callback runs.
            q9_2.b(data);
            onAdFailedToLoad(adErrorParcel);
        } else {
            onAdLoaded();
        }
        reply.writeNoException();
        return true;
    }
}
