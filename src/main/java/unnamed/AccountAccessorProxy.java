/*
 * Client side of a binder interface: getAccount sends a request that carries only the interface
 * token as transaction 2 over remote, then decodes an Account from the reply. asBinder exposes
 * that same remote, so remote must be set before any call.
 */
package unnamed;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AccountAccessorProxy implements AccountAccessor, IInterface {
    public IBinder remote;

    public final Account getAccount() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.gms.common.internal.IAccountAccessor");
        Parcel obtain2 = Parcel.obtain();
        try {
            // Flags 0 makes this a blocking two-way call, and readException rethrows any exception
            // the remote side wrote into the reply.
            this.remote.transact(2, obtain, obtain2, 0);
            obtain2.readException();
        } catch (RuntimeException e) {
            obtain2.recycle();
            throw e;
        } finally {
            obtain.recycle();
        }
        Account account = (Account) ParcelUtils.readParcelable(obtain2, Account.CREATOR);
        obtain2.recycle();
        return account;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }
}
