package com.obrodex.android.camera.model;

import com.obrodex.android.remote.LiveStreamManager;
import com.obrodex.android.remote.LiveStreamClient;
import com.obrodex.android.remote.livestream.InternalStreamRouter;
import unnamed.StartStream;
import com.obrodex.android.utils.entity.LiveStreamService;

/**
 * The member of RecorderModel that nothing calls (the keepRecording setter that also starts the
 * live stream), moved here as it was. Out of the build (any *Uncalled.java).
 */
final class RecorderModelUncalled {
    boolean keepRecording;
    LiveStreamManager liveStreamManager;

    public final void setKeepRecording(boolean flag) {
        // Computed before the assignment, so only a false-to-true change sends StartStream.
        // Repeating true does nothing.
        final boolean changed = keepRecording != flag;
        keepRecording = flag;
        // Switching it on also starts the live stream unless the active router or service opts out.
        if (changed && flag) {
            LiveStreamManager liveStreamManager = this.liveStreamManager;
            LiveStreamClient client = liveStreamManager.client;
            // An InternalStreamRouter never gets an automatic start.
            if (!(client.activeRouter instanceof InternalStreamRouter)) {
                LiveStreamService service = client.activeService;
                if (service == null || !service.skipAutoStart) {
                    liveStreamManager.intentChannel.trySend_JP2dKIU(new StartStream(liveStreamManager.createStreamConfig()));
                }
            }
        }
    }

}
