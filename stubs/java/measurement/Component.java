package measurement;

/** Stand-in for the measurement SDK's component base (host, register, initialize once). */
public class Component {
    public Object host;
    public boolean initialized;

    public Component(Object host) {
        this.host = host;
    }

    public void register() {
    }

    public void initialize() {
    }

    public void checkInitialized() {
    }

    public void checkOnWorkerThread() {
    }
}
