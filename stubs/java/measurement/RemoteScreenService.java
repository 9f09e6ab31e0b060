package measurement;

import android.os.RemoteException;

/** Stand-in for the measurement SDK's IMeasurementService (current-screen call). */
public interface RemoteScreenService {
    void setCurrentScreen(long screenId, String screenName, String screenClass, String packageName) throws RemoteException;
}
