package measurement;

import android.app.job.JobParameters;

/** Stand-in for the measurement SDK's job service. */
public class JobService {
    public void jobFinished(JobParameters params) {
    }
}
