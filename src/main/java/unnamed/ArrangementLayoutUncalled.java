package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Range;
import android.util.Size;
import androidx.compose.ui.unit.LayoutDirection;
import com.obrodex.android.camera.DynamicRangeProfile;
import com.obrodex.android.utils.entity.AutoExposurePriority;
import com.obrodex.android.utils.entity.CameraAccessType;
import com.obrodex.android.utils.entity.ColorSpaceProfile;
import com.obrodex.android.utils.entity.FlickerFreeShutterMode;
import java.lang.invoke.VarHandle;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.net.ssl.SSLSocket;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import androidx.compose.ui.graphics.Color;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

// Members of ArrangementLayout that nothing calls, moved here unchanged; this file stays out of the build.
abstract class ArrangementLayoutUncalled {
    /**
     * Always creates a new instance and overwrites any suite already registered under javaName, so
     * later lookups return the new one.
     */
    public static final CipherSuite registerCipherSuite(ArrangementLayout layout, String javaName) {
        CipherSuite cipherSuite = new CipherSuite(javaName);
        CipherSuite.INSTANCES.put(javaName, cipherSuite);
        return cipherSuite;
    }

    // Looks the magnitude up in the sorted keys and interpolates between the neighbouring values;
    // past the last key the value grows linearly with the last ratio.
    public static final float interpolateFloat(float value, float[] keys, float[] values) {
        float abs = Math.abs(value);
        float signum = Math.signum(value);
        // keys must be sorted ascending, because binarySearch gives undefined results otherwise.
        // values must be at least as long as keys. An empty keys array throws
        // ArrayIndexOutOfBoundsException. Only the magnitude is looked up and the sign is
        // reapplied afterwards, so f(-x) = -f(x).
        int index = Arrays.binarySearch(keys, abs);
        if (index >= 0) {
            return signum * values[index];
        }
        // A miss returns -(insertionPoint) - 1, and these two steps recover the insertion point as
        // upperIndex. Example: keys {1, 2, 4} and abs 3 give -3, then index -2, upperIndex 2 and
        // lowerIndex 1, so the result lies between keys 2 and 4.
        index++;
        int upperIndex = -index;
        int lowerIndex = upperIndex - 1;
        int lastIndex = keys.length - 1;
        float startValue = 0.0F;
        // This branch handles abs above the last key. Example: keys {1, 2, 4}, values {10, 20, 40}
        // and value -8 give 40 / 4 * -8 = -80. value already carries its sign, so signum is not
        // applied again.
        if (lowerIndex >= lastIndex) {
            float lastKey = keys[keys.length - 1];
            float lastValue = values[keys.length - 1];
            // Avoids dividing by a zero last key, which would give NaN or Infinity.
            if (lastKey == 0.0F) {
                return 0.0F;
            }
            return lastValue / lastKey * value;
        }
        float endKey;
        float endValue;
        float startKey;
        // Below the first key the segment starts at (0, 0), so an input of 0 maps to 0.
        if (lowerIndex == -1) {
            endKey = keys[0];
            endValue = values[0];
            startKey = 0.0F;
        } else {
            startKey = keys[lowerIndex];
            endKey = keys[upperIndex];
            startValue = values[lowerIndex];
            endValue = values[upperIndex];
        }
        return Interpolation.mapRange(startValue, endValue, startKey, endKey, abs) * signum;
    }

    // Each pair holds a stop offset (first) and a color (second).
    public static LinearGradientBrush buildCurve(Pair[] colorStops, long start, long end) {
        // The second element of each pair must be a Color and the first a Number, or
        // the casts throw ClassCastException. Colors and offsets stay index-aligned with
        // colorStops.
        int length = colorStops.length;
        ArrayList colors = new ArrayList(length);
        for (int i = 0; i < length; i++) {
            colors.add(Colors.of(((Color) colorStops[i].getSecond()).data));
        }
        int stopCount = colorStops.length;
        ArrayList offsets = new ArrayList(stopCount);
        for (int i = 0; i < stopCount; i++) {
            offsets.add(Float.valueOf(((Number) colorStops[i].getFirst()).floatValue()));
        }
        return new LinearGradientBrush(colors, offsets, start, end);
    }

}
