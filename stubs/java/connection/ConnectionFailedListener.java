package connection;

/** Stand-in for gms OnConnectionFailedListener (only used as a type). */
public interface ConnectionFailedListener {
}
