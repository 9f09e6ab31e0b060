package e;

/** Stand-in for the ads SDK's response-info holder (obfuscated): Q sets the current response info. */
public class c_2 {
    public Object responseInfo;

    public void Q(Object responseInfo) {
        this.responseInfo = responseInfo;
    }
}
