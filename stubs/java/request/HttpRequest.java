package request;

/** Stand-in for OkHttp's Request (passed through unchanged by BillingUtils.intercept). */
public class HttpRequest {
}
