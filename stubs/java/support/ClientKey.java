package support;

/** Stand-in for gms Api.ClientKey. */
public final class ClientKey {
}
