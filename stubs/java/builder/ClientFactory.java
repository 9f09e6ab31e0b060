package builder;

/** Stand-in for gms Api.AbstractClientBuilder (R8-merged; the int is its class id). */
public final class ClientFactory {
    public ClientFactory(int kind) {
    }
}
