package measurement;

/** Stand-in for the measurement SDK's app identity component (app ids, package, last value). */
public class Utilities extends Component {
    public String adMobAppId;
    public String lastValue;

    public Utilities(AppMeasurementHost host, long clientVersion) {
        super(host);
    }

    public String getPackageName() {
        return null;
    }

    public String getAppId() {
        return null;
    }

    public void onValueChanged() {
    }
}
