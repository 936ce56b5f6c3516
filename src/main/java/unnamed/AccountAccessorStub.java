/*
 * Turns an IBinder into an AccountAccessor and reads an Account through it. asInterface returns
 * null for a null binder and returns a same-process object when queryLocalInterface finds one for
 * the descriptor. Otherwise it wraps the binder in a new AccountAccessorProxy. getAccount expects
 * such a proxy and returns null for a null accessor or on a RemoteException.
 */
package unnamed;

import android.accounts.Account;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.lang.invoke.VarHandle;

public abstract class AccountAccessorStub extends BinderStub implements AccountAccessor {
    public static AccountAccessor asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
        if (queryLocalInterface instanceof AccountAccessor) {
            return (AccountAccessor) queryLocalInterface;
        }
        AccountAccessorProxy accountAccessorProxy = new AccountAccessorProxy();
        accountAccessorProxy.remote = binder;
        // Keeps the write of remote ordered before the proxy reference can be seen by another
        // thread.
        VarHandle.storeStoreFence();
        return accountAccessorProxy;
    }

    public static Account getAccount(AccountAccessor accountAccessor) {
        if (accountAccessor != null) {
            // The calling identity is cleared so the outgoing call runs as this process rather
            // than the incoming caller. The finally block restores it even when getAccount throws.
            long clearCallingIdentity = Binder.clearCallingIdentity();
            try {
                return ((AccountAccessorProxy) accountAccessor).getAccount();
            } catch (RemoteException e) {
                return null;
            } finally {
                Binder.restoreCallingIdentity(clearCallingIdentity);
            }
        }
        return null;
    }
}
