/*
 * Decodes incoming transactions for the IAdListener descriptor and turns each known code into a
 * call on the AdListener methods a subclass supplies. Handled codes end with writeNoException and
 * return true. Any other code returns false without touching the reply.
 */
package app.ads;

import android.os.Parcel;

import com.google.android.gms.internal.ads.p9_2;
import com.google.android.gms.internal.ads.q9_2;

public abstract class AdListenerStub extends p9_2 implements AdListener {
    public AdListenerStub() {
        super("com.google.android.gms.ads.internal.client.IAdListener");
    }

    @Override
    public final boolean T3(int code, Parcel data, Parcel reply) {
        // The code map is: 1 click, 2 int error code, 3 acknowledged with no call, 4 impression, 5
        // loaded, 6 closed, 7 left application, 8 error parcel, 9 ended. For example, code 6
        // reaches onAdClosed.
        switch (code) {
            case 1:
                onAdClicked();
                break;
            case 2:
                int readInt = data.readInt();
                q9_2.b(data);
                onAdFailedToLoadCode(readInt);
                break;
            case 3:
                break;
            case 4:
                onAdImpression();
                break;
            case 5:
                onAdLoaded();
                break;
            case 6:
                onAdClosed();
                break;
            case 7:
                onAdLeftApplication();
                break;
            case 8:
                AdErrorParcel adErrorParcel = (AdErrorParcel) q9_2.a(data, AdErrorParcel.CREATOR);
                q9_2.b(data);
                onAdFailedToLoad(adErrorParcel);
                break;
            case 9:
                onAdEnded();
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
