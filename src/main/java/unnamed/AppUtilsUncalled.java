/*
 * Builds insets values, parses upload states, opens the settings database once, and turns lists of
 * font descriptors into a Typeface with fallbacks. createCustomFallbackTypeface calls
 * buildFontFamily for each list entry and treats the first as the primary family. It then uses
 * findBestFont and fontStyleDistance to choose the style the finished Typeface reports.
 * getDatabase shares one SettingsDatabase through a static field guarded by this object's lock.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.hardware.camera2.CameraCharacteristics;
import android.location.Location;
import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.opengl.GLES20;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.view.View;
import com.obrodex.android.cloud.cache.db.upload.UploadState;
import com.obrodex.android.settings.database.SettingsDatabase;
import com.obrodex.android.utils.entity.ColorSpaceProfile;
import com.obrodex.android.utils.entity.DemandButtonParameter;
import com.obrodex.android.utils.entity.GridsOpacity;
import com.obrodex.android.utils.entity.GuideOpacity;
import com.obrodex.android.utils.entity.LiveStreamQuality;
import com.obrodex.android.utils.entity.LiveStreamService;
import com.obrodex.android.utils.entity.LiveStreamService;
import com.obrodex.android.utils.entity.TimeCode;
import com.obrodex.android.utils.entity.UploadClips;
import com.obrodex.android.utils.entity.ZoomRockerDirection;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import kotlinx.coroutines.flow.SharingCommand;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// Members of AppUtils that nothing calls, moved here unchanged; this file stays out of the build.
abstract class AppUtilsUncalled {
    /**
     * The values state starts at BaseInsets.NONE and the visible state starts true. The fence
     * keeps these field writes ordered before the object is handed out.
     */
    public static InsetsValue newViewStateHolder(int typeMask, String name) {
        WeakHashMap weakRef = ViewStateHolder.viewMap;
        InsetsValue insetsValue = new InsetsValue();

        insetsValue.typeMask = typeMask;
        insetsValue.name = name;

        var valuesState = androidx.compose.runtime.h.f(BaseInsets.NONE);
        insetsValue.valuesState = valuesState;
        insetsValue.visibleState = androidx.compose.runtime.h.f(Boolean.TRUE);

        VarHandle.storeStoreFence();
        return insetsValue;
    }

    public static NamedInsets newValueInsets(int typeMask, String name) {
        WeakHashMap weakRef = ViewStateHolder.viewMap;
        // Returns named insets built from BaseInsets.NONE and the given name.
        return NamedInsetsFactory.create(BaseInsets.NONE, name);
    }

    public static UploadState parseUploadState(String name) {
        // getClass fails at once with a NullPointerException on null; an unknown name makes
        // Enum.valueOf throw IllegalArgumentException.
        name.getClass();
        return UploadState.valueOf(name);
    }

    /**
     * The first list entry becomes the primary family and the rest become fallbacks in list order;
     * entries that produce no family are dropped. A null primary family, an empty list or any
     * exception along the way returns null instead of a Typeface.
     */
    public Typeface createCustomFallbackTypeface(Context context, List list, int flags) {
        var resolver = context.getContentResolver();
        try {
            var array = (ImageInfo[]) list.get(0);
            var from = buildFontFamily(array, resolver);
            var family = from;
            if (family == null) {
                return null;
            }
            var builder = new Typeface.CustomFallbackBuilder(family);
            int size = list.size();
            int index = 1;
            while (index < size) {
                var array2 = (ImageInfo[]) list.get(index);
                var fontFamily = buildFontFamily(array2, resolver);
                if (fontFamily != null) {
                    builder.addCustomFallback(fontFamily);
                }
                index = index + 1;
            }
            // The reported style comes from the primary family only, by matching flags against its
            // fonts.
            var font = findBestFont(family, flags);
            var style = font.getStyle();
            var build = builder.setStyle(style).build();
            return build;
        } catch (Exception exception) {
            return null;
        }
    }

    /**
     * Bit 1 of flags asks for weight 700, otherwise 400, and bit 2 asks for slant 1. Fonts are
     * scored by fontStyleDistance, and the earliest font keeps ties. Wanting 700 upright, a 400
     * upright font scores 3 and a 700 italic font scores 2, so the italic one wins.
     */
    public static Font findBestFont(FontFamily fontFamily, int flags) {
        var weight = 100 * ((flags & 1) != 0 ? 7 : 4);
        var slant = (flags & 2) != 0 ? 1 : 0;
        var fontStyle = new FontStyle(weight, slant);
        var currentFont = fontFamily.getFont(0);
        var bestDist = fontStyleDistance(fontStyle, currentFont.getStyle());
        int len = fontFamily.getSize();

        for (int i = 1; i < len; i++) {
            var candidateFont = fontFamily.getFont(i);
            int dist = fontStyleDistance(fontStyle, candidateFont.getStyle());
            if (dist < bestDist) {
                bestDist = dist;
                currentFont = candidateFont;
            }
        }
        return currentFont;
    }

    /**
     * A slant mismatch adds 2, and the weight gap adds its whole hundreds, truncated. For 700
     * against 450 the gap is 250, which gives 2, so a slant change outweighs one weight step but
     * not two.
     */
    public static int fontStyleDistance(FontStyle fontStyle, FontStyle target) {
        int slantDist = fontStyle.getSlant() == target.getSlant() ? 0 : 2;
        int weightDiff = Math.abs(fontStyle.getWeight() - target.getWeight());
        weightDiff = weightDiff / 100;
        return slantDist + weightDiff;
    }

    /**
     * This is double-checked locking. The unlocked read covers the common case, and the second
     * read under the lock stops two threads that both saw null from building two databases.
     */
    public SettingsDatabase getDatabase(Context context) {
        SettingsDatabase initialized = SettingsDatabase.instance;
        SettingsDatabase database;
        if (initialized == null) {
            synchronized (this) {
                initialized = SettingsDatabase.instance;
                SettingsDatabase result;
                if (initialized == null) {
                    result = buildSettingsDatabase(context);
                    SettingsDatabase.instance = result;
                    initialized = result;
                } else {
                    result = initialized;
                }
                database = result;
            }
            return database;
        } else {
            return initialized;
        }
    }

    /**
     * Turns each descriptor into a Font and collects the results into one family. Descriptors that
     * fail are skipped, and null is returned when none succeed, including for an empty array.
     */
    public static FontFamily buildFontFamily(ImageInfo[] params, ContentResolver resolver) {
        ImageInfo param;
        FontFamily.Builder builder = null;
        int index = 0;

        while (true) {
            if (index >= params.length) {
                return builder != null ? builder.build() : null;
            }

            param = params[index];
            Font font = null;

            // A systemfont URI names a system typeface in its authority. A name that resolves to
            // the default typeface counts as not found, so unknown names add nothing.
            if (Objects.equals(param.uri.getScheme(), "systemfont")) {
                Typeface typeface = null;
                String typefaceName = Objects.equals(param.uri.getScheme(), "systemfont") ? param.uri.getAuthority() : null;
                if (typefaceName != null) {
                    typeface = Typeface.create(typefaceName, 0);
                    Typeface typefaceDefault = Typeface.create(Typeface.DEFAULT, 0);
                    if (typeface != null && typeface.equals(typefaceDefault)) {
                        typeface = null;
                    }
                    font = typeface != null ? TypefaceUtils.getFont(typeface) : null;
                    // A non-empty mimeType is applied as font variation settings; a rejected
                    // setting drops this font instead of failing the whole family.
                    if (font != null && !TextUtils.isEmpty(param.mimeType)) {
                        try {
                            font = new Font.Builder(font).setFontVariationSettings(param.mimeType).build();
                        } catch (IOException exception) {
                            font = null;
                        }
                    }
                }
            } else {
                try {
                    // Other URIs are opened read-only through the resolver. height sets the
                    // weight, flipped sets italic slant, and width picks the index inside a
                    // collection file.
                    ParcelFileDescriptor parcelFileDescriptor = resolver.openFileDescriptor(param.uri, "r", null);
                    if (parcelFileDescriptor != null) {
                        try {
                            Font.Builder fontBuilder = new Font.Builder(parcelFileDescriptor)
                                    .setWeight(param.height)
                                    .setSlant(param.flipped ? 1 : 0)
                                    .setTtcIndex(param.width);
                            if (!TextUtils.isEmpty(param.mimeType)) {
                                fontBuilder.setFontVariationSettings(param.mimeType);
                            }
                            font = fontBuilder.build();
                        } catch (Throwable originalThrowable) {
                            // On any build failure the descriptor is closed before rethrowing, and
                            // a close error is attached as suppressed. Only IOException becomes a
                            // skipped font; other errors propagate.
                            Throwable throwableToThrow = originalThrowable;
                            try {
                                parcelFileDescriptor.close();
                            } catch (Throwable closeThrowable) {
                                throwableToThrow.addSuppressed(closeThrowable);
                            }
                            throw originalThrowable;
                        }
                        parcelFileDescriptor.close();
                    }
                } catch (IOException exception) {
                    font = null;
                }
            }

            // The first built font starts the family builder, and later fonts are added to it.
            if (font != null) {
                if (builder == null) {
                    builder = new FontFamily.Builder(font);
                } else {
                    builder.addFont(font);
                }
            }

            index++;
        }
    }

}
