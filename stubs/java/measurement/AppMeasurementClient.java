package measurement;

import android.os.Bundle;
import android.os.RemoteException;
import app.sku.PurchaseRecord;

/** Stand-in for the measurement SDK's IMeasurementService client calls. */
public interface AppMeasurementClient {
    String getAppInstanceId(PurchaseRecord record) throws RemoteException;

    void sendDefaultParams(Bundle params, PurchaseRecord record) throws RemoteException;
}
