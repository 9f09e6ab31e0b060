package appset;

/** Stand-in for play-services-appset's AppSetIdInfo (id and scope). */
public class AppSetIdInfo {
    public final String id;
    public final int scope;

    public AppSetIdInfo(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }
}
