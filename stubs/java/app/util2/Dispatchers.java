package app.util2;

/** Stand-in for OkHttp's Response.Builder (copy a response, replace its body, build). */
public final class Dispatchers {
    public Object body;

    public Dispatchers(HttpResponse response) {
        // Copies only the body; OkHttp's Builder copies every field of the response.
        this.body = response.body;
    }

    public HttpResponse build() {
        HttpResponse response = new HttpResponse();
        response.body = body;
        return response;
    }
}
