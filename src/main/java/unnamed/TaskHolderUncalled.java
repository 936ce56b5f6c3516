/*
 * Holds four loosely typed fields whose meaning depends on the method that reads them, so callers
 * must fill them with the matching types or a ClassCastException follows. addCallback treats
 * target as a map from tag to lifecycle callback and, while state is positive, also posts the new
 * callback to the main looper. searchTimestamp and resetBuffer share data as a byte cursor; the
 * search also uses target as a timestamp adjuster while it scans a window of 188-byte packets for
 * a seek position. exeCmd uses kind to choose between a get call and a set call on the driver,
 * passing state, data and target.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.melsatra.onecamera.OneDriver;
import com.melsatra.onecamera.PhotoOptions;

import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import okhttp3.Protocol;
import kotlin.jvm.internal.Intrinsics;

/** Members of TaskHolder that nothing in the build calls (library copies or dead code), kept verbatim. */
final class TaskHolderUncalled {
    private Object target;
    private int state;
    private Object data;
    private int kind;

    /**
     * Tags must be unique: adding a key that is already present throws through Intrinsics and
     * leaves the map unchanged.
     */
    public void addCallback(String key, LifecycleComponent callback) {
        Map target = (Map) this.target;
        if (target.containsKey(key)) {
            int length = key.length();
            // length + 59 presizes the builder for the key plus the two fixed message parts, which
            // are 27 and 32 characters long.
            Intrinsics.throwIllegalState(CommonUtils.appendThreeStrings(new StringBuilder(length + 59), "LifecycleCallback with tag ", key, " already added to this fragment."));
        } else {
            target.put(key, callback);
            // The callback is handed to the main thread only when state is positive;
            // MultiTaskRunnable2 mode 5 receives the callback, the key and this holder.
            if (this.state > 0) {
                Handler mHandler = new LooperHandler(Looper.getMainLooper(), 1);
                MultiTaskRunnable2 task = new MultiTaskRunnable2(5);
                task.primary = callback;
                task.tertiary = key;
                task.secondary = this;
                // The store-store fence makes the three field writes visible before the task is
                // posted to another thread.
                VarHandle.storeStoreFence();
                mHandler.post(task);
            }
        }
    }
    // Scans 188-byte packets for the first adjusted timestamp beyond the target.
    public WindowCounter searchTimestamp(ExtractorInputReader extractorInputReader, long targetTimestamp) throws IOException {
        long position = extractorInputReader.getPosition();
        // Reads at most 112800 bytes, which is 600 packets of 188 bytes, or fewer when less input
        // remains.
        int searchSize = (int) Math.min(112800L, extractorInputReader.getLength() - position);
        ByteCursor buffer = (ByteCursor) this.data;
        buffer.reset(searchSize);
        extractorInputReader.readInto(0, searchSize, buffer.data);
        int limit = buffer.limit;
        long lastPacketEnd = -1L;
        long lastTimestampPacketStart = -1L;
        // -9223372036854775807L is the no-timestamp marker, both in readTimestamp's result and in
        // lastTimestamp.
        long lastTimestamp = -9223372036854775807L;
        while (buffer.bytesLeft() >= 188) {
            byte[] bytes = buffer.data;
            int packetStart = TableInfoReader.findPacketStart(buffer.position, limit, bytes);
            int packetEnd = packetStart + 188;
            // A packet that would run past limit ends the scan, even if some bytes remain.
            if (packetEnd > limit) {
                break;
            }
            long timestamp = TableInfoReader.readTimestamp(buffer, packetStart, this.state);
            if (timestamp != -9223372036854775807L) {
                long adjustNearest = ((TimestampAdjuster) this.target).adjustNearest(timestamp);
                if (adjustNearest > targetTimestamp) {
                    // If the first timestamp found already passes the target, code -1 reports that
                    // timestamp with the window's start position.
                    if (lastTimestamp == -9223372036854775807L) {
                        return new WindowCounter(-1, adjustNearest, position);
                    }
                    return new WindowCounter(0, -9223372036854775807L, position + lastTimestampPacketStart);
                }
                lastTimestamp = adjustNearest;
                // Being within 100000 of the target counts as a hit. For example, with a target of
                // 500000, an adjusted value of 420000 gives 520000, which is above 500000, so the
                // result points at this packet's start.
                if (100000L + lastTimestamp > targetTimestamp) {
                    return new WindowCounter(0, -9223372036854775807L, position + packetStart);
                }
                lastTimestampPacketStart = packetStart;
            }
            buffer.setPosition(packetEnd);
            lastPacketEnd = packetEnd;
        }
        // When the packets run out, code -2 returns the last timestamp and the end of the last
        // scanned packet. SENTINEL is returned if no packet had a timestamp.
        return lastTimestamp != -9223372036854775807L ? new WindowCounter(-2, lastTimestamp, position + lastPacketEnd) : WindowCounter.SENTINEL;
    }
    public void resetBuffer() {
        ByteCursor buffer = (ByteCursor) this.data;
        byte[] EMPTY_BYTE_ARRAY = AppConstants.EMPTY_BYTE_ARRAY;
        // Points the cursor at the shared empty array, which drops any window read earlier.
        buffer.resetData(EMPTY_BYTE_ARRAY.length, EMPTY_BYTE_ARRAY);
    }
    public Object exeCmd(OneDriver oneDriver) {
        // Kind 2 reads options with data as a List; any other kind writes options with data as
        // PhotoOptions.
        switch (kind) {
            case 2:
                return oneDriver.getPhotographyOptionsAsync(state, (List) data, (CameraLanguageType) target);
            default:
                return oneDriver.setPhotographyOptionsAsync(state, (PhotoOptions) data, (CameraLanguageType) target);
        }
    }
}
