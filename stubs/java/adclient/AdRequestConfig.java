package adclient;

import android.os.Bundle;

import java.util.Date;
import java.util.List;
import java.util.Set;

/** Stand-in for the ads SDK's AdRequest builder state (the fields BillingUtils.buildAdRequest reads). */
public class AdRequestConfig {
    public Date birthday;
    public int gender;
    public Set keywords;
    public Set testDeviceIds;
    public Bundle networkExtras;
    public Bundle customTargeting;
    public boolean designedForFamilies;
    public int childDirectedTreatment;
    public Set neighboringContentUrls;
    public Set categoryExclusions;
    public String requestAgent;
    public int httpTimeoutMillis;
}
