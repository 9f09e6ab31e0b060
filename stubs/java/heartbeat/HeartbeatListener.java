package heartbeat;

/** Stand-in for Firebase's HeartBeatConsumer (only used as a component type). */
public interface HeartbeatListener {
}
