/*
 * Comparator whose kind, fixed at construction, picks the rule. Kind 3 orders SettingsHolder3 by
 * flags, highest first, and any other value orders PlaybackSegment by offset ascending.
 */
package unnamed;

import androidx.media3.exoplayer.trackselection.BaseTrackSelection;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import com.melsatra.insta360.basecamera.camera.BaseCamera;
import com.melsatra.insta360.basecamera.camera.CameraManager;
import org.jcodec.codecs.h264.io.model.Frame;
import org.jcodec.common.model.Packet;

import java.util.Comparator;
import androidx.media3.common.Format;

public final class ComparatorDispatch implements Comparator {
    public final int kind;

    @Override
    public final int compare(Object object, Object object2) {
        switch (this.kind) {
            case 3:
                SettingsHolder3 settingsHolder = (SettingsHolder3) object;
                // Arguments are swapped to get descending order, so flags 5 sorts before flags 2.
                return Integer.compare(((SettingsHolder3) object2).flags, settingsHolder.flags);
            default:
                PlaybackSegment playbackSegment = (PlaybackSegment) object;
                PlaybackSegment playbackSegment2 = (PlaybackSegment) object2;
                // Long.compare avoids the overflow that subtracting two offsets could cause.
                return Long.compare(playbackSegment.offset, playbackSegment2.offset);
        }
    }

    public ComparatorDispatch(int i) {
        this.kind = i;
    }
}
