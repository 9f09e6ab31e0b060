package measurement;

import com.google.android.gms.internal.ads.bh1;

/** Stand-in for an upload-service component (config loader, install time). */
public class ConfigLoader extends Component {
    public bh1 installTime;

    public ConfigLoader(UploadService service) {
        super(service);
    }
}
