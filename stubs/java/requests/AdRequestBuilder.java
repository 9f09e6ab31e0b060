package requests;

import adrequests.BundleCallback;
import android.content.Context;
import android.os.Bundle;

/** Stand-in for the ads SDK's query-info request builder (the int is R8's class id). */
public class AdRequestBuilder {
    public AdRequestBuilder(int kind) {
    }

    public void add(Bundle extras) {
    }

    public static void load(Context context, BundleCallback request, com.google.ads.mediation.d_2 listener) {
    }
}
