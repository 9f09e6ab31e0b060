package adconfig;

import java.util.List;

/** Stand-in for the ads SDK's RequestConfiguration (fields read by BillingUtils.buildAdRequest). */
public class AdSettings {
    public List testDeviceIds;
    public int childDirectedTreatment;
    public int underAgeTreatment;
    public String maxAdContentRating;
}
