/*
 * Each overridden event reads the shared delegate field under the lock and calls the same method
 * on it only when it is non-null. Events b and d first get response info from the holder's
 * adManager and pass it to the holder's responseHandler through Q, then forward. When no delegate
 * is set, events are dropped.
 */
package app.ads;

import android.os.RemoteException;

import e.c_2;
import m3.b_2;
import m3.k_2;
import v3.b0_2;

/**
 * Forwards ad events to a replaceable delegate. Load and load-failure events
 * first pass the current response info to the holder's handler.
 */
public final class ForwardingAdListener extends b_2 {
    /**
     * Null means events go nowhere. Readers hold the lock, but this public field can be assigned
     * without it.
     */
    public b_2 delegate;
    public final AdListenerHolder holder;
    public final Object lock = new Object();

    public ForwardingAdListener(AdListenerHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void a() {
        // The delegate is called while the lock is held, so concurrent events reach it one at a
        // time.
        synchronized (this.lock) {
            b_2 adListener = this.delegate;
            if (adListener != null) {
                adListener.a();
            }
        }
    }

    @Override
    public final void c() {
        synchronized (this.lock) {
            b_2 adListener = this.delegate;
            if (adListener != null) {
                adListener.c();
            }
        }
    }

    @Override
    public final void b(k_2 error) {
        RemoteResponseInfo responseInfo;
        c_2 adResponseHandler = this.holder.responseHandler;
        AdManagerProxy adManagerProxy = this.holder.adManager;
        // Stays null when the holder has no adManager or the remote call throws. Q still receives
        // that null.
        responseInfo = null;
        if (adManagerProxy != null) {
            try {
                responseInfo = adManagerProxy.getResponseInfo();
            } catch (RemoteException e2) {
                b0_2.l("#007 Could not call remote method.", e2);
            }
        }
        // Runs outside the lock and before forwarding, so the handler already has the info when
        // the delegate's b runs.
        adResponseHandler.Q(responseInfo);
        synchronized (this.lock) {
            b_2 adListener = this.delegate;
            if (adListener != null) {
                adListener.b(error);
            }
        }
    }

    @Override
    public final void e() {
        synchronized (this.lock) {
            b_2 adListener = this.delegate;
            if (adListener != null) {
                adListener.e();
            }
        }
    }

    @Override
    public final void d() {
        RemoteResponseInfo responseInfo;
        c_2 adResponseHandler = this.holder.responseHandler;
        AdManagerProxy adManagerProxy = this.holder.adManager;
        // Same lookup as in b: null if there is no adManager or the remote call fails.
        responseInfo = null;
        if (adManagerProxy != null) {
            try {
                responseInfo = adManagerProxy.getResponseInfo();
            } catch (RemoteException e2) {
                b0_2.l("#007 Could not call remote method.", e2);
            }
        }
        adResponseHandler.Q(responseInfo);
        synchronized (this.lock) {
            b_2 adListener = this.delegate;
            if (adListener != null) {
                adListener.d();
            }
        }
    }

    @Override
    public final void y() {
        synchronized (this.lock) {
            b_2 adListener = this.delegate;
            if (adListener != null) {
                adListener.y();
            }
        }
    }
}
