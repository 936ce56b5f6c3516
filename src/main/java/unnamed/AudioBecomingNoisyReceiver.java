/*
 * Listens for the platform broadcast that audio is becoming noisy and does no work inside
 * onReceive itself. On that action it builds a task whose target is this receiver and posts it to
 * the MessageDispatcher, so the work runs wherever the dispatcher runs it. The listener and
 * playback controller are only stored here.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.lang.invoke.VarHandle;

public final class AudioBecomingNoisyReceiver extends BroadcastReceiver {
    public final AudioNoisyListener noisyListener;
    public final MessageDispatcher dispatcher;
    public final PlaybackController playbackController;

    public AudioBecomingNoisyReceiver(final PlaybackController playbackController, final MessageDispatcher dispatcher, final AudioNoisyListener noisyListener) {
        this.playbackController = playbackController;
        this.dispatcher = dispatcher;
        this.noisyListener = noisyListener;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        // Any intent with a different action is ignored.
        if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
            final TaskRunnable2 taskRunnable2 = new TaskRunnable2(5);
            taskRunnable2.target = this;
            // The fence orders the write of target before the task is published to the dispatcher.
            VarHandle.storeStoreFence();
            this.dispatcher.post(taskRunnable2);
        }
    }
}
