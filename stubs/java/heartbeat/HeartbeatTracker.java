package heartbeat;

import android.content.Context;

import java.util.Set;

/** Stand-in for Firebase's DefaultHeartBeatController (context, persistence key, consumers, user-agent provider). */
public class HeartbeatTracker {
    public HeartbeatTracker(Context context, String persistenceKey, Set consumers, Object userAgentProvider) {
    }
}
