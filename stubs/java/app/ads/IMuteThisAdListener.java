package app.ads;

import android.os.IInterface;

/** Stand-in for an ads SDK binder interface (only used as a type). */
public interface IMuteThisAdListener extends IInterface {
}
