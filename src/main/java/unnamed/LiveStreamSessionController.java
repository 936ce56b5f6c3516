/*
 * Keeps the state of a live-stream session; onStateChanged stores the new state, logs it and
 * passes it on to the listener.
 */
package unnamed;

import com.obrodex.android.remote.jni.NativeBmdLiveStreamClient;
import com.obrodex.android.remote.livestream.BmdLiveStreamManager;
import com.obrodex.android.remote.livestream.LiveStreamSessionState;

public final class LiveStreamSessionController {
    public long startTimeMillis;
    public boolean connected;
    public long lastUpdateTime;
    public long retryDelay;
    public NativeBmdLiveStreamClient client;
    public SessionStateListener listener;
    public LiveStreamSessionState sessionState;
    public long bitrate;
    public long bytesSent;
    public Logger2 logger;

    public final void onStateChanged(LiveStreamSessionState state) {
        this.sessionState = state;
        // Uses " has " for the failed state and " is " for any other; logger must be assigned
        // before the first call.
        logger.logInfo("Live streaming session " + (state == LiveStreamSessionState.failed ? " has " : " is ") + " " + state + ".");
        SessionStateListener current = this.listener;
        // A null listener is skipped; a non-null one is cast to BmdLiveStreamManager, so any other
        // SessionStateListener type throws ClassCastException.
        if (current != null) {
            ((BmdLiveStreamManager) current).handleStateChange(state);
        }
    }
}
