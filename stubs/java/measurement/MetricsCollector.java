package measurement;

/** Stand-in for an upload-service component. */
public class MetricsCollector extends Component {
    public MetricsCollector(UploadService service) {
        super(service);
    }
}
