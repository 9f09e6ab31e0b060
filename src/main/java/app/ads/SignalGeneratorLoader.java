package app.ads;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.tk;
import com.google.android.gms.internal.ads.vq;
import com.google.android.gms.internal.ads.wk;
import com.google.android.gms.internal.ads.wq;
import com.google.android.gms.internal.ads.xq;
import com.google.android.gms.internal.ads.yq;

public final class SignalGeneratorLoader extends RemoteCreatorTask {
    public final Context context;
    public final wk signalsRequest;

    public SignalGeneratorLoader(Context context, tk request) {
        this.context = context;
        this.signalsRequest = request;
    }

    @Override
    public final Object createRemoteGenerator(SignalsRemoteCreator signalsRemoteCreator) throws RemoteException {
        // Passes the context wrapped and a fixed client version number to the remote creator.
        return signalsRemoteCreator.createSignalGenerator(ObjectWrapper.wrap(this.context), this.signalsRequest, 230500000);
    }

    @Override
    public final Object getDefault() {
        // Null means no signal generator is available.
        return null;
    }

    @Override
    public final Object loadSignalGenerator() {
        IObjectWrapper wrappedContext = ObjectWrapper.wrap(this.context);
        vq signalGenerator = null;
        yq creator;
        try {
            // Looks the creator up by class name in the loaded module; a null binder means no
            // creator.
            IBinder b = com.bumptech.glide.d_2.m0(this.context).b("com.google.android.gms.ads.DynamiteSignalGeneratorCreatorImpl");
            // reading the stub's field makes sure its class is initialized
            int stubField = xq.w;
            if (b == null) {
                creator = null;
            } else {
                IInterface queryLocalInterface = b.queryLocalInterface("com.google.android.gms.ads.internal.signals.ISignalGeneratorCreator");
                // A same-process binder returns its local object directly; otherwise calls go
                // through the wq proxy.
                if (queryLocalInterface instanceof yq) {
                    creator = (yq) queryLocalInterface;
                } else {
                    creator = new wq(b);
                }
            }
        } catch (Exception unused) {
            // any failure while loading the creator yields no generator
            return signalGenerator;
        }
        try {
            // The call goes through the creator interface, so a local creator and the proxy both
            // work. With a null creator it throws NullPointerException, caught below as null.
            signalGenerator = creator.V3(wrappedContext, this.signalsRequest);
        } catch (RemoteException | NullPointerException unused) {
            // a missing creator or a failed remote call yields no generator
        }
        return signalGenerator;
    }
}
