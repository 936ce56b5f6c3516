/*
 * Turns raw numbers and strings into display text. Signed decimal degrees become
 * degree-minute-second coordinates with a hemisphere letter, numeric video color codes and MIME
 * types become short labels, and floats, millisecond durations and timestamps become readable
 * strings. The latitude and longitude formatters pass through the Android Location seconds format
 * and then formatCoordinate, and formatFloatString passes through formatTwoDecimals. The
 * formatters are static and share no state, so they can be called in any order; only the two
 * abstract members need a subclass instance.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.location.Location;
import android.util.Base64;
import android.util.TypedValue;
import android.util.Xml;

import androidx.compose.material3.tokens.MotionSchemeKeyTokens;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.datastore.core.CorruptionException;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Metadata;
import kotlin.Pair;
import kotlin.reflect.KParameter;
import kotlin.reflect.full.IllegalPropertyDelegateAccessException;
import kotlin.text.Regex;

import kotlinx.coroutines.internal.UndeliveredElementException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.Json;

public abstract class SelectionLayoutHelper {

    /**
     * A value of exactly 0.0 is not above zero, so it is labelled S. The sign is dropped before
     * conversion because the hemisphere letter carries it. If Location.convert rejects the value,
     * the exception is printed and an empty string is returned.
     */
    public static String formatLatitude(final double value) {
        final String latitude;

        if (value > 0.0) {
            latitude = "N";
        } else {
            latitude = "S";
        }

        try {
            final String location = Location.convert(Math.abs(value), Location.FORMAT_SECONDS);
            final String result = formatCoordinate(location);

            return result + " " + latitude;
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        return "";
    }


    // region 변수

    public static String formatLongitude(final double value) {
        final String longitude;

        // Works like formatLatitude: 0.0 falls to W, and a rejected value yields an empty string.
        if (value > 0.0) {
            longitude = "E";
        } else {
            longitude = "W";
        }

        try {
            final String location = Location.convert(Math.abs(value), Location.FORMAT_SECONDS);
            final String result = formatCoordinate(location);

            return result + " " + longitude;
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Expects the colon-separated text that Location.convert produces in seconds format. The first
     * colon becomes the degree sign and the next one the minute mark. The seconds are cut to one
     * digit after the decimal separator and closed with a double quote, so "37:30:12.3456" becomes
     * 37°30'12.3".
     */
    public static final String formatCoordinate(String gpsRawCoordinate) {
        String replaceFirst = new Regex(":").replaceFirst(gpsRawCoordinate, "°");
        replaceFirst = new Regex(":").replaceFirst(replaceFirst, "'");

        int dotIndex = kotlin.text.StringsKt.indexOf(replaceFirst, ".", 0, false);
        // Falls back to a comma, which some locales use as the decimal separator.
        if (dotIndex < 0) {
            dotIndex = kotlin.text.StringsKt.indexOf(replaceFirst, ",", 0, false);
        }
        int decimalIndex = dotIndex + 2;

        // If there is no separator, or fewer than two characters follow it, the string is kept
        // whole, so "37:30:12" becomes 37°30'12".
        if (dotIndex >= 0 && decimalIndex < replaceFirst.length()) {
            String substring = replaceFirst.substring(0, decimalIndex);

            return substring + "\"";
        } else {
            return replaceFirst + "\"";
        }
    }

    public abstract Object getIconResource();

    public abstract SelectionLayoutHelper copyWithListener(String component2, UnaryFunction onCancel);


    /**
     * Each argument must parse as an int, or Integer.parseInt throws NumberFormatException.
     * Unrecognized codes map to empty parts. For example, 6, 6, 2 gives "BT2020 HDR Limited".
     */
    public static final String formatColorInfo(String primaries, String transferStr, String rangeStr) {
        int prim = Integer.parseInt(primaries);
        String colorSpace = "";
        switch (prim) {
            case 1:
                colorSpace = "BT709";
                break;
            case 2:
                colorSpace = "BT601 PAL";
                break;
            case 4:
                colorSpace = "BT601 NTSC";
                break;
            case 6:
                colorSpace = "BT2020";
                break;
            default:
                colorSpace = "";
                break;
        }

        int trans = Integer.parseInt(transferStr);
        String transfer = "";
        switch (trans) {
            case 1:
                transfer = "Linear";
                break;
            case 3:
                transfer = "SDR";
                break;
            case 6:
                transfer = "HDR";
                break;
            case 7:
                transfer = "HLG";
                break;
            default:
                transfer = "";
                break;
        }

        int rng = Integer.parseInt(rangeStr);
        String range = "";
        switch (rng) {
            case 1:
                range = "Full";
                break;
            case 2:
                range = "Limited";
                break;
            default:
                range = "";
                break;
        }

        // An empty middle part leaves a double space that replace collapses, so 1, 99, 1 gives
        // "BT709 Full". An empty first part still leaves a leading space.
        String raw = colorSpace + " " + transfer + " " + range;
        return raw.replace("  ", " ");
    }

    /**
     * Known codec types get fixed names. Any other type returns the text after its last slash, or
     * the whole string if there is no slash, so "video/x-vnd.on2.vp9" gives "x-vnd.on2.vp9". A
     * null argument makes the string switch throw NullPointerException.
     */
    public static final String mimeTypeLabel(String mimeType) {
        switch (mimeType) {
            case "video/avc": return "H.264";
            case "video/hevc": return "H.265";
            case "video/av01": return "AV1";
            case "video/dolby-vision": return "DOLBY VISION";
            default:
                return mimeType.substring(mimeType.lastIndexOf('/') + 1);
        }
    }

    /**
     * Whole values print as plain integers, and values with a positive fractional part print with
     * exactly two decimals, so 30.0 gives "30" and 23.976 gives "23.98". DecimalFormat uses the
     * default locale's symbols.
     */
    public static final String formatTwoDecimals(float value) {
        int truncated = (int) value;
        DecimalFormat format = new DecimalFormat("0.00");

        float remainder = value - truncated;

        return remainder > 0 ? format.format(Float.valueOf(value)) : String.valueOf(truncated);
    }

    /**
     * Any parse failure is printed and the input is returned unchanged, so non-numeric text passes
     * straight through.
     */
    public static final String formatFloatString(final String raw) {
        try {
            return formatTwoDecimals(Float.parseFloat(raw));
        } catch (Exception e) {
            e.printStackTrace();
            return raw;
        }
    }

    /**
     * Hours are taken modulo 24, so whole days are dropped. 3,725,000 ms gives 1:02:05, while
     * 65,000 ms has no hours and gives 01:05.
     */
    public static final String formatDuration(long durationMs) {
        long hours   = (durationMs / 3_600_000) % 24;
        long minutes = (durationMs / 60_000)    % 60;
        long seconds = (durationMs / 1_000)     % 60;

        return (hours > 0)
                ? String.format("%d:%02d:%02d", hours, minutes, seconds)
                : String.format("%02d:%02d", minutes, seconds);
    }

    /**
     * Zero is treated as no timestamp and yields an empty string. Other values are formatted in
     * the default locale and time zone, with a new formatter built on each call.
     */
    public static final String formatDateTime(long timestamp) {
        return timestamp == 0L ? "" : new SimpleDateFormat("MMMM d, yyyy 'at' HH:mm", Locale.getDefault()).format(new Date(timestamp));
    }
}
