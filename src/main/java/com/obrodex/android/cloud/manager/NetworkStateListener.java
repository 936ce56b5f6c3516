/*
 * Reacts to network connect and disconnect events for one of two owners, chosen by kind at
 * construction. For a CloudManager owner it holds the manager's lock while calling m on the
 * networkFlow of every pending entry, with TRUE on connect and FALSE on disconnect. For any other
 * kind it hands the event to the owning UploadManager's scope through AtomicHelper.launch. owner
 * must be set and match kind before either event arrives, or the cast fails.
 */
package com.obrodex.android.cloud.manager;

import com.obrodex.android.camera.model.CloudModel;

import java.util.Iterator;
import java.util.concurrent.locks.ReentrantLock;

import kotlinx.coroutines.flow.b0;

import unnamed.AtomicHelper;
import unnamed.PendingEntry;

public final class NetworkStateListener {
    /**
     * Fixed at construction; 0 selects the CloudManager branch and every other value the
     * UploadManager branch.
     */
    public final int kind;
    /**
     * Untyped so one listener class can serve both managers; each branch casts it.
     */
    public Object owner;

    public NetworkStateListener(int kind) {
        this.kind = kind;
    }


    // kind 0: owner is a CloudManager; otherwise it is an UploadManager
    public final void onNetworkConnected(boolean wifi, boolean cellular) {
        switch (kind) {
            case 0: {
                CloudManager cloudManager = (CloudManager) owner;
                ReentrantLock reentrantLock = cloudManager.lock;
                // The extra launch needs both a false cellular flag and a logged-in api; for
                // example wifi true with cellular true skips it, yet pending flows are still
                // updated below.
                if (!cellular && cloudManager.api.loggedIn) {
                    AtomicHelper.launch(cloudManager.scope, null, null, new CloudManager$onNetworkConnected$1(cloudManager, null), 3);
                }
                // Holding the lock while walking pending keeps it from changing under the same
                // lock mid-loop.
                reentrantLock.lock();
                Iterator iterator = cloudManager.pending.iterator();
                while (iterator.hasNext()) {
                    b0 b0Var = ((CloudModel) ((PendingEntry) iterator.next())).networkFlow;
                    Boolean bool = Boolean.TRUE;
                    b0Var.getClass();
                    b0Var.m(null, bool);
                }
                reentrantLock.unlock();
                return;
            }
            default: {

                UploadManager uploadManager = (UploadManager) owner;
                // The wifi flag goes to the upload block, so the upload side can tell wifi from
                // other connections.
                AtomicHelper.launch(uploadManager.scope, null, null, new UploadManager$onNetworkConnected$1(wifi, uploadManager, null), 3);
                return;
            }
        }
    }

    public final void onNetworkDisconnected() {
        switch (kind) {
            case 0: {
                CloudManager cloudManager = (CloudManager) owner;
                ReentrantLock reentrantLock = cloudManager.lock;
                reentrantLock.lock();
                Iterator iterator = cloudManager.pending.iterator();
                while (iterator.hasNext()) {
                    b0 b0Var = ((CloudModel) ((PendingEntry) iterator.next())).networkFlow;
                    Boolean bool = Boolean.FALSE;
                    b0Var.getClass();
                    b0Var.m(null, bool);
                }
                reentrantLock.unlock();
                return;
            }
            default: {
                UploadManager uploadManager = (UploadManager) owner;
                AtomicHelper.launch(uploadManager.scope, null, null, new UploadManager$onNetworkDisconnected$1(uploadManager, null), 3);
                return;
            }
        }
    }
}
