package measurement;

/** Stand-in for the measurement SDK's install referrer connection (client, package). */
public class ReferrerHolder {
    public ReferrerClient client;
    public String packageName;
}
