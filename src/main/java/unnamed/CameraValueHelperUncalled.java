package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.SparseArray;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import androidx.collection.MutableOrderedScatterSet;
import androidx.compose.runtime.internal.AtomicInt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.LayoutNode$LayoutState;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import com.obrodex.android.colorutils.luts.Float16Lut;
import com.obrodex.android.hardware.tilta.TiltaNucleusController;
import com.obrodex.android.utils.FileUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.collect.ImmutableList;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectOutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Constructor;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Pair;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;

// Members of CameraValueHelper that nothing calls, moved here unchanged; this file stays out of the build.
abstract class CameraValueHelperUncalled {
    /**
     * Returns null when the resolver gives no stream or any exception occurs. The stream and the
     * reader are both closed by try-with-resources.
     */
    public static String readTextFromUri(Context context, Uri uri) {
        try {
            InputStream inputStream = context.getContentResolver().openInputStream(uri);
            if (inputStream == null) {
                return null;
            }
            String text;
            try (InputStream stream = inputStream;
                 BufferedReader reader = new BufferedReader(new InputStreamReader(stream, TextCharsets.DEFAULT), 8192)) {
                text = Checks.readText(reader);
            }
            return text;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Bit 8 of defaultMask selects the default shutter list, bit 16 a zero exposure time.
    public static Pair buildShutterOptions(CameraValueHelper cameraValueHelper, int fps, int maxShutter, boolean angleMode, Integer[] shutters, long exposure, int defaultMask) {
        // Returns a pair: the full list for this frame rate first, then the subset chosen by
        // filterShutterOptions. Each entry pairs a label with a denominator, where 1/denominator
        // is the exposure in seconds.
        if ((defaultMask & 8) != 0) {
            shutters = (Integer[]) cameraValueHelper.primary;
        }
        if ((defaultMask & 16) != 0) {
            exposure = 0;
        }
        Integer[] availableShutters = shutters;
        long exposureTime = exposure;
        ArrayList arrayList = new ArrayList();
        ArrayList mainShutterList = new ArrayList();
        // In angle mode every shutter is labelled as an angle. Denominators below fps are left
        // out; at 30 fps the defaults 24 and 25 are dropped.
        if (angleMode) {
            for (Integer num : availableShutters) {
                int shutterDenominator = num.intValue();
                if (shutterDenominator >= fps) {
                    mainShutterList.add(new Pair(cameraValueHelper.formatShutterAngle(fps, shutterDenominator), Float.valueOf(shutterDenominator)));
                }
            }
            Iterator it = filterShutterOptions(fps, maxShutter, availableShutters).iterator();
            while (it.hasNext()) {
                int shutterDenominator2 = ((Number) it.next()).intValue();
                arrayList.add(new Pair(cameraValueHelper.formatShutterAngle(fps, shutterDenominator2), Float.valueOf(shutterDenominator2)));
            }
        } else {
            // exposureTime is compared in nanoseconds. 1,500,000,000 adds "1s" and "1/2" but not
            // "2s". These long entries come first, longest first, and appear only outside angle
            // mode.
            if (exposureTime >= 2000000000) {
                mainShutterList.add(new Pair("2s", Float.valueOf(0.5f)));
            }
            if (exposureTime >= 1000000000) {
                mainShutterList.add(new Pair("1s", Float.valueOf(1.0f)));
            }
            if (exposureTime >= 500000000) {
                mainShutterList.add(new Pair("1/2", Float.valueOf(2.0f)));
            }
            for (Integer num2 : availableShutters) {
                int shutterDenominator3 = num2.intValue();
                if (shutterDenominator3 >= fps) {
                    mainShutterList.add(new Pair(CommonUtils.concatIntString(shutterDenominator3, "1/"), Float.valueOf(shutterDenominator3)));
                }
            }
            Iterator it2 = filterShutterOptions(fps, maxShutter, availableShutters).iterator();
            while (it2.hasNext()) {
                int shutterDenominator4 = ((Number) it2.next()).intValue();
                arrayList.add(new Pair(CommonUtils.concatIntString(shutterDenominator4, "1/"), Float.valueOf(shutterDenominator4)));
            }
        }
        return new Pair(mainShutterList, arrayList);
    }

    /**
     * Accepts three label forms. "1/N" returns N. A label ending in "s" returns the rounded
     * reciprocal of its number. Anything else is read as an angle and turned into 360·fps/angle,
     * so 180º at 24 fps gives 48. A comma is accepted as the decimal separator, and text that is
     * not a number throws NumberFormatException.
     */
    public static int parseShutterValue(int fps, String str) {
        if (StringExtensionsKt.containsText(str, "/", false)) {
            return Integer.parseInt((String) StringExtensionsKt.splitText(str, new String[]{"/"}, 0, 6).get(1));
        }
        if (StringMatcher.endsWithText(str, "s", false)) {
            return ComposeUtils.roundToIntFloat(1.0f / Float.parseFloat(StringMatcher.replaceText(StringExtensionsKt.substringFrom(1, str), ",", false, ".")));
        }
        return ComposeUtils.roundToIntFloat((fps * 360) / Float.parseFloat(StringMatcher.replaceText(StringMatcher.replaceText(str, "º", false, ""), ",", false, ".")));
    }

    /**
     * Picks a fixed candidate list from maxShutter and fps, then keeps only the candidates present
     * in availableShutters, in list order. Any maxShutter other than 50 uses the second table,
     * which has candidates only for 23, 25, 29, 48, 50 and 59 fps. Other frame rates give an empty
     * list. For example, 25 fps with maxShutter 60 and the default shutters gives [30, 60, 120],
     * because 40 is not a default.
     */
    public static ArrayList filterShutterOptions(int fps, int maxShutter, Integer[] availableShutters) {
        Integer[] shutterRangeIterable;
        if (maxShutter == 50) {
            if (fps == 23 || fps == 24) {
                Integer[] shutterRange = {25, 33, 50, 100};
                shutterRangeIterable = shutterRange;
            } else {
                if (fps != 29 && fps != 30) {
                    if (fps == 48) {
                        shutterRangeIterable = new Integer[]{50, 100};
                    } else if (fps == 59 || fps == 60) {
                        shutterRangeIterable = new Integer[]{100};
                    } else {
                        shutterRangeIterable = new Integer[0];
                    }
                } else {
                    Integer[] shutterRange2 = {33, 50, 100};
                    shutterRangeIterable = shutterRange2;
                }
            }
        } else {
            if (fps != 23) {
                if (fps != 25 && fps != 29) {
                    if (fps == 48 || fps == 50 || fps == 59) {
                        shutterRangeIterable = new Integer[]{60, 120};
                    } else {
                        shutterRangeIterable = new Integer[0];
                    }
                } else {
                    Integer[] shutterRange3 = {30, 40, 60, 120};
                    shutterRangeIterable = shutterRange3;
                }
            } else {
                Integer[] shutterRange4 = {24, 30, 40, 60, 120};
                shutterRangeIterable = shutterRange4;
            }
        }
        ArrayList arrayList = new ArrayList();
        for (Number number : shutterRangeIterable) {
            if (ArrayCopy.containsInt(number.intValue(), availableShutters)) {
                arrayList.add(number);
            }
        }
        return arrayList;
    }

    /**
     * Returns true only when at least one row was deleted; any exception counts as nothing
     * deleted.
     */
    public static boolean deleteUri(Context context, Uri uri) {
        int deleted = 0;
        try {
            deleted = context.getContentResolver().delete(uri, null, null);
        } catch (Exception ignored) {
        }
        return deleted > 0;
    }

}
