/*
 * Static helpers grouped here: locale switching and localized string lookup, 4x4 matrix inversion,
 * parsing of a signed number pair, cached device-feature checks, text formatting of durations,
 * percentages and byte sizes, bit packing, a one-or-many list builder, and thin wrappers over
 * Compose and lifecycle effects. Most methods stand alone; getLocalizedString builds on
 * createLocaleContext, effect forwards to disposableEffect, and the Boolean cache fields are
 * process-wide state filled lazily on first query. createLocaleContext also replaces the JVM
 * default locale, which the String.format calls in the formatting methods then use.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import com.obrodex.android.camera.ui.CameraScreenKt;
import com.obrodex.android.camera.ui.component.ContainerPlacement;
import com.obrodex.android.camera.ui.component.Direction;
import com.obrodex.android.camera.ui.entity.ControlSpecialState;
import com.obrodex.android.camera.ui.viewmodel.CameraViewModel;
import com.obrodex.android.utils.entity.SampleRate;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.EmptyList;
import kotlin.time.DurationUnit;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

public abstract class ComposeUiUtils2 {

    public static final androidx.lifecycle.viewmodel.CreationExtras emptyExtras = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
  /**
   * Null means the feature has not been queried yet; once set, the value is reused for as long as
   * the class stays loaded.
   */
  public static Boolean cachedWatchFeature;
  public static Boolean cachedChinaFeature;
  public static Boolean cachedFeatureFlag;
  public static Boolean cachedExtraFeatureFlag;
  public static final int DEFAULT_INDEX = 0;
  public static final int DEFAULT_OFFSET = 0;
  public static final int DEFAULT_FLAGS = 0;
  public static final int DEFAULT_MODE = 0;
  public static final int DEFAULT_STATE = 0;
  public static final int DEFAULT_COUNT = 0;
  public static final int DEFAULT_ORDINAL = 0;
  public static final int DEFAULT_KEY = 0;
  public static final int DEFAULT_LEVEL = 0;

  /**
   * Only the first locale in the configuration's list is read; an empty list falls back to "en".
   * The getClass call throws NullPointerException on a null context.
   */
  public static final String getLanguageCode(Context context) {
    context.getClass();
    return context.getResources().getConfiguration().getLocales().isEmpty()
        ? "en"
        : context.getResources().getConfiguration().getLocales().get(0).getLanguage();
  }

  /**
   * Resource id i is resolved against a context reconfigured for language s, so the text comes
   * back in that language whatever the device locale, and the process default locale is changed as
   * a side effect.
   */
  public static final String getLocalizedString(Context context, String s, int i) {
    context.getClass();
    String string = createLocaleContext(context, s).getResources().getString(i);
    string.getClass();
    return string;
  }

  public static final Context createLocaleContext(Context context, String s) {
    context.getClass();
    Locale locale = new Locale(s);
    // Changes the process-wide default locale, so later String.format calls without an explicit
    // locale, such as formatClock and formatGigabytes, format numbers for this language.
    Locale.setDefault(locale);
    Resources resources = context.getResources();
    resources.getClass();
    Configuration configuration = resources.getConfiguration();
    configuration.getClass();
    configuration.setLocale(locale);
    // Sets both the primary locale and the locale list to this single locale, so resource lookup
    // has no other preferred locales.
    configuration.setLocales(new LocaleList(new Locale[] {locale}));
    // The returned context carries the new configuration; callers must use it, not the context
    // passed in, to get resources in that language.
    Context localeContext = context.createConfigurationContext(configuration);
    localeContext.getClass();
    return localeContext;
  }

  // Inverts a 4x4 matrix into fArr2; returns false when the matrix is singular.
  public static final boolean invertMatrix(float[] fArr, float[] fArr2) {
    boolean z;
    // Arrays shorter than 16 floats give false and leave fArr2 untouched.
    if (fArr.length < 16 || fArr2.length < 16) {
      z = false;
    } else {
      // Every input is read into locals before any write, so fArr and fArr2 may be the same array
      // for in-place inversion.
      float m00 = fArr[0];
      float m01 = fArr[1];
      float m02 = fArr[2];
      float m03 = fArr[3];
      float m10 = fArr[4];
      float m11 = fArr[5];
      float m12 = fArr[6];
      float m13 = fArr[7];
      float m20 = fArr[8];
      float m21 = fArr[9];
      float m22 = fArr[10];
      float m23 = fArr[11];
      float m30 = fArr[12];
      float m31 = fArr[13];
      float m32 = fArr[14];
      float m33 = fArr[15];
      // b00 to b05 are 2x2 determinants taken from the first eight floats, b06 to b11 from the
      // last eight; each one is reused both for the determinant and for several cofactors.
      float b00 = m00 * m11 - m01 * m10;
      float b01 = m00 * m12 - m02 * m10;
      float b02 = m00 * m13 - m03 * m10;
      float b03 = m01 * m12 - m02 * m11;
      float b04 = m01 * m13 - m03 * m11;
      float b05 = m02 * m13 - m03 * m12;
      float b06 = m20 * m31 - m21 * m30;
      float b07 = m20 * m32 - m22 * m30;
      float b08 = m20 * m33 - m23 * m30;
      float b09 = m21 * m32 - m22 * m31;
      float b10 = m21 * m33 - m23 * m31;
      float b11 = m22 * m33 - m23 * m32;
      // Expands as b00*b11 - b01*b10 + b02*b09 + b03*b08 - b04*b07 + b05*b06. For the identity
      // matrix only b00 and b11 are 1, so det is 1.
      float det = b05 * b06 + (b03 * b08 + (b02 * b09 + (b00 * b11 - b01 * b10)) - b04 * b07);
      z = true;
      // Only an exact 0 counts as singular; a tiny nonzero det still produces an inverse, scaled
      // by its large reciprocal.
      if (det != 0.0f) {
        float invDet = 1.0f / det;
        // Each output is one adjugate entry built from the precomputed minors, multiplied by
        // 1/det.
        fArr2[0] = (m13 * b09 + (m11 * b11 - m12 * b10)) * invDet;
        fArr2[1] = (m02 * b10 + -m01 * b11 - m03 * b09) * invDet;
        fArr2[2] = (m33 * b03 + (m31 * b05 - m32 * b04)) * invDet;
        fArr2[3] = (m22 * b04 + -m21 * b05 - m23 * b03) * invDet;
        float negM10 = -m10;
        fArr2[4] = (m12 * b08 + negM10 * b11 - m13 * b07) * invDet;
        fArr2[5] = (m03 * b07 + (b11 * m00 - m02 * b08)) * invDet;
        float negM30 = -m30;
        fArr2[6] = (m32 * b02 + negM30 * b05 - m33 * b01) * invDet;
        fArr2[7] = (m23 * b01 + (b05 * m20 - m22 * b02)) * invDet;
        fArr2[8] = (m13 * b06 + (m10 * b10 - m11 * b08)) * invDet;
        fArr2[9] = (b08 * m01 + -m00 * b10 - m03 * b06) * invDet;
        fArr2[10] = (m33 * b00 + (m30 * b04 - m31 * b02)) * invDet;
        fArr2[11] = (b02 * m21 + -m20 * b04 - m23 * b00) * invDet;
        fArr2[12] = (m11 * b07 + negM10 * b09 - m12 * b06) * invDet;
        fArr2[13] = (m02 * b06 + (m00 * b09 - m01 * b07)) * invDet;
        fArr2[14] = (m31 * b01 + negM30 * b03 - m32 * b00) * invDet;
        fArr2[15] = (m22 * b00 + (m20 * b03 - m21 * b01)) * invDet;
      }
      // A singular matrix returns false with fArr2 left as it was.
      if (det == 0.0f) {
        z = false;
      }
    }
    return z;
  }

  public static final float[] parseFloatPair(String str) {
    Float firstValue;
    Float secondValue;
    // Each number needs an explicit leading sign, and find() takes the first match anywhere in the
    // text, so "at+12.5-3x" yields [12.5, -3.0].
    Matcher matcher = Pattern.compile("([+\\-][0-9.]+)([+\\-][0-9.]+)").matcher(str);
    matcher.getClass();
    if (!matcher.find() || matcher.groupCount() != 2) {
      return null;
    }
    String strGroup = matcher.group(1);
    String strGroup2 = matcher.group(2);
    // The pattern admits digit-and-dot runs such as "+1.2.3" that Float.parseFloat rejects; that
    // NumberFormatException is caught and turns into null.
    try {
      if (strGroup != null) {
        firstValue = Float.valueOf(Float.parseFloat(strGroup));
      } else {
        firstValue = null;
      }
      if (strGroup2 != null) {
        secondValue = Float.valueOf(Float.parseFloat(strGroup2));
      } else {
        secondValue = null;
      }
      if (firstValue == null || secondValue == null) {
        return null;
      }
      return new float[] {firstValue.floatValue(), secondValue.floatValue()};
    } catch (NumberFormatException e) {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * Both feature lookups are cached in static fields on the first call; the returned value is the
   * cached "cn.google" system feature.
   */
  public static boolean isWatchOrChinaDevice(Context context) {
    PackageManager packageManager = context.getPackageManager();
    if (cachedWatchFeature == null) {
      cachedWatchFeature = Boolean.valueOf(packageManager.hasSystemFeature("android.hardware.type.watch"));
    }
    cachedWatchFeature.booleanValue();
    if (cachedChinaFeature == null) {
      cachedChinaFeature = Boolean.valueOf(context.getPackageManager().hasSystemFeature("cn.google"));
    }
    return cachedChinaFeature.booleanValue();
  }

  /**
   * Input is seconds. Below 3600 it gives MM:SS (125 gives "02:05"), below 360000 (100 hours)
   * H:MM:SS (3725 gives "1:02:05"), and from there on H:MM with seconds dropped (360000 gives
   * "100:00").
   */
  public static final String formatClock(long j) {
    long j2 = j / 3600;
    int i = (int) (j % 3600);
    int i2 = i / 60;
    int i3 = i % 60;
    if (j < 3600) {
      return String.format("%02d:%02d", Arrays.copyOf(new Object[] {Integer.valueOf(i2), Integer.valueOf(i3)}, 2));
    }
    return j < 360000
        ? String.format(
            "%d:%02d:%02d", Arrays.copyOf(new Object[] {Long.valueOf(j2), Integer.valueOf(i2), Integer.valueOf(i3)}, 3))
        : String.format("%d:%02d", Arrays.copyOf(new Object[] {Long.valueOf(j2), Integer.valueOf(i2)}, 2));
  }

  /**
   * No scaling by 100 happens here, so f must already be in percent units; it is rounded to a
   * whole number before "%" is appended.
   */
  public static final String formatPercent(float f) {
    return TextUtils2.concatIntString(ComposeHelpers.roundToInt(f), "%");
  }

  /**
   * Uses decimal gigabytes (1e9 bytes). Below 1 GB two decimals are kept (250000000 gives
   * "0.25GB"); from 1 GB on, the value is rounded to a whole number (2600000000 gives "3GB").
   */
  public static final String formatGigabytes(long j) {
    float f = j / 1.0E9f;
    return f < 1.0f
        ? String.format("%.2fGB", Arrays.copyOf(new Object[] {Float.valueOf(f)}, 1))
        : String.format("%.0fGB", Arrays.copyOf(new Object[] {Float.valueOf(f)}, 1));
  }

  // Low word holds the two flags, high word holds the raw float bits.
  public static final long packBoolsAndFloat(boolean z, boolean z2, float f) {
    int floatBits = Float.floatToRawIntBits(f);
    int flags = z ? 1 : 0;
    if (z2) {
      flags |= 2;
    }
    // For true, true and 1.0f the bits 0x3F800000 land above flags 3, giving 0x3F80000000000003.
    // Decode with Float.intBitsToFloat((int) (v >>> 32)) and v & 3.
    return (flags & 4294967295L) | ((long) floatBits << 32);
  }

  /**
   * Holds zero, one or many items as null, the bare item, or an ArrayList. Callers must keep the
   * returned value; an existing list is grown in place. A single item that is itself an ArrayList
   * is treated as the list form and appended to.
   */
  public static final Object appendToList(Object obj, Object obj2) {
    if (obj == null) {
      return obj2;
    }
    if (!(obj instanceof ArrayList)) {
      ArrayList arrayList = new ArrayList(4);
      arrayList.add(obj);
      arrayList.add(obj2);
      return arrayList;
    }
    ((ArrayList) obj).add(obj2);
    return obj;
  }

  /**
   * The same reference, including two nulls, counts as equal; otherwise the result comes from
   * first.equals, and a null first gives false.
   */
  public static boolean objectsEqual(Object first, Object second) {
    if (first != second) {
      return first != null && first.equals(second);
    }
    return true;
  }

    public static final boolean equalsSafe(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /**
     * The effect is disposed and run again whenever key1 or key2 changes between recompositions.
     */
    public static final void disposableEffect(Object key1, Object key2, kotlin.jvm.functions.Function1 effect, Composer composer, int changed) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(key1, key2, effect, composer, changed);
    }

    public static final void effect(Object key1, Object key2, kotlin.jvm.functions.Function1 effect, Composer composer, int changed) {
        disposableEffect(key1, key2, effect, composer, changed);
    }

  /**
   * Runs the effect while the owner is at least STARTED (lifecycle-runtime-compose LifecycleStartEffect); a null
   * owner means the LocalLifecycleOwner. The R8 form stands in ComposeUiUtils2Library.java.
   */
  public static final void WithLifecycleOwner(
      Object obj, androidx.lifecycle.LifecycleOwner lifecycleOwner, kotlin.jvm.functions.Function1 effects, Composer composer, int i) {
    // The masks keep the change bits of the key (bits 1 to 3) and of effects (bits 7 to 9) and
    // drop those of lifecycleOwner. Default mask 2 marks that parameter as omitted, so a null
    // owner means the default is used.
    androidx.lifecycle.compose.LifecycleEffectKt.LifecycleStartEffect(obj, lifecycleOwner, effects, composer, i & 14 | i & 896, lifecycleOwner == null ? 2 : 0);
  }

  /** WithLifecycleOwner with two keys (the two-key LifecycleStartEffect); the R8 form stands in ComposeUiUtils2Library.java. */
  public static final void WithLifecycleState(
      Object obj, Object obj2, androidx.lifecycle.LifecycleOwner lifecycleOwner, kotlin.jvm.functions.Function1 effects, Composer composer, int i) {
    // Keeps the change bits of both keys (bits 1 to 6) and of effects (bits 10 to 12); default
    // mask 4 marks lifecycleOwner, the third parameter, as omitted when null.
    androidx.lifecycle.compose.LifecycleEffectKt.LifecycleStartEffect(obj, obj2, lifecycleOwner, effects, composer, i & 14 | i & 112 | i & 7168, lifecycleOwner == null ? 4 : 0);
  }
}
