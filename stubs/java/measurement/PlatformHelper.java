package measurement;

/** Stand-in for the measurement SDK's platform helper (debug app, permissions, receiver, app id change). */
public class PlatformHelper extends Component {
    public PlatformHelper(Object host) {
        super(host);
    }

    public boolean isDebugApp(String packageName) {
        return false;
    }

    public boolean hasPermission(String permission) {
        return false;
    }

    public static boolean isReceiverEnabled(android.content.Context context) {
        return false;
    }

    public static boolean hasAppIdChanged(String appId, String storedAppId, String adMobAppId, String storedAdMobAppId) {
        return false;
    }
}
