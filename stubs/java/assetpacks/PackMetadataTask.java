package assetpacks;

/** Stand-in for Play asset delivery's pack metadata task (index, pack, version). */
public class PackMetadataTask extends com.google.android.gms.internal.ads.o21 {
    public int index;
    public Object packName;
    public long version;

    public PackMetadataTask(String packName, int sessionId) {
        super(packName, sessionId);
        this.packName = packName;
    }
}
