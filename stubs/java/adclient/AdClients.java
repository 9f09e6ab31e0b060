package adclient;

import com.google.android.gms.internal.ads.lr;

/** Stand-in for the ads SDK's client singleton (holds the client utility). */
public final class AdClients {
    public static final AdClients INSTANCE = new AdClients();
    public lr util;
}
