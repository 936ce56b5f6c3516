/*
 * Serves two roles, depending on which interface calls it. As a ResultCallback3 it scores a codec
 * by how far its supported size lies from the requested width times height. As a ListenerEvent it
 * forwards payload, width and height to DefaultAnalyticsCollector.P for one listener. payload must
 * hold a String when scoring and an EventTime when dispatching.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.util.Size;

import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class CodecSizeMatcher implements ResultCallback3, ListenerEvent {
    public Object payload;
    public int width;
    public int height;

    @Override // unnamed.ResultCallback3
    public int sizeDistance(MediaCodecInfo mediaCodecInfo) {
        Size supportedSize = CodecSizeUtil.findSupportedSize(mediaCodecInfo, (String) this.payload, this.width, this.height);
        if (supportedSize == null) {
            // Integer.MAX_VALUE marks a codec with no supported size as the largest possible
            // distance.
            return Integer.MAX_VALUE;
        } else {
            // Compares pixel areas. For example, requesting 1920x1080 with 1920x1088 supported
            // gives |2073600 - 2088960| = 15360.
            return Math.abs((this.width * this.height) - (supportedSize.getHeight() * supportedSize.getWidth()));
        }
    }

    @Override // unnamed.ListenerEvent
    public void invoke(Object listener) {
        DefaultAnalyticsCollector.P((AnalyticsListener.EventTime) this.payload, this.width, this.height, (AnalyticsListener) listener);
    }
}
