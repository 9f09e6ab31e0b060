/*
 * Receives the service's answer to an app set ID request over Binder and turns it into the outcome
 * of a Task. onTransact forwards to dispatchTransaction, which accepts only transaction code 1. It
 * reads a Status and an optional info parcel, then completes the holder's TaskCompletionSource
 * with either the ID info or an exception.
 */
package appset;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

public abstract class AppSetIdCallbackStub extends Binder implements IInterface {
    public AppSetIdCallbackStub() {
        attachInterface(this, "com.google.android.gms.appset.internal.IAppSetIdCallback");
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return dispatchTransaction(code, data, reply, flags);
    }

    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes up to IBinder.LAST_CALL_TRANSACTION must carry this interface's descriptor, and
        // higher system codes go to Binder's own handling first.
        if (code <= 16777215) {
            data.enforceInterface(getInterfaceDescriptor());
        } else if (super.onTransact(code, data, reply, flags)) {
            return true;
        }
        if (code != 1) {
            return false;
        }
        Parcelable.Creator<Status> statusCreator = Status.CREATOR;
        int marker = AppSetIdCallbackModule.marker;
        // Each parcelable is preceded by an int flag, where 0 means it was written as null; a null
        // info is then delivered as a null result.
        Status status = (Status) (data.readInt() == 0 ? null : statusCreator.createFromParcel(data));
        appset.AppSetInfoParcel infoParcel = (appset.AppSetInfoParcel) (data.readInt() == 0 ? null : appset.AppSetInfoParcel.CREATOR.createFromParcel(data));
        // The cast requires every concrete subclass to be AppSetIdCallbackHolder.
        AppSetIdCallbackHolder appSetIdCallbackHolder = (AppSetIdCallbackHolder) this;
        appset.AppSetIdInfo appSetIdInfo = infoParcel == null ? null : new appset.AppSetIdInfo(infoParcel.id, infoParcel.scope);
        int statusCode = status.getStatusCode();
        // Zero or negative codes count as success. Code 0 sets the result, while code 8 fails the
        // Task, as a ResolvableApiException when the Status carries a resolution.
        if (statusCode <= 0) {
            appSetIdCallbackHolder.callback.setResult(appSetIdInfo);
        } else {
            appSetIdCallbackHolder.callback.setException(status.getResolution() != null ? new ResolvableApiException(status) : new ApiException(status));
        }
        return true;
    }
}
