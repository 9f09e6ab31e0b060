package video;

/** Stand-in for the ads SDK's VideoOptions.Builder (the three flags VideoOptionsParcel copies). */
public class VideoOptionsBuilder {
    public boolean startMuted = true;
    public boolean clickToExpand;
    public boolean customControlsRequested;
}
