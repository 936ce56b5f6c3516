/*
 * Mutable holder of player configuration: context, factories, selectors, clock, sinks and
 * attributes. Its one method reads a shared session state under that state's lock.
 */
package unnamed;

import android.content.Context;
import android.media.metrics.LogSessionId;

import androidx.media3.effect.DefaultVideoFrameProcessor;

import com.google.common.collect.ImmutableList;

public final class PlayerBuilder {
    public Context context;
    public int maxQueueSize;
    public String deviceId;
    public DefaultVideoFrameProcessor.Factory frameProcessorFactory;
    public MultiModeHolder mediaSourceFactory;
    public TrackSelectionConfig trackSelector;
    public LoadControlConfig loadControl;
    public BandwidthEstimator bandwidthMeter;
    public LogSessionId logSessionId;
    public OneDriverCommand2 clock;
    public MessageDispatcher rendererSink;
    public ThrowingDispatcher analyticsCollector;
    public ClockImpl renderersFactory;
    public StreamVolumeConfig streamVolume;
    public SessionStateHolder sessionState;
    public ImmutableList preferredLanguages;
    public ColorPrefsStore videoAttributes;
    public AudioProcessorChain audioProcessorChain;
    public ColorPrefsStore audioAttributes;
    public boolean paused;

    public final int readSessionState(SessionResult session) {
        int i;
        SessionStateHolder holder = this.sessionState;
        // With no session holder configured, the result is 0 and session is left unchanged.
        if (holder == null) {
            return 0;
        }
        // Reading state and value under the same lock means the copied value belongs to the state
        // that is returned.
        synchronized (holder.lock) {
            i = holder.state;
            // Only state 2 copies a value. For example, state 2 sets session.value and returns 2,
            // while state 1 returns 1 and leaves session unchanged.
            if (i == 2) {
                session.value = holder.value;
            }
        }
        return i;
    }
}
