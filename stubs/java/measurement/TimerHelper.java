package measurement;

/** Stand-in for an upload-service component. */
public class TimerHelper extends Component {
    public TimerHelper(UploadService service) {
        super(service);
    }
}
