/*
 * Carries an error code and message, both passed to o21's constructor, plus a status, a long
 * amount and a detail string that are fixed at construction.
 */
package app.splitinstall;

import com.google.android.gms.internal.ads.o21;

public final class ModuleStateException extends o21 {

    public final int status;

    public final long amount;
    public final String detail;

    public ModuleStateException(int errorCode, String message, int status, long amount, String detail) {
        // The superclass takes the message first and the code second, the reverse of this
        // constructor's parameter order.
        super(message, errorCode);
        this.status = status;
        this.amount = amount;
        this.detail = detail;
    }
}
