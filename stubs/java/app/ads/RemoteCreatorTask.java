package app.ads;

import android.os.RemoteException;

/** Stand-in for the ads SDK's remote-creator task base (the three steps SignalGeneratorLoader fills in). */
public abstract class RemoteCreatorTask {
    public abstract Object createRemoteGenerator(SignalsRemoteCreator creator) throws RemoteException;

    public abstract Object getDefault();

    public abstract Object loadSignalGenerator();
}
