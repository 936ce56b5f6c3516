/*
 * A binder stub that accepts transaction code 2 carrying two ints, stores them as the latest
 * IntPair and hands that pair to the current listener; every other code returns false.
 */
package unnamed;

import android.os.Parcel;

import java.lang.invoke.VarHandle;

public final class ServiceCallbackStub extends BinderStub {

    public Object lock;

    public IntPair state;

    public ListenerRef callback;

    public ServiceCallbackStub(String str, int i) {
        super(str, i);
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        if (i == 2) {
            int first = parcel.readInt();
            int second = parcel.readInt();
            ParcelHelper.finishReading(parcel);
            ListenerRef listenerRef;
            IntPair intPair;
            // The callback is read and state is replaced under one lock, and the fence makes the
            // pair's fields visible before the new reference is.
            synchronized (this.lock) {
                listenerRef = this.callback;
                intPair = new IntPair();
                intPair.first = first;
                intPair.second = second;
                VarHandle.storeStoreFence();
                this.state = intPair;
            }
            if (listenerRef != null) {
                ((ServiceListener) listenerRef.listener).latestPair = intPair;
            }
            parcel2.writeNoException();
            return true;
        }
        return false;
    }
}
