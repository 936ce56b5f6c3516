/*
 * Runnable that reports one live-push event to a stored listener: event 0 calls onLivePushStarted
 * and any other value calls onLivePushFinished. listener must be assigned before run executes.
 */
package unnamed;

import com.melsatra.sdkcamera.camera.callback.ILiveStatusListener;

public final class LiveStatusNotifier implements Runnable {
    public ILiveStatusListener listener;
    public final int event;

    public LiveStatusNotifier(int event) {
        this.event = event;
    }

    @Override
    public final void run() {
        int event = this.event;
        ILiveStatusListener listener = this.listener;
        switch (event) {
            case 0:
                listener.onLivePushStarted();
                return;
            default:
                listener.onLivePushFinished();
                return;
        }
    }
}
