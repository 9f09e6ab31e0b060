package assetpacks;

/** Stand-in for Play asset delivery's pack storage (records a pack version). */
public class PackStore {
    public void write(int index, String packName, long version) {
    }
}
