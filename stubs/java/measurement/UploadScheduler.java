package measurement;

/** Stand-in for an upload-service component (the scheduler). */
public class UploadScheduler extends Component {
    public UploadScheduler(UploadService service) {
        super(service);
    }

    public void prepare() {
    }
}
