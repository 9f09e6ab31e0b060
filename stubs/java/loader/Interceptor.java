package loader;

import chain.ChainOptions;
import request.HttpRequest;

/** Stand-in for the request interceptor and cache-strategy factory that R8 merged into BillingUtils. */
public interface Interceptor {
    HttpRequest intercept(HttpRequest request, ChainOptions options);

    CacheResponse build(InterceptorChain chain);
}
