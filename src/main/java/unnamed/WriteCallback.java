/*
 * Write-result callback that releases a waiting latch and, on failure, reports to the owning
 * ConnectionManager.
 */
package unnamed;

import com.clj.fastble.exception.BleException;

import java.util.concurrent.CountDownLatch;

public final class WriteCallback extends BaseCallback {
    public MultiTaskRunnable owner;
    public CountDownLatch latch;

    @Override
    public final void onWriteFailure(BleException bleException) {
        int logLevel = ConnectionManager.LOG_LEVEL;
        String message = "write error " + bleException;
        // owner.owner must be a ConnectionManager, or the cast throws ClassCastException.
        ConnectionManager connectionManager = (ConnectionManager) owner.owner;
        ConnectCallback connectCallback = connectionManager.connectCallback;
        // The listener is optional, and the latch is counted down even without it.
        if (connectCallback != null) {
            connectCallback.onWriteFailed(connectionManager.device, bleException);
        }
        latch.countDown();
        connectionManager.writeFailed = true;
    }

    @Override
    public final void onWriteSuccess(int current, int total, byte[] data) {
        // Success only releases the latch and leaves writeFailed as it was.
        latch.countDown();
        int logLevel = ConnectionManager.LOG_LEVEL;
    }
}
