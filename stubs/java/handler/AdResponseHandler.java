package handler;

import com.google.android.gms.internal.play_billing.l2_2;

import builder.ClientFactory;
import support.ClientKey;

/** Stand-in for an R8-merged name: gms Api (name, client builder, key) and billing's log-event sink (logEvent). */
public class AdResponseHandler {
    public final String name;

    public AdResponseHandler(String name, ClientFactory factory, ClientKey key) {
        this.name = name;
    }

    public void logEvent(l2_2 event) {
    }
}
