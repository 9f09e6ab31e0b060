package measurement;

/** Stand-in for the measurement SDK's event interceptor. */
public interface EventInterceptor {
}
