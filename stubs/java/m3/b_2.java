package m3;

/** Stand-in for the ads SDK's public AdListener (obfuscated): a..y are the ad events, b carries the load error. */
public abstract class b_2 {
    public void a() {
    }

    public void b(k_2 error) {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }

    public void y() {
    }
}
