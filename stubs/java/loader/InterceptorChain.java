package loader;

/** Stand-in for OkHttp's Interceptor.Chain (no members are called). */
public interface InterceptorChain {
}
