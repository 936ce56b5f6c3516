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
 * Branches of ComparatorDispatch.invoke that no caller constructs, moved here as they were. Out of the build.
 */
public final class ComparatorDispatchUncalled {
    /* ComparatorDispatch invoke, case 0, as it was. */
    public final void case0() {
        switch (0) {
            case 0:
                return BaseTrackSelection.a((Format) object, (Format) object2);
        }
    }

    /* ComparatorDispatch invoke, case 1, as it was. */
    public final void case1() {
        switch (0) {
            case 1:
                return CameraManager.OooO00o((BaseCamera) object, (BaseCamera) object2);
        }
    }

    /* ComparatorDispatch invoke, case 2, as it was. */
    public final void case2() {
        switch (0) {
            case 2:
                return CameraManager.OooO0O0((BaseCamera) object, (BaseCamera) object2);
        }
    }

    /* ComparatorDispatch invoke, case 4, as it was. */
    public final void case4() {
        switch (0) {
            case 4:
                return DefaultTrackSelector.f((Integer) object, (Integer) object2);
        }
    }

    /* ComparatorDispatch invoke, case 5, as it was. */
    public final void case5() {
        switch (0) {
            case 5:
                return Frame.compareAscending((Frame) object, (Frame) object2);
        }
    }

    /* ComparatorDispatch invoke, case 6, as it was. */
    public final void case6() {
        switch (0) {
            case 6:
                return Frame.compareDescending((Frame) object, (Frame) object2);
        }
    }

    /* ComparatorDispatch invoke, case 7, as it was. */
    public final void case7() {
        switch (0) {
            case 7:
                Indexed indexed = (Indexed) object;
                Indexed indexed2 = (Indexed) object2;
                return Intrinsics.compareInts(indexed.getIndex(), indexed2.getIndex());
        }
    }

    /* ComparatorDispatch invoke, case 8, as it was. */
    public final void case8() {
        switch (0) {
            case 8:
            // Kinds 8 and 9 treat every pair as equal. The getClass calls throw only if an element
            // is null.
        }
    }

    /* ComparatorDispatch invoke, case 9, as it was. */
    public final void case9() {
        switch (0) {
            case 9:
                Sentinel2 sentinel2 = (Sentinel2) object;
                Sentinel2 sentinel22 = (Sentinel2) object2;
                sentinel2.getClass();
                sentinel22.getClass();
                return Integer.compare(1, 1);
        }
    }

    /* ComparatorDispatch invoke, case 10, as it was. */
    public final void case10() {
        switch (0) {
            case 10:
                return Packet.comparePackets((Packet) object, (Packet) object2);
        }
    }

    /* ComparatorDispatch invoke, case 11, as it was. */
    public final void case11() {
        switch (0) {
            case 11:
                SortKey sortKey = (SortKey) object;
                SortKey sortKey2 = (SortKey) object2;
                long j = sortKey.primary;
                long j2 = sortKey2.primary;
                // Lexicographic order: primary first, then secondary, then tertiary.
                return ComparatorChain.CHAIN.thenCompare(j, j2).thenCompare(sortKey.secondary, sortKey2.secondary).thenCompareKeys(sortKey.tertiary, sortKey2.tertiary).result();
        }
    }

    /* ComparatorDispatch invoke, case 12, as it was. */
    public final void case12() {
        switch (0) {
            case 12:
                OrderedItem orderedItem = (OrderedItem) object;
                OrderedItem orderedItem2 = (OrderedItem) object2;
                int i = orderedItem.entry.index;
                int i2 = orderedItem2.entry.index;
                return Integer.compare(i, i2);
        }
    }
}
