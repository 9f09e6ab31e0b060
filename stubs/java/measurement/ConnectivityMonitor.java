package measurement;

/** Stand-in for the measurement SDK's network component. */
public class ConnectivityMonitor extends Component {
    public ConnectivityMonitor(AppMeasurementHost host) {
        super(host);
    }
}
