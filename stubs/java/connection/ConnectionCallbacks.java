package connection;

/** Stand-in for gms GoogleApiClient.ConnectionCallbacks (only used as a type). */
public interface ConnectionCallbacks {
}
