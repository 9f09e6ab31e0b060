package app.util2;

/** Stand-in for OkHttp's Response: only the body that BillingUtils.stripBody reads. */
public class HttpResponse {
    public Object body;
}
