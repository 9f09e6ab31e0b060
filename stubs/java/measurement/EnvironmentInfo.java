package measurement;

/** Stand-in for the measurement SDK's environment component. */
public class EnvironmentInfo extends Component {
    public EnvironmentInfo(AppMeasurementHost host) {
        super(host);
    }
}
