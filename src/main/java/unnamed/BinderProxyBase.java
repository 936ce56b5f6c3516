/*
 * Base for Binder client proxies: a subclass gets a request parcel that already carries the
 * interface token, writes its arguments into it, and hands it to transactAndReadException. That
 * method sends the call, rethrows any exception the remote side wrote into the reply, and recycles
 * both parcels.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class BinderProxyBase implements IInterface {
    public final String descriptor;
    public final IBinder binder;

    public BinderProxyBase(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    /**
     * The caller owns the returned parcel until it passes it to transactAndReadException, which
     * recycles it.
     */
    public final Parcel obtainRequestParcel() {
        Parcel requestParcel = Parcel.obtain();
        requestParcel.writeInterfaceToken(this.descriptor);
        return requestParcel;
    }

    public final void transactAndReadException(int transactionCode, Parcel parcel) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.binder.transact(transactionCode, parcel, reply, 0);
                reply.readException();
            } finally {
                // Both parcels are recycled even when transact or readException throws, so the
                // request parcel must not be reused after this call.
                parcel.recycle();
                reply.recycle();
            }
        } catch (Throwable t0) {
            throw sneakyThrow(t0);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
