package unnamed;

import androidx.media3.exoplayer.trackselection.BaseTrackSelection;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import com.melsatra.insta360.basecamera.camera.BaseCamera;
import com.melsatra.insta360.basecamera.camera.CameraManager;
import org.jcodec.codecs.h264.io.model.Frame;
import org.jcodec.common.model.Packet;

import java.util.Comparator;
import androidx.media3.common.Format;

/**
 * One comparator whose ordering is picked by kind. Any kind above 12 orders PlaybackSegment by
 * offset. Arguments of the wrong type for the kind throw ClassCastException.
 */
public final class ComparatorDispatch implements Comparator {
    public final int kind;

    @Override
    public final int compare(Object object, Object object2) {
        switch (this.kind) {
            case 0:
                return BaseTrackSelection.a((Format) object, (Format) object2);
            case 1:
                return CameraManager.OooO00o((BaseCamera) object, (BaseCamera) object2);
            case 2:
                return CameraManager.OooO0O0((BaseCamera) object, (BaseCamera) object2);
            case 3:
                SettingsHolder3 settingsHolder = (SettingsHolder3) object;
                // The arguments are swapped, giving descending order by flags.
                return Integer.compare(((SettingsHolder3) object2).flags, settingsHolder.flags);
            case 4:
                return DefaultTrackSelector.f((Integer) object, (Integer) object2);
            case 5:
                return Frame.compareAscending((Frame) object, (Frame) object2);
            case 6:
                return Frame.compareDescending((Frame) object, (Frame) object2);
            case 7:
                Indexed indexed = (Indexed) object;
                Indexed indexed2 = (Indexed) object2;
                return Intrinsics.compareInts(indexed.getIndex(), indexed2.getIndex());
            case 8:
            // Kinds 8 and 9 treat every pair as equal. The getClass calls throw only if an element
            // is null.
            case 9:
                Sentinel2 sentinel2 = (Sentinel2) object;
                Sentinel2 sentinel22 = (Sentinel2) object2;
                sentinel2.getClass();
                sentinel22.getClass();
                return Integer.compare(1, 1);
            case 10:
                return Packet.comparePackets((Packet) object, (Packet) object2);
            case 11:
                SortKey sortKey = (SortKey) object;
                SortKey sortKey2 = (SortKey) object2;
                long j = sortKey.primary;
                long j2 = sortKey2.primary;
                // Lexicographic order: primary first, then secondary, then tertiary.
                return ComparatorChain.CHAIN.thenCompare(j, j2).thenCompare(sortKey.secondary, sortKey2.secondary).thenCompareKeys(sortKey.tertiary, sortKey2.tertiary).result();
            case 12:
                OrderedItem orderedItem = (OrderedItem) object;
                OrderedItem orderedItem2 = (OrderedItem) object2;
                int i = orderedItem.entry.index;
                int i2 = orderedItem2.entry.index;
                return Integer.compare(i, i2);
            default:
                PlaybackSegment playbackSegment = (PlaybackSegment) object;
                PlaybackSegment playbackSegment2 = (PlaybackSegment) object2;
                return Long.compare(playbackSegment.offset, playbackSegment2.offset);
        }
    }

    public ComparatorDispatch(int i) {
        this.kind = i;
    }
}
