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
   * Falls back to "en" when the configuration has no locales. Otherwise it returns the first
   * locale's language code.
   */
  public static final String getLanguageCode(Context context) {
    context.getClass();
    return context.getResources().getConfiguration().getLocales().isEmpty()
        ? "en"
        : context.getResources().getConfiguration().getLocales().get(0).getLanguage();
  }

  /**
   * Builds a new configuration context on every call and, through createLocaleContext, also
   * replaces the default locale.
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
    // This changes the JVM-wide default locale, so String.format and every other default-locale
    // user in the process follows s after this call.
    Locale.setDefault(locale);
    Resources resources = context.getResources();
    resources.getClass();
    Configuration configuration = resources.getConfiguration();
    configuration.getClass();
    configuration.setLocale(locale);
    // Both setLocale and setLocales are applied so that the primary locale and the locale list
    // agree.
    configuration.setLocales(new LocaleList(new Locale[] {locale}));
    Context localeContext = context.createConfigurationContext(configuration);
    localeContext.getClass();
    return localeContext;
  }

  public static final Object getEntryPoint(Context context, Class cls) {
    context.getClass();
    // Always resolves through context.getApplicationContext(), whatever kind of context is passed.
    return WhiteBalanceUiKt.getComponent(SharedHelpers.applicationOf(context.getApplicationContext()), cls);
  }

  // Inverts a 4x4 matrix into fArr2; returns false when the matrix is singular.
  public static final boolean invertMatrix(float[] fArr, float[] fArr2) {
    boolean z;
    // Arrays shorter than 16 elements return false without writing fArr2.
    if (fArr.length < 16 || fArr2.length < 16) {
      z = false;
    } else {
      // All 16 inputs are read into locals before any write, so fArr and fArr2 may be the same
      // array.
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
      // b00 to b05 are the 2x2 determinants of column pairs from rows 0 and 1, and b06 to b11 the
      // same from rows 2 and 3. Each one is reused by several cofactors below.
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
      // The determinant is built from products of complementary minors. For the identity, b00 =
      // b11 = 1, every other b is 0, and det = 1.
      float det = b05 * b06 + (b03 * b08 + (b02 * b09 + (b00 * b11 - b01 * b10)) - b04 * b07);
      z = true;
      // Only an exact zero is rejected. A nearly singular matrix is still inverted and can produce
      // very large entries.
      if (det != 0.0f) {
        float invDet = 1.0f / det;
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
      // On a singular matrix fArr2 keeps its previous contents.
      if (det == 0.0f) {
        z = false;
      }
    }
    return z;
  }

  public static final float[] parseFloatPair(String str) {
    Float firstValue;
    Float secondValue;
    // Both numbers need an explicit sign and must sit back to back anywhere in str. "+12.5-3"
    // gives {12.5, -3.0}, while "12.5,3" finds no match and gives null.
    Matcher matcher = Pattern.compile("([+\\-][0-9.]+)([+\\-][0-9.]+)").matcher(str);
    matcher.getClass();
    if (!matcher.find() || matcher.groupCount() != 2) {
      return null;
    }
    String strGroup = matcher.group(1);
    String strGroup2 = matcher.group(2);
    // [0-9.]+ also accepts text like "+1.2.3", which Float.parseFloat rejects. That case ends in
    // the catch and returns null.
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

  public static boolean isWatchOrChinaDevice(Context context) {
    PackageManager packageManager = context.getPackageManager();
    // Each feature flag is queried once per process and kept in a static field, and later calls
    // with other contexts reuse it.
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
   * j counts seconds. Below an hour the result is "MM:SS", so 125 gives "02:05". Up to 99:59:59 it
   * is "H:MM:SS", so 3725 gives "1:02:05". From 100 hours on, seconds are dropped, so 360060 gives
   * "100:01".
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

  public static final String formatPercent(float f) {
    return TextUtils2.concat(ComposeHelpers.roundToInt(f), "%");
  }

  /**
   * Sizes are decimal gigabytes of 1e9 bytes. Below 1 GB two decimals are shown, so 250000000
   * gives "0.25GB". From 1 GB on no decimals are shown, so 1500000000 gives "2GB". The decimal
   * separator follows Locale.getDefault(), which createLocaleContext changes.
   */
  public static final String formatGigabytes(long j) {
    float f = j / 1.0E9f;
    return f < 1.0f
        ? String.format("%.2fGB", Arrays.copyOf(new Object[] {Float.valueOf(f)}, 1))
        : String.format("%.0fGB", Arrays.copyOf(new Object[] {Float.valueOf(f)}, 1));
  }

  // Low word holds the two flags, high word holds the raw float bits.
  public static final long packBoolsAndFloat(boolean z, boolean z2, float f) {
    // Raw bits keep NaN payloads unchanged. (true, true, 1.0f) packs to 0x3F80000000000003.
    int floatBits = Float.floatToRawIntBits(f);
    int flags = z ? 1 : 0;
    if (z2) {
      flags |= 2;
    }
    // floatBits is widened to long before the shift, so no bits are lost. The mask keeps the flags
    // inside the low word.
    return (flags & 4294967295L) | ((long) floatBits << 32);
  }

  public static final void ViewModelContent(int i, Composer composer, Modifier modifier2, CameraViewModel cameraViewModel) {
    cameraViewModel.getClass();
    EftSetManager eftSetManager = cameraViewModel.eftSetManager;
    modifier2.getClass();
    Composer composerImpl = (Composer) composer;
    composerImpl.startRestartGroup(257634061);
    // Each parameter takes a bit pair in i2: 4 or 2 for cameraViewModel, and 32 or 16 for
    // modifier2. The higher value is used when h or f returns true, and bits the caller already
    // set in i are kept.
    int i2 = (i & 6) == 0 ? (composerImpl.changedInstance(cameraViewModel) ? 4 : 2) | i : i;
    if ((i & 48) == 0) {
      i2 |= composerImpl.changed(modifier2) ? 32 : 16;
    }
    if (composerImpl.shouldExecute((i2 & 19) != 18, i2 & 1)) {
      State eftSetState = androidx.compose.runtime.h.b(cameraViewModel.eftSetFlow, composerImpl, 0);
      boolean managerChanged = composerImpl.changed(eftSetManager);
      Object remembered = composerImpl.rememberedValue();
      // The MappedFlow is rebuilt only when eftSetManager differs or nothing is stored yet.
      // Otherwise the instance from P() is reused, so the flow is not recreated on every pass.
      if (managerChanged || remembered == Composer.Companion.getEmpty()) {
        MappedFlow mappedFlow = new MappedFlow(7);
        remembered = mappedFlow;
        mappedFlow.source = eftSetManager;
        // storeStoreFence keeps the field stores above ahead of the store that hands the object
        // on, so no reader sees source unset.
        VarHandle.storeStoreFence();
        composerImpl.updateRememberedValue(remembered);
      }
      State mappedState = SnapshotStateKt.collectAsState(
          (FlowSource) remembered, PathFactory.boxed(PathFactory.PRIMARY), null, composerImpl, 48, 2);
      BiasPosition alignment = Alignments.OVERLAY;
      OverlayLambda overlayLambda = new OverlayLambda(0);
      overlayLambda.state = cameraViewModel;
      overlayLambda.placement = eftSetState;
      overlayLambda.model = mappedState;
      VarHandle.storeStoreFence();
      // (i2 >> 3 & 14) moves modifier2's bit pair into the first slot of box's flags, for example
      // 32 >> 3 = 4.
      SharedHelpers.box(modifier2, alignment, ComposeHelpers.rememberLambda(-590913289, overlayLambda, composerImpl),
          composerImpl, (i2 >> 3 & 14) | 3120, 4);
    } else {
      composerImpl.skipToGroupEnd();
    }
    ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
    if (restartScope != null) {
      ComposeLambda4 composeLambda4 = new ComposeLambda4(0);
      composeLambda4.viewModel = cameraViewModel;
      composeLambda4.state = modifier2;
      // The restart copy keeps the caller's original i, not the widened i2.
      composeLambda4.changedFlags = i;
      VarHandle.storeStoreFence();
      restartScope.updateScope(composeLambda4);
    }
  }

  public static final void PlacementContent(
      StateSource composeState,
      StateSource composeState2,
      Function12 function12,
      Modifier modifier2,
      boolean z,
      ContainerPlacement containerPlacement,
      Direction direction,
      Composer composer,
      int i) {
    composeState.getClass();
    composeState2.getClass();
    function12.getClass();
    modifier2.getClass();
    direction.getClass();
    Composer composerImpl = (Composer) composer;
    composerImpl.startRestartGroup(-1596456105);
    int i2 = (composerImpl.changedInstance(composeState) ? 4 : 2)
        | i
        | (composerImpl.changedInstance(composeState2) ? 32 : 16)
        | (composerImpl.changedInstance(function12) ? 256 : 128);
    int i3 = ((i & 3072) == 0 ? i2 | (composerImpl.changed(modifier2) ? 2048 : 1024) : i2)
        | (composerImpl.changed(z) ? 16384 : 8192)
        | (composerImpl.changed(containerPlacement.ordinal()) ? 131072 : 65536);
    if (composerImpl.shouldExecute((i3 & 599187) != 599186, i3 & 1)) {
      PlacementContentLambda contentLambda = new PlacementContentLambda();
      contentLambda.direction = direction;
      contentLambda.placement = containerPlacement;
      contentLambda.secondState = composeState2;
      contentLambda.firstState = composeState;
      contentLambda.content = function12;
      VarHandle.storeStoreFence();
      // Bits are moved to match drawDraggableContainer's parameter order. z's pair (16384 or 8192)
      // shifts down by 12 to 4 or 2, and modifier2's pair (2048 or 1024) shifts down by 6 to 32 or
      // 16.
      RotationUtils.drawDraggableContainer(
          z,
          modifier2,
          direction,
          null,
          false,
          ComposeHelpers.rememberLambda(-1093727663, contentLambda, composerImpl),
          composerImpl,
          (i3 >> 6 & 112) | ((i3 >> 12 & 14) | 196608) | 384,
          24);
    } else {
      composerImpl.skipToGroupEnd();
    }
    ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
    if (restartScope != null) {
      PlacementContentRestart restart = new PlacementContentRestart();
      restart.firstState = composeState;
      restart.secondState = composeState2;
      restart.content = function12;
      restart.modifier = modifier2;
      restart.visible = z;
      restart.placement = containerPlacement;
      restart.direction = direction;
      restart.changed = i;
      VarHandle.storeStoreFence();
      restartScope.updateScope(restart);
    }
  }

  public static final void LifecycleContent(
      LifecycleOwner lifecycleOwner, Function12 function12, Composer composer, int i) {
    Composer composerImpl = (Composer) composer;
    composerImpl.startRestartGroup(1220373486);
    int i2 = i | 16 | (composerImpl.changedInstance(function12) ? 256 : 128);
    if (composerImpl.shouldExecute((i2 & 147) != 146, i2 & 1)) {
      composerImpl.startDefaults();
      // lifecycleOwner is replaced by LifecycleLocals.LOCAL_OWNER unless (i & 1) is set and B()
      // returns false.
      if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
        composerImpl.skipToGroupEnd();
      } else {
        lifecycleOwner = (LifecycleOwner) composerImpl.consume(LifecycleLocals.LOCAL_OWNER);
      }
      // Clearing 112 drops the owner's bit pair, so i3 & 896 forwards only function12's bits to
      // ObserveLifecycle.
      int i3 = i2 & ~112;
      composerImpl.endDefaults();
      boolean changed = composerImpl.changed(EffectKeys.DEFAULT) | composerImpl.changed(lifecycleOwner);
      Object remembered = composerImpl.rememberedValue();
      // The ObserverTarget is rebuilt when EffectKeys.DEFAULT or the owner differs, so a new owner
      // gets a target bound to its own lifecycle.
      if (changed || remembered == Composer.Companion.getEmpty()) {
        LifecycleHandle lifecycle = lifecycleOwner.getLifecycle();
        ObserverTarget observerTarget = new ObserverTarget();
        remembered = observerTarget;
        observerTarget.lifecycle = lifecycle;
        VarHandle.storeStoreFence();
        composerImpl.updateRememberedValue(remembered);
      }
      ObserveLifecycle(lifecycleOwner, (ObserverTarget) remembered, function12, composerImpl, i3 & 896);
    } else {
      composerImpl.skipToGroupEnd();
    }
    ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
    if (restartScope != null) {
      LifecycleContentRestart restart = new LifecycleContentRestart(7);
      restart.owner = lifecycleOwner;
      restart.content = function12;
      VarHandle.storeStoreFence();
      restartScope.updateScope(restart);
    }
  }

  public static final void ObserveLifecycle(
      LifecycleOwner lifecycleOwner, ObserverTarget observerTarget, Function12 function12, Composer composer, int i) {
    Composer composerImpl = (Composer) composer;
    composerImpl.startRestartGroup(912823238);
    int i2 = (i & 6) == 0 ? (composerImpl.changedInstance(lifecycleOwner) ? 4 : 2) | i : i;
    if ((i & 48) == 0) {
      i2 |= composerImpl.changedInstance(observerTarget) ? 32 : 16;
    }
    if ((i & 384) == 0) {
      i2 |= composerImpl.changedInstance(function12) ? 256 : 128;
    }
    if (composerImpl.shouldExecute((i2 & 147) != 146, i2 & 1)) {
      // (i2 & 896) == 256 also counts function12 as changed when its bit pair says so.
      boolean changed = composerImpl.changedInstance(observerTarget) | ((i2 & 896) == 256) | composerImpl.changedInstance(lifecycleOwner);
      Object remembered = composerImpl.rememberedValue();
      if (changed || remembered == Composer.Companion.getEmpty()) {
        LifecycleEffect effect = new LifecycleEffect(1);
        remembered = effect;
        effect.owner = lifecycleOwner;
        effect.target = observerTarget;
        effect.content = function12;
        VarHandle.storeStoreFence();
        composerImpl.updateRememberedValue(remembered);
      }
      UiModifiers.disposableEffect(lifecycleOwner, observerTarget, (Function12) remembered, composerImpl);
    } else {
      composerImpl.skipToGroupEnd();
    }
    ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
    if (restartScope != null) {
      ComposableRestart restart = new ComposableRestart(4);
      restart.first = lifecycleOwner;
      restart.second = observerTarget;
      restart.third = function12;
      restart.intValue = i;
      VarHandle.storeStoreFence();
      restartScope.updateScope(restart);
    }
  }

  public static final void WithLifecycleOwner(
      Object obj, LifecycleOwner lifecycleOwner, Function12 function12, Composer composer, int i) {
    Composer composerImpl = (Composer) composer;
    composerImpl.startRestartGroup(-1408314671);
    int i2 = (i & 6) == 0 ? (composerImpl.changedInstance(obj) ? 4 : 2) | i : i;
    if ((i & 48) == 0) {
      i2 |= 16;
    }
    if ((i & 384) == 0) {
      i2 |= composerImpl.changedInstance(function12) ? 256 : 128;
    }
    if (composerImpl.shouldExecute((i2 & 147) != 146, i2 & 1)) {
      composerImpl.startDefaults();
      if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
        composerImpl.skipToGroupEnd();
      } else {
        lifecycleOwner = (LifecycleOwner) composerImpl.consume(LifecycleLocals.LOCAL_OWNER);
      }
      int i3 = i2 & ~112;
      composerImpl.endDefaults();
      boolean changed = composerImpl.changed(obj) | composerImpl.changed(lifecycleOwner);
      Object remembered = composerImpl.rememberedValue();
      if (changed || remembered == Composer.Companion.getEmpty()) {
        // A new ActionContext is bound to the owner's lifecycle whenever obj or the owner differs,
        // so obj acts as a key that forces a fresh one.
        remembered = new ActionContext(lifecycleOwner.getLifecycle());
        composerImpl.updateRememberedValue(remembered);
      }
      BindLifecycleObserver(lifecycleOwner, (ActionContext) remembered, function12, composerImpl, i3 & 896);
    } else {
      composerImpl.skipToGroupEnd();
    }
    ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
    if (restartScope != null) {
      ComposableRestart restart = new ComposableRestart(5);
      restart.first = obj;
      restart.second = lifecycleOwner;
      restart.third = function12;
      restart.intValue = i;
      VarHandle.storeStoreFence();
      restartScope.updateScope(restart);
    }
  }

  public static final void WithLifecycleState(
      Object obj,
      Object obj2,
      LifecycleOwner lifecycleOwner,
      Function12 function12,
      Composer composer,
      int i) {
    Composer composerImpl = (Composer) composer;
    composerImpl.startRestartGroup(696924721);
    int i2 = (i & 6) == 0 ? (composerImpl.changedInstance(obj) ? 4 : 2) | i : i;
    if ((i & 48) == 0) {
      i2 |= composerImpl.changedInstance(obj2) ? 32 : 16;
    }
    if ((i & 384) == 0) {
      i2 |= 128;
    }
    if ((i & 3072) == 0) {
      i2 |= composerImpl.changedInstance(function12) ? 2048 : 1024;
    }
    if (composerImpl.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
      composerImpl.startDefaults();
      if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
        composerImpl.skipToGroupEnd();
      } else {
        lifecycleOwner = (LifecycleOwner) composerImpl.consume(LifecycleLocals.LOCAL_OWNER);
      }
      int i3 = i2 & ~896;
      composerImpl.endDefaults();
      boolean changed = composerImpl.changed(obj) | composerImpl.changed(obj2) | composerImpl.changed(lifecycleOwner);
      Object remembered = composerImpl.rememberedValue();
      if (changed || remembered == Composer.Companion.getEmpty()) {
        remembered = new ActionContext(lifecycleOwner.getLifecycle());
        composerImpl.updateRememberedValue(remembered);
      }
      // function12 sits fourth here but third in BindLifecycleObserver, so its bits shift from
      // 2048 or 1024 down to 256 or 128. For example, 2048 >> 3 = 256.
      BindLifecycleObserver(lifecycleOwner, (ActionContext) remembered, function12, composerImpl, i3 >> 3 & 896);
    } else {
      composerImpl.skipToGroupEnd();
    }
    ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
    if (restartScope != null) {
      KeyedLifecycleRestart restart = new KeyedLifecycleRestart(0);
      restart.firstKey = obj;
      restart.secondKey = obj2;
      restart.owner = lifecycleOwner;
      restart.content = function12;
      restart.changed = i;
      VarHandle.storeStoreFence();
      restartScope.updateScope(restart);
    }
  }

  public static final void BindLifecycleObserver(
      LifecycleOwner lifecycleOwner, ActionContext actionContext, Function12 function12, Composer composer, int i) {
    Composer composerImpl = (Composer) composer;
    composerImpl.startRestartGroup(228371534);
    int i2 = (i & 6) == 0 ? (composerImpl.changedInstance(lifecycleOwner) ? 4 : 2) | i : i;
    if ((i & 48) == 0) {
      i2 |= composerImpl.changedInstance(actionContext) ? 32 : 16;
    }
    if ((i & 384) == 0) {
      i2 |= composerImpl.changedInstance(function12) ? 256 : 128;
    }
    if (composerImpl.shouldExecute((i2 & 147) != 146, i2 & 1)) {
      boolean changed = composerImpl.changedInstance(actionContext) | ((i2 & 896) == 256) | composerImpl.changedInstance(lifecycleOwner);
      Object remembered = composerImpl.rememberedValue();
      if (changed || remembered == Composer.Companion.getEmpty()) {
        LifecycleEffect effect = new LifecycleEffect(2);
        remembered = effect;
        effect.owner = lifecycleOwner;
        effect.target = actionContext;
        effect.content = function12;
        VarHandle.storeStoreFence();
        composerImpl.updateRememberedValue(remembered);
      }
      UiModifiers.disposableEffect(lifecycleOwner, actionContext, (Function12) remembered, composerImpl);
    } else {
      composerImpl.skipToGroupEnd();
    }
    ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
    if (restartScope != null) {
      ComposableRestart restart = new ComposableRestart(6);
      restart.first = lifecycleOwner;
      restart.second = actionContext;
      restart.third = function12;
      restart.intValue = i;
      VarHandle.storeStoreFence();
      restartScope.updateScope(restart);
    }
  }

  public static final void MainControlBar(Function0 function0, Function0 function02, Modifier modifier2, boolean z, long j, long j2, boolean z2, Composer composer, int i, int i2) {
    function0.getClass();
    function02.getClass();
    Composer composerImpl = (Composer) composer;
    composerImpl.startRestartGroup(-1025591495);
    int i3 = (i & 6) == 0 ? (composerImpl.changedInstance(function0) ? 4 : 2) | i : i;
    if ((i & 48) == 0) {
      i3 |= composerImpl.changedInstance(function02) ? 32 : 16;
    }
    if ((i & 384) == 0) {
      i3 |= composerImpl.changed(modifier2) ? 256 : 128;
    }
    // Bit 8 of i2 means z was omitted: its pair is forced to 3072 and z becomes false below. Bit
    // 64 does the same for z2, with 1572864.
    if ((i2 & 8) != 0) {
      i3 |= 3072;
    } else if ((i & 3072) == 0) {
      i3 |= composerImpl.changed(z) ? 2048 : 1024;
    }
    if ((i & 24576) == 0) {
      i3 |= composerImpl.changed(j) ? 16384 : 8192;
    }
    if ((i & 196608) == 0) {
      i3 |= composerImpl.changed(j2) ? 131072 : 65536;
    }
    if ((i2 & 64) != 0) {
      i3 |= 1572864;
    } else if ((i & 1572864) == 0) {
      i3 |= composerImpl.changed(z2) ? 1048576 : 524288;
    }
    if (composerImpl.shouldExecute((i3 & 599187) != 599186, i3 & 1)) {
      composerImpl.startDefaults();
      // Defaults are applied only on the else path. When (i & 1) is set and B() returns false, the
      // passed z and z2 stay.
      if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
        composerImpl.skipToGroupEnd();
      } else {
        if ((i2 & 8) != 0) {
          z = false;
        }
        if ((i2 & 64) != 0) {
          z2 = false;
        }
      }
      composerImpl.endDefaults();
      WindowSizeInfo windowSizeInfo = (WindowSizeInfo) composerImpl.consume(ScreenDefaults.loadingSpec);
      boolean zBooleanValue = ((Boolean) composerImpl.consume(CameraScreenKt.defaultLocal)).booleanValue();
      ControlState controlState = (ControlState) function0.invoke();
      ControlItem controlItem = RotationUtils.buildControlItem(controlState, z2);
      boolean z3 = controlState.isSelected;
      State screenState = androidx.compose.runtime.h.b(((ScreenSpec) composerImpl.consume(ScreenDefaults.secondarySpec)).stateFlow, composerImpl, 0);
      State backgroundColor = ColorAnimations.animate(
          z3 ? HighlightColors.SELECTED_BACKGROUND : PathFactory.IDLE, null, "main-control-background-color", composerImpl, 384, 10);
      boolean enabled;
      // The control counts as enabled only when its state allows it, z is false and the
      // defaultLocal value is true. Otherwise it fades to 0.6 alpha and the click handler gets
      // enabled = false.
      if (controlState.isEnabled && !z && zBooleanValue) {
        enabled = true;
      } else {
        enabled = false;
      }
      State alpha = AnimateAsStateKt.animateFloatAsState(
          enabled ? 1.0f : 0.6f,
          null,
          "main-control-alpha",
          null,
          composerImpl,
          3072,
          22);
      Object rememberedShadow = composerImpl.rememberedValue();
      MarkerObject empty = Composer.Companion.getEmpty();
      // The shadow Rect2 is created once and never rebuilt, since only the EMPTY check guards it.
      if (rememberedShadow == empty) {
        rememberedShadow = new Rect2(3.0f, 0.0f, 0, 0, 30);
        composerImpl.updateRememberedValue(rememberedShadow);
      }
      Rect2 rect2 = (Rect2) rememberedShadow;
      Modifier clipped = UiModifiers.clip(modifier2, Shapes.rounded(4.0f));
      Object rememberedInteraction = composerImpl.rememberedValue();
      if (rememberedInteraction == empty) {
        rememberedInteraction = Interactions.create();
        composerImpl.updateRememberedValue(rememberedInteraction);
      }
      InteractionState interactionState = (InteractionState) rememberedInteraction;
      // (i3 & 112) == 32 means function02's bit pair marks it as changed, so a new onClick also
      // rebuilds the handler.
      boolean clickChanged = composerImpl.changed(enabled) | composerImpl.changed(screenState) | (i3 & 112) == 32;
      Object rememberedClick = composerImpl.rememberedValue();
      if (clickChanged || rememberedClick == empty) {
        MainControlClick click = new MainControlClick();
        rememberedClick = click;
        click.enabled = enabled;
        click.onClick = function02;
        click.state = screenState;
        VarHandle.storeStoreFence();
        composerImpl.updateRememberedValue(rememberedClick);
      }
      Modifier clickable = UiModifiers.clickable(clipped, interactionState, null, false, null, (Function0) rememberedClick, 28);
      boolean backgroundChanged = composerImpl.changed(backgroundColor);
      Object rememberedBackground = composerImpl.rememberedValue();
      if (backgroundChanged || rememberedBackground == empty) {
        MainControlDraw backgroundDraw = new MainControlDraw(0);
        rememberedBackground = backgroundDraw;
        backgroundDraw.state = backgroundColor;
        VarHandle.storeStoreFence();
        composerImpl.updateRememberedValue(rememberedBackground);
      }
      Modifier withBackground = ComposeHelpers.drawBehind(clickable, (Function12) rememberedBackground);
      boolean alphaChanged = composerImpl.changed(alpha);
      Object rememberedAlpha = composerImpl.rememberedValue();
      if (alphaChanged || rememberedAlpha == empty) {
        MainControlDraw alphaLayer = new MainControlDraw(1);
        rememberedAlpha = alphaLayer;
        alphaLayer.state = alpha;
        VarHandle.storeStoreFence();
        composerImpl.updateRememberedValue(rememberedAlpha);
      }
      Modifier padded = ComposeHelpers.padding(GraphicsLayerModifierKt.graphicsLayer(withBackground, (Function12) rememberedAlpha), 4.0f);
      BiasPosition boxAlignment = Alignments.CONTROL_BOX;
      MeasureRule boxPolicy = BoxPolicies.remember(boxAlignment, false);
      int iHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
      State locals = composerImpl.getCurrentCompositionLocalMap();
      Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, padded);
      ComposeNodeCompanion.INSTANCE.getClass();
      Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
      composerImpl.startReusableNode();
      if (composerImpl.S) {
        composerImpl.createNode(nodeConstructor);
      } else {
        composerImpl.useNode();
      }
      Function22 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
      ArgHelper.updateSlot(composerImpl, setPolicy, boxPolicy);
      Function22 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
      ArgHelper.updateSlot(composerImpl, setLocals, locals);
      Function22 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      ArgHelper.updateSlot(composerImpl, setKeyHash, Integer.valueOf(iHashCode));
      Function12 nodeCallback = androidx.compose.ui.node.d.g;
      ArgHelper.setNodeUpdate(composerImpl, nodeCallback);
      Function22 setModifier = ComposeUiNode.Companion.getSetModifier();
      ArgHelper.updateSlot(composerImpl, setModifier, boxModifier);
      MeasurePolicy columnPolicy = ColumnPolicies.remember(AtomicHelper.COLUMN_ARRANGEMENT, Alignments.CONTROL_COLUMN, composerImpl, 6);
      int iHashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
      State columnLocals = composerImpl.getCurrentCompositionLocalMap();
      Modifier.Companion emptyModifier = Modifier.Companion;
      Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, emptyModifier);
      composerImpl.startReusableNode();
      if (composerImpl.S) {
        composerImpl.createNode(nodeConstructor);
      } else {
        composerImpl.useNode();
      }
      ArgHelper.updateSlot(composerImpl, setPolicy, columnPolicy);
      ArgHelper.updateSlot(composerImpl, setLocals, columnLocals);
      Formatter.applyTwoStages(iHashCode2, composerImpl, setKeyHash, composerImpl, nodeCallback);
      ArgHelper.updateSlot(composerImpl, setModifier, columnModifier);
      androidx.compose.ui.text.TextStyle bodyStyle = ((Typography) composerImpl.consume(TypographyLocals.LOCAL)).bodyMedium;
      long textColor = PathFactory.PRIMARY;
      androidx.compose.ui.text.TextStyle textStyleA = TextStyle.a(bodyStyle, textColor, 0L, null, null, 0L, null, 0L, null, 16777214);
      long shadowColor = PathFactory.SHADOW;
      androidx.compose.ui.text.TextStyle textStyleA2 = TextStyle.a(textStyleA, shadowColor, 0L, null, null, 0L, rect2, 0L, null, 16760830);
      MarkerObject rowArrangement = AtomicHelper.ROW_ARRANGEMENT;
      ColumnScopeValue columnScope = ColumnScopeValue.INSTANCE;
      Modifier weightedRow = WeightModifier.withWeight(columnScope, emptyModifier, 1.0f);
      MeasurePolicy rowPolicy = PairMemo.rememberPair(rowArrangement, Alignments.CONTROL_ROW, composerImpl, 54);
      int iHashCode3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
      State rowLocals = composerImpl.getCurrentCompositionLocalMap();
      Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, weightedRow);
      composerImpl.startReusableNode();
      if (composerImpl.S) {
        composerImpl.createNode(nodeConstructor);
      } else {
        composerImpl.useNode();
      }
      ArgHelper.updateSlot(composerImpl, setPolicy, rowPolicy);
      ArgHelper.updateSlot(composerImpl, setLocals, rowLocals);
      Formatter.applyTwoStages(iHashCode3, composerImpl, setKeyHash, composerImpl, nodeCallback);
      ArgHelper.updateSlot(composerImpl, setModifier, rowModifier);
      ComposeScopeHolder composeScopeHolder = new ComposeScopeHolder(false, 1.0f);
      HorizontalSection horizontalSection = new HorizontalSection();
      horizontalSection.item = controlItem;
      horizontalSection.textStyle = textStyleA;
      horizontalSection.control = controlState;
      horizontalSection.shadowStyle = textStyleA2;
      horizontalSection.maxSize = j;
      VarHandle.storeStoreFence();
      SharedHelpers.box(composeScopeHolder, null, ComposeHelpers.rememberLambda(-1844139837, horizontalSection, composerImpl), composerImpl, 3072, 6);
      ControlSpecialState controlSpecialState = controlItem.specialState;
      // Both branches open with b0 under their own key and close with p. An added branch needs the
      // same pairing.
      if (controlSpecialState == null) {
        composerImpl.startReplaceGroup(-895159265);
        composerImpl.endReplaceGroup();
      } else {
        composerImpl.startReplaceGroup(-895159264);
        Modifier iconBoxBase = SizeKt.fillMaxHeight(
            ComposeHelpers.paddingWithDefaults(emptyModifier, 4.0f, 0.0f, 0.0f, 0.0f, 14), 0.6f);
        MeasureRule iconPolicy = BoxPolicies.remember(boxAlignment, false);
        int iHashCode4 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
        State iconLocals = composerImpl.getCurrentCompositionLocalMap();
        Modifier iconBoxModifier = ComposedModifierKt.materializeModifier(composerImpl, iconBoxBase);
        composerImpl.startReusableNode();
        if (composerImpl.S) {
          composerImpl.createNode(nodeConstructor);
        } else {
          composerImpl.useNode();
        }
        ArgHelper.updateSlot(composerImpl, setPolicy, iconPolicy);
        ArgHelper.updateSlot(composerImpl, setLocals, iconLocals);
        Formatter.applyTwoStages(iHashCode4, composerImpl, setKeyHash, composerImpl, nodeCallback);
        ArgHelper.updateSlot(composerImpl, setModifier, iconBoxModifier);
        // The selected state uses the active icon.
        int activeIconId = z3 ? controlSpecialState.getActiveIconId() : controlSpecialState.getIconId();
        Modifier iconModifier = SizeKt.fillMaxHeight(emptyModifier, 1.0f);
        Images.draw(
            Images.painter(activeIconId, composerImpl, 0),
            ComposeUiUtils.getStringResource(composerImpl, controlSpecialState.getAccessibilityTextId()),
            iconModifier,
            null,
            null,
            0.0f,
            null,
            composerImpl,
            androidx.compose.ui.graphics.painter.a.$stable | 384,
            120);
        composerImpl.endNode();
        composerImpl.endReplaceGroup();
      }
      composerImpl.endNode();
      ValueFlow valueFlow = controlState.valueFlow;
      if (valueFlow == null) {
        composerImpl.startReplaceGroup(1209844827);
        composerImpl.endReplaceGroup();
      } else {
        composerImpl.startReplaceGroup(1209844828);
        Modifier valueBoxBase = SizeKt.fillMaxSize(
            WeightModifier.withWeight(columnScope, emptyModifier, 1.0f),
            1.0f);
        MeasureRule valuePolicy = BoxPolicies.remember(Alignments.VALUE_BOX, false);
        int iHashCode5 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
        State valueLocals = composerImpl.getCurrentCompositionLocalMap();
        Modifier valueBoxModifier = ComposedModifierKt.materializeModifier(composerImpl, valueBoxBase);
        composerImpl.startReusableNode();
        if (composerImpl.S) {
          composerImpl.createNode(nodeConstructor);
        } else {
          composerImpl.useNode();
        }
        ArgHelper.updateSlot(composerImpl, setPolicy, valuePolicy);
        ArgHelper.updateSlot(composerImpl, setLocals, valueLocals);
        Formatter.applyTwoStages(iHashCode5, composerImpl, setKeyHash, composerImpl, nodeCallback);
        ArgHelper.updateSlot(composerImpl, setModifier, valueBoxModifier);
        Object value = androidx.compose.runtime.h.b(valueFlow, composerImpl, 0).getValue();
        String stringResource;
        // A String is shown as it is, an Integer is read as a string resource ID, and anything
        // else goes through toString().
        if (value instanceof String) {
          composerImpl.startReplaceGroup(2123215554);
          composerImpl.endReplaceGroup();
          stringResource = (String) value;
        } else if (value instanceof Integer) {
          composerImpl.startReplaceGroup(2123216978);
          stringResource = ComposeUiUtils.getStringResource(composerImpl, ((Number) value).intValue());
          composerImpl.endReplaceGroup();
        } else {
          composerImpl.startReplaceGroup(2123219139);
          composerImpl.endReplaceGroup();
          stringResource = value.toString();
        }
        boolean z5 = windowSizeInfo.isFoldedTall;
        // The size state is rebuilt when isFoldedTall or j2 changes. j2 is compared only when its
        // bits in i3 leave it open, and a pair of 131072 counts as changed outright.
        boolean sizeChanged = ((i3 & 458752) ^ 196608) > 131072 && composerImpl.changed(j2) || (i3 & 196608) == 131072;
        boolean stateChanged = composerImpl.changed(z5) | sizeChanged;
        Object rememberedSize = composerImpl.rememberedValue();
        if (stateChanged || rememberedSize == empty) {
          rememberedSize = androidx.compose.runtime.h.f(Dimension.box(j2));
          composerImpl.updateRememberedValue(rememberedSize);
        }
        State sizeState = (State) rememberedSize;
        boolean fontSizeChanged = composerImpl.changed(((Dimension) sizeState.getValue()).packed);
        Object rememberedStyle = composerImpl.rememberedValue();
        if (fontSizeChanged || rememberedStyle == empty) {
          TextWeights weight = TextWeights.HEAVY;
          // The packed value from sizeState is passed as the font size, with a heavy weight
          // applied on top of textStyleA.
          rememberedStyle = TextStyle.a(textStyleA, textColor, ((Dimension) sizeState.getValue()).packed, weight, null, 0L, null, 0L, null, 16777208);
          composerImpl.updateRememberedValue(rememberedStyle);
        }
        androidx.compose.ui.text.TextStyle valueStyle = (androidx.compose.ui.text.TextStyle) rememberedStyle;
        boolean valueStyleChanged = composerImpl.changed(valueStyle);
        Object rememberedOutline = composerImpl.rememberedValue();
        if (valueStyleChanged || rememberedOutline == empty) {
          rememberedOutline = TextStyle.a(valueStyle, shadowColor, 0L, null, null, 0L, rect2, 0L, null, 16760830);
          composerImpl.updateRememberedValue(rememberedOutline);
        }
        androidx.compose.ui.text.TextStyle outlineStyle = (androidx.compose.ui.text.TextStyle) rememberedOutline;
        // The outline is drawn only when the control is not selected.
        LabelText(stringResource, valueStyle, z3 ? null : outlineStyle, composerImpl, 0);
        composerImpl.endNode();
        composerImpl.endReplaceGroup();
      }
      composerImpl.endNode();
      composerImpl.endNode();
    } else {
      composerImpl.skipToGroupEnd();
    }
    ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
    if (restartScope != null) {
      MainControlRestart restart = new MainControlRestart();
      restart.stateProvider = function0;
      restart.onClick = function02;
      restart.modifier = modifier2;
      restart.dimmed = z;
      restart.labelSize = j;
      restart.valueSize = j2;
      restart.compact = z2;
      restart.changed = i;
      restart.defaults = i2;
      VarHandle.storeStoreFence();
      restartScope.updateScope(restart);
    }
  }

  public static final void FittedText(int i, androidx.compose.ui.text.TextStyle textStyle, androidx.compose.ui.text.TextStyle textStyle2, long j, long j2, Composer composer, int i2) {
    Composer composerImpl = (Composer) composer;
    composerImpl.startRestartGroup(1112203415);
    int i3 = i2 | (composerImpl.changed(i) ? 4 : 2) | (composerImpl.changed(textStyle) ? 32 : 16) | (composerImpl.changed(textStyle2) ? 256 : 128) | (composerImpl.changed(j) ? 2048 : 1024) | (composerImpl.changed(j2) ? 16384 : 8192);
    if (composerImpl.shouldExecute((i3 & 9363) != 9362, i3 & 1)) {
      ResourceSizer measurer = Resource.rememberLayoutHolder(0, composerImpl, 1);
      // The text is uppercased with the first current locale, so case rules follow that locale.
      String strToUpperCase = ComposeUiUtils.getStringResource(composerImpl, i)
          .toUpperCase(((LocaleWrapper) PlatformLocales.INSTANCE.current().locales.get(0)).locale);
      strToUpperCase.getClass();
      // The first measurement uses textStyle's own font size. Later measurements override it with
      // fontSize.
      long measuredSize = ResourceSizer.measure(measurer, strToUpperCase, textStyle, 1020).size;
      long fontSize = j;
      // Shrink the font by 10% per step until the text fits the available width or reaches the minimum size.
      for (; (int) (measuredSize >> 32) > (int) (j2 >> 32); measuredSize = ResourceSizer.measure(measurer, strToUpperCase,
          TextStyle.a(textStyle, 0L, fontSize, null, null, 0L, null, 0L, null, 16777213), 1020).size) {
        long minimum = TextSizes.MINIMUM;
        CursorUtil.checkSameType(fontSize, minimum);
        // The loop stops once fontSize is at or below TextSizes.MINIMUM, even if the text is still
        // too wide. Starting at 20, the steps are 18, 16.2 and 14.58.
        if (Float.compare(Dimension.value(fontSize), Dimension.value(minimum)) <= 0) {
          break;
        }
        CursorUtil.checkArithmetic(fontSize);
        fontSize = CursorUtil.pack(0xff00000000L & fontSize, (float) (Dimension.value(fontSize) * 0.9));
      }
      // The outline copy, when present, is emitted before the main text.
      if (textStyle2 == null) {
        composerImpl.startReplaceGroup(-2020153082);
        composerImpl.endReplaceGroup();
      } else {
        composerImpl.startReplaceGroup(-2020153081);
        TextViews.text(strToUpperCase, null, 0L, null, fontSize, TextWeights.HEAVY, null, 0L, null, 0L, 3, false, 1, 0, null, textStyle2, composerImpl, 1572864, 28032, 102318);
        composerImpl.endReplaceGroup();
      }
      // textStyle's bit pair (32 or 16) is shifted into the style slot of the text call: 32 << 18
      // = 8388608, which falls inside 29360128.
      TextViews.text(strToUpperCase, null, 0L, null, fontSize, TextWeights.HEAVY, null, 0L, null, 0L, 3, false, 1, 0, null, textStyle, composerImpl, 1572864, ((i3 << 18) & 29360128) | 28032, 102318);
    } else {
      composerImpl.skipToGroupEnd();
    }
    ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
    if (restartScope != null) {
      FittedTextRestart restart = new FittedTextRestart();
      restart.textId = i;
      restart.style = textStyle;
      restart.outlineStyle = textStyle2;
      restart.size = j;
      restart.maxSize = j2;
      VarHandle.storeStoreFence();
      restartScope.updateScope(restart);
    }
  }

  public static final void LabelText(String str, androidx.compose.ui.text.TextStyle textStyle, androidx.compose.ui.text.TextStyle textStyle2, Composer composer, int i) {
    Modifier modifier2E;
    Composer composerImpl = (Composer) composer;
    composerImpl.startRestartGroup(-1905149530);
    int i2 = i | (composerImpl.changed(str) ? 4 : 2) | (composerImpl.changed(textStyle) ? 32 : 16) | (composerImpl.changed(textStyle2) ? 256 : 128);
    if (composerImpl.shouldExecute((i2 & 147) != 146, i2 & 1)) {
      ResourceSizer measurer = Resource.rememberLayoutHolder(6, composerImpl, 0);
      modifier2E = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
      // The draw lambda is rebuilt when str, textStyle, textStyle2 or the measurer changes.
      boolean changed = (i2 & 14) == 4 | ((i2 & 112) == 32 | composerImpl.changed(measurer)) | ((i2 & 896) == 256);
      Object remembered = composerImpl.rememberedValue();
      if (changed || remembered == Composer.Companion.getEmpty()) {
        LabelDraw labelDraw = new LabelDraw(2);
        remembered = labelDraw;
        labelDraw.style = textStyle;
        labelDraw.measurer = measurer;
        labelDraw.text = str;
        labelDraw.outlineStyle = textStyle2;
        VarHandle.storeStoreFence();
        composerImpl.updateRememberedValue(remembered);
      }
      UiModifiers.canvas(modifier2E, (Function12) remembered, composerImpl, 6);
    } else {
      composerImpl.skipToGroupEnd();
    }
    ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
    if (restartScope != null) {
      LabelTextRestart restart = new LabelTextRestart(1);
      restart.text = str;
      restart.style = textStyle;
      restart.outlineStyle = textStyle2;
      VarHandle.storeStoreFence();
      restartScope.updateScope(restart);
    }
  }

  public static final void ObserveItem(ItemScope itemScope, Object slotHost, int index, Object item, Composer composer, int i) {
    Composer composerImpl = (Composer) composer;
    composerImpl.startRestartGroup(1439843069);
    int i2 = i | (composerImpl.changed(itemScope) ? 4 : 2) | (composerImpl.changed(slotHost) ? 32 : 16) | (composerImpl.changed(index) ? 256 : 128) | (composerImpl.changed(item) ? 2048 : 1024);
    if (composerImpl.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
      // slotHost must be a SlotHost. Any other type throws ClassCastException.
      SlotHost host = (SlotHost) slotHost;
      ItemContent content = new ItemContent(4);
      content.scope = itemScope;
      content.index = index;
      content.item = item;
      VarHandle.storeStoreFence();
      host.render(item, ComposeHelpers.rememberLambda(980966366, content, composerImpl), composerImpl, 48);
    } else {
      composerImpl.skipToGroupEnd();
    }
    ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
    if (restartScope != null) {
      ComposableRestart restart = new ComposableRestart(2);
      restart.first = itemScope;
      restart.second = slotHost;
      restart.intValue = index;
      restart.third = item;
      VarHandle.storeStoreFence();
      restartScope.updateScope(restart);
    }
  }

  /**
   * The values ±4611686018427387903 stand for infinity. An infinite operand wins over a finite
   * one, and two finite ones are clamped to that range, so a finite sum can come out infinite.
   * addDurations(5, 7) is 12, and addDurations(4611686018427387903L, -3) stays infinite.
   */
  public static final long addDurations(long j, long j2) {
    if (j != 4611686018427387903L && j != -4611686018427387903L) {
      return (j2 == 4611686018427387903L || j2 == -4611686018427387903L)
          ? j2
          : CursorUtil.coerceIn(j + j2, -4611686018427387903L, 4611686018427387903L);
    }
    if (-4611686018427387903L < j2 && j2 < 4611686018427387903L) {
      return j;
    }
    // Two infinities of the same sign give that infinity back.
    if ((j2 ^ j) >= 0L) {
      return j;
    }
    // Infinite values of opposite signs cannot be added.
    return 9223372036854759646L;
  }

  // Parses an ISO-8601 duration such as "PT1H30M" or "-P2DT0.5S".
  public static final long parseIsoDuration(String str) {
    if (str.length() != 0) {
      char firstChar = str.charAt(0);
      int startIndex;
      int isNegative;
      if (firstChar != '+') {
        if (firstChar != '-') {
          startIndex = 0;
        } else {
          startIndex = 1;
        }
        // isNegative is 1 only for a leading '-'. A leading '+' is skipped and leaves it 0.
        isNegative = startIndex;
      } else {
        isNegative = 0;
        startIndex = 1;
      }
      if (str.length() > startIndex) {
        if (str.charAt(startIndex) == 'P') {
          int index = startIndex + 1;
          // A lone "P" or "-P" with no components fails.
          if (index != str.length()) {
            int inTimePart = 0;
            DurationUnit previousUnit = null;
            long totalMillis = 0L;
            long fractionNanos = 0L;
            while (index < str.length()) {
              char componentStart = str.charAt(index);
              // 'T' may appear once and must be followed by at least one component, so "PT",
              // "P1DT" and a second 'T' all fail.
              if (componentStart == 'T') {
                if (inTimePart == 0) {
                  index++;
                  if (index != str.length()) {
                    inTimePart = 1;
                    continue;
                  }
                }
                Failures.fail("");
                return 0L;
              }
              DurationParsing.ensureReady();
              DurationNumberParser parser = DurationNumberParser.DEFAULT;
              int pos;
              int sign;
              if (DurationNumberParser.allowsSign(parser)) {
                char signChar = str.charAt(index);
                if (signChar == '+') {
                  pos = index + 1;
                  sign = 1;
                } else if (signChar == '-') {
                  pos = index + 1;
                  sign = -1;
                } else {
                  pos = index;
                  sign = 1;
                }
              } else {
                pos = index;
                sign = 1;
              }
              // Leading zeros are skipped before digits are counted, so "P007D" reads as 7 days
              // and the overflow check sees only significant digits.
              for (; pos < str.length() && str.charAt(pos) == '0'; pos++) {}
              long value = 0L;
              // This loop runs once per component. The continue below repeats only the digit step,
              // and the break at the end returns to the outer loop for the next component.
              while (true) {
                parseValue: {
                  if (pos < str.length()) {
                    int digit = str.charAt(pos);
                    if (48 <= digit && digit < 58) {
                      digit -= 48;
                      if (value <= DurationNumberParser.overflowLimit(parser)
                          && (value != DurationNumberParser.overflowLimit(parser) || digit <= DurationNumberParser.lastDigitLimit(parser))) {
                        // (value << 3) + (value << 1) is value * 10, so 12 becomes 96 + 24 +
                        // digit.
                        value = (value << 3) + (value << 1) + digit;
                        pos++;
                        continue;
                      }
                      // Too many digits: skip the rest and treat the value as infinite.
                      for (; pos < str.length(); pos++) {
                        char rest = str.charAt(pos);
                        if ('0' > rest || rest >= ':') {
                          break;
                        }
                      }
                      // An overflowing number is still accepted, as 4611686018427387903, the value
                      // addDurations treats as infinite, but only when a unit letter follows the
                      // digits.
                      if (pos != str.length()
                          && pos != index + (componentStart != '+' && componentStart != '-' ? 0 : 1)) {
                        value = 4611686018427387903L;
                        break parseValue;
                      }
                      Failures.fail("");
                      return 0L;
                    }
                  }
                  // A component fails when it has no digits after its optional sign, or when its
                  // digits run to the end with no unit letter.
                  if (pos == str.length() || pos == index + (componentStart != '+' && componentStart != '-' ? 0 : 1)) {
                    Failures.fail("");
                    return 0L;
                  }
                }
                if (str.charAt(pos) == '.') {
                  int fractionStart = pos + 1;
                  // The fraction is split into at most 6 digits for microPart and the next 9 for
                  // nanoPart, and each is right-padded with zeros. Digits past the 15th are
                  // skipped. "0.5" gives microPart 500000 and nanoPart 0.
                  pos += 7;
                  int microLimit = Math.min(pos, str.length());
                  int microEnd = fractionStart;
                  int microPart = 0;
                  for (; microEnd < microLimit; microEnd++) {
                    int digit = str.charAt(microEnd);
                    if (48 > digit || digit >= 58) {
                      break;
                    }
                    digit -= 48;
                    microPart = digit + ((microPart << 3) + (microPart << 1));
                  }
                  int missingMicroDigits = 6 - (microEnd - fractionStart);
                  for (int step = 0; step < missingMicroDigits; step++) {
                    microPart = (microPart << 1) + (microPart << 3);
                  }
                  int nanoLimit = Math.min(microEnd + 9, str.length());
                  pos = microEnd;
                  int nanoPart = 0;
                  for (; pos < nanoLimit; pos++) {
                    int digit = str.charAt(pos);
                    if (48 > digit || digit >= 58) {
                      break;
                    }
                    digit -= 48;
                    nanoPart = digit + ((nanoPart << 3) + (nanoPart << 1));
                  }
                  int missingNanoDigits = 9 - (pos - microEnd);
                  for (int step = 0; step < missingNanoDigits; step++) {
                    nanoPart = (nanoPart << 1) + (nanoPart << 3);
                  }
                  for (; pos < str.length(); pos++) {
                    char rest = str.charAt(pos);
                    if ('0' > rest || rest >= ':') {
                      break;
                    }
                  }
                  // A fraction needs at least one digit and is allowed only on the seconds
                  // component, so "PT1.5M" fails.
                  if (pos == fractionStart || pos == str.length() || str.charAt(pos) != 'S') {
                    Failures.fail("");
                    return 0L;
                  }
                  long signValue = sign;
                  DurationUnit fractionUnit = DurationUnit.SECONDS;
                  // fractionValue counts units of 1e-15 of fractionUnit. With SECONDS and a scale
                  // of 1e-06, "0.5S" gives 5e14 * 1e-6 = 500000000 nanoseconds.
                  double fractionValue = microPart * 1000000000L + nanoPart;
                  long fractionUnits;
                  double scale;
                  switch (fractionUnit) {
                    case MICROSECONDS:
                      scale = 1e-12;
                      fractionUnits = ComposeHelpers.roundToLong(fractionValue * scale);
                      break;
                    case NANOSECONDS:
                      scale = 1e-15;
                      fractionUnits = ComposeHelpers.roundToLong(fractionValue * scale);
                      break;
                    case MILLISECONDS:
                      scale = 1e-09;
                      fractionUnits = ComposeHelpers.roundToLong(fractionValue * scale);
                      break;
                    case SECONDS:
                      scale = 1e-06;
                      fractionUnits = ComposeHelpers.roundToLong(fractionValue * scale);
                      break;
                    case MINUTES:
                      scale = 6e-05;
                      fractionUnits = ComposeHelpers.roundToLong(fractionValue * scale);
                      break;
                    case HOURS:
                      scale = 0.0036;
                      fractionUnits = ComposeHelpers.roundToLong(fractionValue * scale);
                      break;
                    case DAYS:
                      scale = 0.0864;
                      fractionUnits = ComposeHelpers.roundToLong(fractionValue * scale);
                      break;
                    default:
                      Failures.failFor(fractionUnit, "Unknown unit: ");
                      fractionUnits = 0L;
                      break;
                  }
                  fractionNanos = fractionUnits * signValue;
                }
                char unitChar = str.charAt(pos);
                DurationUnit unit;
                if (unitChar != 'D') {
                  if (unitChar != 'H') {
                    if (unitChar != 'M') {
                      if (unitChar != 'S') {
                        unit = null;
                      } else {
                        unit = DurationUnit.SECONDS;
                      }
                    } else {
                      unit = DurationUnit.MINUTES;
                    }
                  } else {
                    unit = DurationUnit.HOURS;
                  }
                } else {
                  unit = DurationUnit.DAYS;
                }
                if (unit == null) {
                  // Unlike the other errors, an unknown unit letter throws
                  // IllegalArgumentException directly instead of going through Failures.fail.
                  throw new IllegalArgumentException("Unknown duration unit short name: " + str.charAt(pos));
                }
                // Components must strictly descend from days to seconds. A repeated or
                // out-of-order unit, such as "PT1M1H", fails.
                if (previousUnit != null && previousUnit.compareTo(unit) <= 0) {
                  Failures.fail("Unexpected order of duration components");
                  return 0L;
                }
                // Days are allowed only before 'T', and hours, minutes and seconds only after it,
                // so a month-style "P1M" fails.
                if (unit == DurationUnit.DAYS) {
                  if (inTimePart != 0) {
                    Failures.fail("");
                    return 0L;
                  }
                  // Assigning instead of adding is enough here because the order rule makes days
                  // the first component.
                  totalMillis = WhiteBalanceUiKt.convertDurationToMillis(value, unit) * sign;
                } else {
                  if (inTimePart == 0) {
                    Failures.fail("");
                    return 0L;
                  }
                  totalMillis = addDurations(totalMillis, WhiteBalanceUiKt.convertDurationToMillis(value, unit) * sign);
                  // Two infinite time components of opposite sign fail instead of producing a
                  // value.
                  if (totalMillis == 9223372036854759646L) {
                    Failures.fail("");
                    return 0L;
                  }
                }
                index = pos + 1;
                previousUnit = unit;
                break;
              }
            }
            long result = DurationValues.plus(
                durationOfLong(totalMillis, DurationUnit.MILLISECONDS), durationOfLong(fractionNanos, DurationUnit.NANOSECONDS));
            if (isNegative != 0) {
              // A leading '-' leaves DurationValues.INFINITE as it is.
              if (result == DurationValues.INFINITE) {
                return result;
              }
              result = DurationValues.negate(result);
            }
            return result;
          }
          Failures.fail("");
          return 0L;
        }
        Failures.fail("");
        return 0L;
      }
      Failures.fail("No components");
      return 0L;
    }
    Failures.fail("The string is empty");
    return 0L;
  }

  // Millisecond-based values are tagged with the lowest bit set.
  public static final long encodeRawLong(long j) {
    DurationValues.COMPANION.getClass();
    int config = DurationConfig.VALUE;
    // The shift gives up the top bit, so j must stay within ±(2^62 - 1) to survive encoding. 5 ms
    // encodes to 11.
    return (j << 1) + 1;
  }

  /**
   * A value whose nanosecond count fits within ±4611686018426999999 is stored as nanos << 1 with
   * the low bit clear. Larger values fall back to millisecond precision with the low bit set.
   * durationOfLong(3, SECONDS) is 3000000000 << 1 = 6000000000.
   */
  public static final long durationOfLong(long j, DurationUnit durationUnit) {
    durationUnit.getClass();
    DurationUnit durationUnit2 = DurationUnit.NANOSECONDS;
    durationUnit2.getClass();
    // TimeUnit.convert truncates, so for SECONDS the bound comes out as 4611686018 seconds.
    long maxInUnit = durationUnit.getTimeUnit$kotlin_stdlib().convert(
        4611686018426999999L, durationUnit2.getTimeUnit$kotlin_stdlib());
    if (-maxInUnit <= j && j <= maxInUnit) {
      long nanos =
          durationUnit2.getTimeUnit$kotlin_stdlib().convert(j, durationUnit.getTimeUnit$kotlin_stdlib());
      MarkerObject companion = DurationValues.COMPANION;
      int config = DurationConfig.VALUE;
      return nanos << 1;
    }
    DurationUnit durationUnit3 = DurationUnit.MILLISECONDS;
    if (durationUnit.compareTo(durationUnit3) >= 0) {
      // Math.abs(Long.MIN_VALUE) stays negative, so j is first pulled up to -9223372036854775807
      // and the sign is applied after conversion.
      long sign = Long.signum(j);
      return encodeRawLong(
          WhiteBalanceUiKt.convertDurationToMillis(
              Math.abs(j < -9223372036854775807L ? -9223372036854775807L : j), durationUnit) * sign);
    }
    // Units finer than milliseconds that miss the nanosecond range are converted to milliseconds
    // and clamped to ±4611686018427387903.
    durationUnit3.getClass();
    return encodeRawLong(CursorUtil.coerceIn(
        durationUnit3.getTimeUnit$kotlin_stdlib().convert(j, durationUnit.getTimeUnit$kotlin_stdlib()),
        -4611686018427387903L,
        4611686018427387903L));
  }

  public static final long durationOfInt(int i, DurationUnit durationUnit) {
    durationUnit.getClass();
    // Up to SECONDS an int always fits the nanosecond range. 2147483647 seconds is about 2.1e18
    // ns, below 4.6e18, so the range check is skipped.
    if (durationUnit.compareTo(DurationUnit.SECONDS) > 0) {
      return durationOfLong(i, durationUnit);
    }
    DurationUnit durationUnit2 = DurationUnit.NANOSECONDS;
    durationUnit2.getClass();
    long nanos = durationUnit2.getTimeUnit$kotlin_stdlib().convert(i, durationUnit.getTimeUnit$kotlin_stdlib());
    MarkerObject companion = DurationValues.COMPANION;
    int config = DurationConfig.VALUE;
    return nanos << 1;
  }

  public static final int sampleRateToInt(SampleRate sampleRate) {
    sampleRate.getClass();
    switch (sampleRate) {
      // SR_AUTO maps to 48000, the same as SR_48000.
      case SR_AUTO:
      case SR_48000:
        return 48000;
      case SR_44100:
        return 44100;
      case SR_96000:
        return 96000;
      case SR_192000:
        return 192000;
      default:
        Failures.noWhenBranch();
        return 0;
    }
  }

  public static final StepToken requireComposition(StepToken stepToken) {
    if (stepToken == null) {
      stepToken = null;
    }
    // A null token is reported through CompositionErrors.report as an inconsistent composition.
    if (stepToken != null) {
      return stepToken;
    }
    CompositionErrors.report("Inconsistent composition");
    Failures.unreachable();
    return null;
  }

  public static void addComposableDestination(
      NodeBuilder nodeBuilder,
      String str,
      List list,
      Function12 function12,
      Function12 function122,
      Function12 function123,
      Function12 function124,
      androidx.compose.runtime.internal.ComposableLambda composableContent,
      int i) {
    // Bits in i mark omitted arguments. Bit 2 empties list, bits 8 and 16 clear the first two
    // callbacks, and bits 32 and 64 copy those into the third and fourth.
    if ((i & 2) != 0) {
      list = EmptyList.INSTANCE;
    }
    // iterable is always empty here, so the deep-link loop adds nothing.
    Iterable iterable = EmptyList.INSTANCE;
    if ((i & 8) != 0) {
      function12 = null;
    }
    if ((i & 16) != 0) {
      function122 = null;
    }
    // This runs after the checks for bits 8 and 16, so with bits 8 and 32 both set the third
    // callback is null too.
    if ((i & 32) != 0) {
      function123 = function12;
    }
    if ((i & 64) != 0) {
      function124 = function122;
    }
    NodeSpecRegistry nodeSpecRegistry = nodeBuilder.registry;
    nodeSpecRegistry.getClass();
    NodeSpec nodeSpec = (NodeSpec) nodeSpecRegistry.getNavigator(getNavigatorName(NodeSpec.class));
    DrawNodeFactory drawNodeFactory = new DrawNodeFactory(nodeSpec, str);
    drawNodeFactory.source = nodeSpec;
    drawNodeFactory.content = composableContent;
    VarHandle.storeStoreFence();
    // Arguments are added by name in list order.
    for (NamedArgument argument : (List<NamedArgument>) list) {
      String name = argument.name;
      ArgumentSpec spec = argument.argument;
      drawNodeFactory.arguments.put(name, spec);
    }
    for (DeepLinkSpec deepLink : (Iterable<DeepLinkSpec>) iterable) {
      deepLink.getClass();
      drawNodeFactory.deepLinks.add(deepLink);
    }
    drawNodeFactory.firstCallback = function12;
    drawNodeFactory.secondCallback = function122;
    drawNodeFactory.thirdCallback = function123;
    drawNodeFactory.fourthCallback = function124;
    nodeBuilder.destinations.add(drawNodeFactory.createNodeWithCallbacks());
  }

  public static void addDialogDestination(
      NodeBuilder nodeBuilder,
      String str,
      List list,
      androidx.compose.runtime.internal.ComposableLambda aVar,
      int i) {
    // Bit 2 of i replaces list with an empty list.
    List arguments = (i & 2) != 0 ? EmptyList.INSTANCE : list;
    Iterable iterable = EmptyList.INSTANCE;
    DialogOptions dialogOptions = new DialogOptions(7);
    NodeSpecRegistry nodeSpecRegistry = nodeBuilder.registry;
    nodeSpecRegistry.getClass();
    DialogNodeSpec dialogNodeSpec = (DialogNodeSpec) nodeSpecRegistry.getNavigator(getNavigatorName(DialogNodeSpec.class));
    ComposableLayoutFactory composableLayoutFactory = new ComposableLayoutFactory(dialogNodeSpec, str);
    composableLayoutFactory.source = dialogNodeSpec;
    composableLayoutFactory.options = dialogOptions;
    composableLayoutFactory.content = aVar;
    VarHandle.storeStoreFence();
    for (NamedArgument argument : (List<NamedArgument>) arguments) {
      String name = argument.name;
      ArgumentSpec spec = argument.argument;
      composableLayoutFactory.arguments.put(name, spec);
    }
    for (DeepLinkSpec deepLink : (Iterable<DeepLinkSpec>) iterable) {
      deepLink.getClass();
      composableLayoutFactory.deepLinks.add(deepLink);
    }
    nodeBuilder.destinations.add(composableLayoutFactory.build());
  }

  public static final TableFlow createTableFlow(
      androidx.room.d database, String[] tables, Function12 mapper) {
    database.getClass();
    // tables is copied before the call, so later changes to the caller's array do not reach it.
    FlowSource source = kotlinx.coroutines.flow.d.d(database.e().a(Arrays.copyOf(tables, tables.length)), -1);
    TableFlow tableFlow = new TableFlow();
    tableFlow.source = source;
    tableFlow.database = database;
    tableFlow.mapper = mapper;
    // The fence keeps the field stores above ahead of the return that hands tableFlow out.
    VarHandle.storeStoreFence();
    return tableFlow;
  }

  /**
   * Accumulates values without allocating for the first one. null gives obj2, a single value
   * becomes an ArrayList of capacity 4 holding both, and an existing ArrayList is appended to in
   * place and returned. A lone value that is itself an ArrayList is taken as the accumulator.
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

  public static boolean objectsEqual(Object first, Object second) {
    // Identical references, including two nulls, are equal. Otherwise first's equals decides, and
    // a null first is unequal.
    if (first != second) {
      return first != null && first.equals(second);
    }
    return true;
  }

  public static String getNavigatorName(Class cls) {
    // Names are cached per class in NodeSpecRegistry.NAME_CACHE, so the annotation is read once
    // per class.
    LinkedHashMap nameCache = NodeSpecRegistry.NAME_CACHE;
    String name = (String) nameCache.get(cls);
    if (name == null) {
      NavigatorName annotation = (NavigatorName) cls.getAnnotation(NavigatorName.class);
      if (annotation != null) {
        name = annotation.value();
      } else {
        name = null;
      }
      // A missing or empty annotation value fails through ArgumentChecks.fail and is not cached.
      if (name == null || name.length() <= 0) {
        ArgumentChecks.fail("No @Navigator.Name annotation found for ".concat(cls.getSimpleName()));
        return null;
      }
      nameCache.put(cls, name);
    }
    name.getClass();
    return name;
  }

  public abstract ResultHolder result();

    public static final boolean equalsSafe(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static final void disposableEffect(Object key1, Object key2, kotlin.jvm.functions.Function1 effect, Composer composer, int changed) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(key1, key2, effect, composer, changed);
    }

    public static final void effect(Object key1, Object key2, kotlin.jvm.functions.Function1 effect, Composer composer, int changed) {
        disposableEffect(key1, key2, effect, composer, changed);
    }

    public static final androidx.compose.ui.Modifier onFocusChanged(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onFocusChanged) {
        return androidx.compose.ui.focus.FocusChangedModifierKt.onFocusChanged(modifier, onFocusChanged);
    }
}
