package measurement;

/** Stand-in for the measurement SDK's reporting state. */
public class ReportingState {
    public AppMeasurementHost host;

    public boolean isEnabled() {
        return false;
    }

    public boolean isDue() {
        return false;
    }
}
