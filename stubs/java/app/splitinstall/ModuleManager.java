package app.splitinstall;

import android.os.Bundle;
import android.os.IInterface;
import android.util.Log;

/** Stand-in for Play Core's asset-pack service client (connection, package name, extras, logger). */
public class ModuleManager {
    public static final Logger logger = new Logger();
    public final Connection serviceConnection = new Connection();
    public String packageName;

    public static Bundle getExtras() {
        return new Bundle();
    }

    public static final class Connection {
        public IInterface service;
    }

    public static final class Logger {
        public void error(Throwable error, String call) {
            Log.e("AssetPackService", call, error);
        }
    }
}
