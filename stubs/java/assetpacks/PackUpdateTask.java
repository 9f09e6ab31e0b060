package assetpacks;

/** Stand-in for Play asset delivery's pack update task (index, pack, version). */
public class PackUpdateTask extends com.google.android.gms.internal.ads.o21 {
    public int index;
    public Object packName;
    public long version;

    public PackUpdateTask(String packName, int sessionId) {
        super(packName, sessionId);
        this.packName = packName;
    }
}
