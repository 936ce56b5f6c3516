/*
 * When executed, turns the stored binder into a ClientCallbackService and stores it on the owner's
 * client. It keeps the local object when the binder lives in this process, and otherwise wraps the
 * binder in UpdateServiceProxy. It then registers the client's death recipient, clears the
 * client's binding flag, and runs and then empties the tasks the client queued.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

public final class UpdateServiceLinker extends ServiceTask {
    public final UpdateServiceConnection owner;
    public final IBinder binder;

    public UpdateServiceLinker(UpdateServiceConnection owner, IBinder binder) {
        this.owner = owner;
        this.binder = binder;
    }

    @Override
    public final void execute() {
        ClientCallbackService updateService = null;
        UpdateServiceClient remote = this.owner.client;
        int mode = ServiceBase.DEFAULT_MODE;
        IBinder binder = this.binder;
        // A null binder leaves service null, so the linkToDeath call below then throws
        // NullPointerException.
        if (binder != null) {
            IInterface localInterface = binder.queryLocalInterface("@sampleapps.protocol.IAppUpdateService");
            if (localInterface instanceof ClientCallbackService) {
               updateService = (ClientCallbackService) localInterface;
            } else {
                // Remote service: wrap the binder in a proxy.
                UpdateServiceProxy execServerServiceCallback = new UpdateServiceProxy();
                execServerServiceCallback.remoteBinder = binder;
                VarHandle.storeStoreFence();
                updateService = execServerServiceCallback;
            }
        }
        remote.service = updateService;
        remote.logger.debug("linkToDeath");
        try {
            remote.service.asBinder().linkToDeath(remote.deathRecipient, 0);
        } catch (RemoteException e) {
            // Raised when the service process has already died. It is only logged, so the binding
            // flag is still cleared and the queued tasks still run.
            remote.logger.error(e, "linkToDeath failed");
        }
        remote.binding = false;
        for (Runnable runnable : (ArrayList<Runnable>) remote.pendingTasks) {
            runnable.run();
        }
        remote.pendingTasks.clear();
    }
}
