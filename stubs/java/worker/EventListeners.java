package worker;

/** Stand-in for the ads SDK's gmsg listener holder (its registry). */
public class EventListeners {
    public final HandlerRegistry listeners = new HandlerRegistry();
}
