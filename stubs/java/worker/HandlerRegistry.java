package worker;

/** Stand-in for the ads SDK's gmsg handler registry. */
public class HandlerRegistry {
    public void register(String event, editing.AdResponseHandler handler) {
    }
}
