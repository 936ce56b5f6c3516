/*
 * Gathers standalone helpers: an application component lookup, lifecycle composables, a lazy-item
 * observer, Kotlin Duration encoding and ISO-8601 parsing, navigation destination builders, a
 * table-observing flow and a cached navigator-name lookup. Each composable opens a restart group,
 * merges its parameters' change bits into the caller's mask, skips when nothing changed, and
 * registers a restart object that replays its arguments. LifecycleContent, WithLifecycleOwner and
 * WithLifecycleState resolve the owner and remember a target, then pass it to ObserveLifecycle or
 * BindLifecycleObserver, which remember the effect. Durations are raw longs whose low bit marks
 * nanoseconds (0) or milliseconds (1).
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

// Library code that stood in ComposeUiUtils2 (Hilt entry points, lifecycle-runtime-compose effects, lazy-layout
// item observation, kotlin.time durations, navigation-compose destinations). Kept out of the build.
abstract class ComposeUiUtils2Library {
  /**
   * getClass throws on a null context; the application context is then resolved and its component
   * is asked for an instance of cls.
   */
  public static final Object getEntryPoint(Context context, Class cls) {
    context.getClass();
    return WhiteBalanceUiKt.getComponent(SharedHelpers.applicationOf(context.getApplicationContext()), cls);
  }

  /**
   * The lifecycle owner acts as a default parameter, so its change bits are forced to 16 (same)
   * and the value is taken from the composition local rather than from the caller.
   */
  public static final void LifecycleContent(
      LifecycleOwner lifecycleOwner, Function12 function12, Composer composer, int i) {
    Composer composerImpl = (Composer) composer;
    composerImpl.startRestartGroup(1220373486);
    // The content bits come from changedInstance: 256 when the lambda instance differs from last
    // time, 128 when it is the same.
    int i2 = i | 16 | (composerImpl.changedInstance(function12) ? 256 : 128);
    if (composerImpl.shouldExecute((i2 & 147) != 146, i2 & 1)) {
      composerImpl.startDefaults();
      // With the force bit set and defaults still valid, the defaults group is skipped and the
      // passed owner is kept; otherwise the owner is read from LifecycleLocals.LOCAL_OWNER.
      if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
        composerImpl.skipToGroupEnd();
      } else {
        lifecycleOwner = (LifecycleOwner) composerImpl.consume(LifecycleLocals.LOCAL_OWNER);
      }
      // i2 & ~112 clears the owner's slot (bits 0x70), since its value was resolved here and is
      // not forwarded as caller-supplied change state.
      int i3 = i2 & ~112;
      composerImpl.endDefaults();
      // The ObserverTarget is rebuilt only when EffectKeys.DEFAULT or the owner changed, or when
      // nothing was remembered yet, so one target survives recompositions that keep the same
      // owner.
      boolean changed = composerImpl.changed(EffectKeys.DEFAULT) | composerImpl.changed(lifecycleOwner);
      Object remembered = composerImpl.rememberedValue();
      if (changed || remembered == Composer.Companion.getEmpty()) {
        LifecycleHandle lifecycle = lifecycleOwner.getLifecycle();
        ObserverTarget observerTarget = new ObserverTarget();
        remembered = observerTarget;
        observerTarget.lifecycle = lifecycle;
        // The fence orders the lifecycle field write before the object is stored as the remembered
        // value.
        VarHandle.storeStoreFence();
        composerImpl.updateRememberedValue(remembered);
      }
      // Only the content bits (mask 896) are forwarded, in the same slot, because content is the
      // third parameter in both signatures.
      ObserveLifecycle(lifecycleOwner, (ObserverTarget) remembered, function12, composerImpl, i3 & 896);
    } else {
      composerImpl.skipToGroupEnd();
    }
    // A non-null restart scope means this call can be recomposed on its own; the restart object
    // keeps the owner and content needed to re-invoke it.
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
    // Standard change bits: for each parameter whose slot in i is still zero, changedInstance sets
    // the changed value (4, 32, 256) or the same value (2, 16, 128).
    int i2 = (i & 6) == 0 ? (composerImpl.changedInstance(lifecycleOwner) ? 4 : 2) | i : i;
    if ((i & 48) == 0) {
      i2 |= composerImpl.changedInstance(observerTarget) ? 32 : 16;
    }
    if ((i & 384) == 0) {
      i2 |= composerImpl.changedInstance(function12) ? 256 : 128;
    }
    // 147 masks the force bit and the three slots. The value 146 (2 + 16 + 128) means all three
    // arguments are the same and nothing is forced, the only pattern that skips.
    if (composerImpl.shouldExecute((i2 & 147) != 146, i2 & 1)) {
      // (i2 & 896) == 256 holds exactly when the content lambda was reported changed, so a new
      // lambda also rebuilds the effect, as does a new target or owner instance.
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
      // Owner and target are passed as the effect's keys, so the disposable effect is disposed and
      // started again when either of them changes.
      UiModifiers.disposableEffect(lifecycleOwner, observerTarget, (Function12) remembered, composerImpl);
    } else {
      composerImpl.skipToGroupEnd();
    }
    ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
    if (restartScope != null) {
      // The restart keeps the original mask i, not i2, so a replay computes the change bits
      // afresh.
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
      // The owner slot is forced to 16 because the owner is defaulted from the composition local
      // below, as in LifecycleContent.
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
      // The remembered ActionContext wraps the resolved owner's lifecycle and is recreated when
      // obj or the owner changes.
      boolean changed = composerImpl.changed(obj) | composerImpl.changed(lifecycleOwner);
      Object remembered = composerImpl.rememberedValue();
      if (changed || remembered == Composer.Companion.getEmpty()) {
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
    // With four parameter slots, the content lambda sits at 1024/2048 and the skip test compares
    // against 1170 (2 + 16 + 128 + 1024).
    int i2 = (i & 6) == 0 ? (composerImpl.changedInstance(obj) ? 4 : 2) | i : i;
    if ((i & 48) == 0) {
      i2 |= composerImpl.changedInstance(obj2) ? 32 : 16;
    }
    if ((i & 384) == 0) {
      // The owner slot is forced to 128 for the same defaulting reason as in the other lifecycle
      // composables.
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
      // ~896 clears the owner's slot in this four-slot layout.
      int i3 = i2 & ~896;
      composerImpl.endDefaults();
      boolean changed = composerImpl.changed(obj) | composerImpl.changed(obj2) | composerImpl.changed(lifecycleOwner);
      Object remembered = composerImpl.rememberedValue();
      if (changed || remembered == Composer.Companion.getEmpty()) {
        remembered = new ActionContext(lifecycleOwner.getLifecycle());
        composerImpl.updateRememberedValue(remembered);
      }
      // i3 >> 3 & 896 shifts the content bits from the fourth slot into the third slot that
      // BindLifecycleObserver reads: a changed flag of 2048 becomes 256, and a same flag of 1024
      // becomes 128.
      BindLifecycleObserver(lifecycleOwner, (ActionContext) remembered, function12, composerImpl, i3 >> 3 & 896);
    } else {
      composerImpl.skipToGroupEnd();
    }
    ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
    if (restartScope != null) {
      // Both keys, the owner, the content and the original mask are kept for the replay.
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
      // As in ObserveLifecycle, a new ActionContext, a new owner instance or a changed content
      // lambda rebuilds the LifecycleEffect.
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

  public static final void ObserveItem(ItemScope itemScope, Object slotHost, int index, Object item, Composer composer, int i) {
    Composer composerImpl = (Composer) composer;
    composerImpl.startRestartGroup(1439843069);
    // Unlike the other composables, all four slots are computed here from changed() and ORed onto
    // i, whatever the caller passed.
    int i2 = i | (composerImpl.changed(itemScope) ? 4 : 2) | (composerImpl.changed(slotHost) ? 32 : 16) | (composerImpl.changed(index) ? 256 : 128) | (composerImpl.changed(item) ? 2048 : 1024);
    if (composerImpl.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
      // slotHost must be a SlotHost; the cast throws ClassCastException otherwise.
      SlotHost host = (SlotHost) slotHost;
      ItemContent content = new ItemContent(4);
      content.scope = itemScope;
      content.index = index;
      content.item = item;
      VarHandle.storeStoreFence();
      // The ItemContent capturing scope, index and item is wrapped by
      // ComposeHelpers.rememberLambda under a fixed key and handed to the host, which renders the
      // item with it.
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
   * Operands are either finite or one of the two infinite markers ±4611686018427387903. A finite
   * sum is clamped to that range, and because each finite operand lies within it, j + j2 cannot
   * overflow a long. Example: 3000 + 4000 gives 7000, and an infinite j2 with a finite j returns
   * j2 unchanged.
   */
  public static final long addDurations(long j, long j2) {
    if (j != 4611686018427387903L && j != -4611686018427387903L) {
      return (j2 == 4611686018427387903L || j2 == -4611686018427387903L)
          ? j2
          : CursorUtil.coerceIn(j + j2, -4611686018427387903L, 4611686018427387903L);
    }
    // j is infinite here, and a finite j2 cannot change it.
    if (-4611686018427387903L < j2 && j2 < 4611686018427387903L) {
      return j;
    }
    // Both operands are infinite: equal signs (non-negative XOR) keep j, while opposite signs fall
    // through to the sentinel that parseIsoDuration tests for.
    if ((j2 ^ j) >= 0L) {
      return j;
    }
    // Infinite values of opposite signs cannot be added.
    return 9223372036854759646L;
  }

  // Parses an ISO-8601 duration such as "PT1H30M" or "-P2DT0.5S".
  public static final long parseIsoDuration(String str) {
    // An empty string, a lone sign, a missing 'P' or a bare 'P' each report through Failures.fail
    // and return 0L.
    if (str.length() != 0) {
      char firstChar = str.charAt(0);
      int startIndex;
      int isNegative;
      // A leading '-' sets isNegative and startIndex to 1, a '+' only skips itself, and any other
      // first character leaves both at 0.
      if (firstChar != '+') {
        if (firstChar != '-') {
          startIndex = 0;
        } else {
          startIndex = 1;
        }
        isNegative = startIndex;
      } else {
        isNegative = 0;
        startIndex = 1;
      }
      if (str.length() > startIndex) {
        if (str.charAt(startIndex) == 'P') {
          int index = startIndex + 1;
          if (index != str.length()) {
            // inTimePart becomes 1 after the 'T' separator; days are accepted only before it, and
            // hours, minutes and seconds only after it.
            int inTimePart = 0;
            DurationUnit previousUnit = null;
            long totalMillis = 0L;
            long fractionNanos = 0L;
            while (index < str.length()) {
              char componentStart = str.charAt(index);
              // A second 'T', or a 'T' that ends the string, is rejected.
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
              // A component may carry its own '+' or '-' when the parser allows signs; that sign
              // multiplies only this component's value.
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
              // Leading zeros are skipped so they do not count towards the overflow limit; "00H"
              // still parses, as 0 hours.
              for (; pos < str.length() && str.charAt(pos) == '0'; pos++) {}
              long value = 0L;
              while (true) {
                parseValue: {
                  if (pos < str.length()) {
                    int digit = str.charAt(pos);
                    if (48 <= digit && digit < 58) {
                      digit -= 48;
                      // Before each digit the value is checked against the parser's overflow and
                      // last-digit limits. value * 10 is computed as (value << 3) + (value << 1),
                      // so "30" builds 3 and then 30.
                      if (value <= DurationNumberParser.overflowLimit(parser)
                          && (value != DurationNumberParser.overflowLimit(parser) || digit <= DurationNumberParser.lastDigitLimit(parser))) {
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
                      // Overflowing digits still need at least one digit and a unit letter after
                      // them; such a component becomes the infinite marker.
                      if (pos != str.length()
                          && pos != index + (componentStart != '+' && componentStart != '-' ? 0 : 1)) {
                        value = 4611686018427387903L;
                        break parseValue;
                      }
                      Failures.fail("");
                      return 0L;
                    }
                  }
                  // Having no digits, or digits that run to the end of the string without a unit
                  // letter, fails.
                  if (pos == str.length() || pos == index + (componentStart != '+' && componentStart != '-' ? 0 : 1)) {
                    Failures.fail("");
                    return 0L;
                  }
                }
                // A fraction is read in two groups: up to six digits into microPart and up to nine
                // more into nanoPart, each padded with zeros to its full width, and any further
                // digits are skipped. For ".5S", microPart becomes 500000 and nanoPart 0.
                if (str.charAt(pos) == '.') {
                  int fractionStart = pos + 1;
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
                  // The fraction must have at least one digit and must be followed by 'S'.
                  if (pos == fractionStart || pos == str.length() || str.charAt(pos) != 'S') {
                    Failures.fail("");
                    return 0L;
                  }
                  long signValue = sign;
                  DurationUnit fractionUnit = DurationUnit.SECONDS;
                  // fractionUnit is always SECONDS, so only the 1e-06 branch runs. Its result,
                  // signed by the component's sign, is kept in fractionNanos and added once the
                  // loop ends.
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
                // The letter after the number picks the unit, D, H, M or S; any other letter
                // throws IllegalArgumentException instead of going through Failures.fail.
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
                  throw new IllegalArgumentException("Unknown duration unit short name: " + str.charAt(pos));
                }
                // DurationUnit is declared from NANOSECONDS up to DAYS, so components must go
                // strictly from coarser to finer units: "PT30M1H" and "PT1H1H" both fail.
                if (previousUnit != null && previousUnit.compareTo(unit) <= 0) {
                  Failures.fail("Unexpected order of duration components");
                  return 0L;
                }
                if (unit == DurationUnit.DAYS) {
                  if (inTimePart != 0) {
                    Failures.fail("");
                    return 0L;
                  }
                  // Days are assigned rather than added because the ordering rule makes D the only
                  // component before them.
                  totalMillis = WhiteBalanceUiKt.convertDurationToMillis(value, unit) * sign;
                } else {
                  if (inTimePart == 0) {
                    Failures.fail("");
                    return 0L;
                  }
                  // Time components are accumulated through addDurations, and its sentinel for
                  // opposite infinities aborts the parse. For "PT1H30M", totalMillis goes to
                  // 3600000 and then 5400000.
                  totalMillis = addDurations(totalMillis, WhiteBalanceUiKt.convertDurationToMillis(value, unit) * sign);
                  if (totalMillis == 9223372036854759646L) {
                    Failures.fail("");
                    return 0L;
                  }
                }
                // Parsing resumes after the unit letter; the inner while loop exits only through
                // this break or a return.
                index = pos + 1;
                previousUnit = unit;
                break;
              }
            }
            // The whole components (milliseconds) and the fraction (nanoseconds) are built as
            // separate durations and summed by DurationValues.plus, and a leading '-' then negates
            // the total.
            long result = DurationValues.plus(
                durationOfLong(totalMillis, DurationUnit.MILLISECONDS), durationOfLong(fractionNanos, DurationUnit.NANOSECONDS));
            if (isNegative != 0) {
              // A leading '-' turns DurationValues.INFINITE into its negative.
              if (result == DurationValues.INFINITE) {
                return DurationValues.negate(result);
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
    // The shift doubles the millisecond count and the + 1 sets the tag bit, so 5 ms encodes as 11.
    DurationValues.COMPANION.getClass();
    int config = DurationConfig.VALUE;
    return (j << 1) + 1;
  }

  /**
   * Values inside the nanosecond range are stored as nanoseconds shifted left with a zero tag bit;
   * maxInUnit is that range's limit converted into the caller's unit. Example: 1500 ms is in
   * range, becomes 1500000000 ns and encodes as 3000000000.
   */
  public static final long durationOfLong(long j, DurationUnit durationUnit) {
    durationUnit.getClass();
    DurationUnit durationUnit2 = DurationUnit.NANOSECONDS;
    durationUnit2.getClass();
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
    // Outside the nanosecond range, units of milliseconds or coarser are converted by magnitude
    // and sign. Long.MIN_VALUE is first raised to -Long.MAX_VALUE so Math.abs cannot overflow, and
    // the result is clamped to the infinite markers and then tagged.
    if (durationUnit.compareTo(durationUnit3) >= 0) {
      long sign = Long.signum(j);
      return encodeRawLong(CursorUtil.coerceIn(
          WhiteBalanceUiKt.convertDurationToMillis(
              Math.abs(j < -9223372036854775807L ? -9223372036854775807L : j), durationUnit) * sign,
          -4611686018427387903L,
          4611686018427387903L));
    }
    // Finer units outside the range are converted to milliseconds by TimeUnit, which truncates,
    // and are then clamped and tagged.
    durationUnit3.getClass();
    return encodeRawLong(CursorUtil.coerceIn(
        durationUnit3.getTimeUnit$kotlin_stdlib().convert(j, durationUnit.getTimeUnit$kotlin_stdlib()),
        -4611686018427387903L,
        4611686018427387903L));
  }

  /**
   * Units no coarser than seconds take the direct nanosecond path: the largest int number of
   * seconds, about 2.1e18 ns, still fits below the nanosecond limit, so no range check is needed.
   * Coarser units go through durationOfLong.
   */
  public static final long durationOfInt(int i, DurationUnit durationUnit) {
    durationUnit.getClass();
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

  /**
   * Returns the token unchanged when it is non-null. A null token is reported as an inconsistent
   * composition and Failures.unreachable is called; the trailing null is reached only if neither
   * call throws.
   */
  public static final StepToken requireComposition(StepToken stepToken) {
    if (stepToken == null) {
      stepToken = null;
    }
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
    // i is a defaults mask: bit 2 empties the argument list, bits 8 and 16 null the first two
    // callbacks, and bits 32 and 64 copy the first and second callbacks, possibly nulled, into the
    // third and fourth. Example: i = 96 makes function123 equal function12 and function124 equal
    // function122.
    if ((i & 2) != 0) {
      list = EmptyList.INSTANCE;
    }
    Iterable iterable = EmptyList.INSTANCE;
    if ((i & 8) != 0) {
      function12 = null;
    }
    if ((i & 16) != 0) {
      function122 = null;
    }
    if ((i & 32) != 0) {
      function123 = function12;
    }
    if ((i & 64) != 0) {
      function124 = function122;
    }
    NodeSpecRegistry nodeSpecRegistry = nodeBuilder.registry;
    nodeSpecRegistry.getClass();
    // The navigator is fetched from the builder's registry by the name on its class annotation,
    // through getNavigatorName's cache.
    NodeSpec nodeSpec = (NodeSpec) nodeSpecRegistry.getNavigator(getNavigatorName(NodeSpec.class));
    DrawNodeFactory drawNodeFactory = new DrawNodeFactory(nodeSpec, str);
    drawNodeFactory.source = nodeSpec;
    drawNodeFactory.content = composableContent;
    VarHandle.storeStoreFence();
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
    // The callbacks are set before createNodeWithCallbacks builds the node, which is then added to
    // the builder's destinations.
    nodeBuilder.destinations.add(drawNodeFactory.createNodeWithCallbacks());
  }

  public static void addDialogDestination(
      NodeBuilder nodeBuilder,
      String str,
      List list,
      androidx.compose.runtime.internal.ComposableLambda aVar,
      int i) {
    // Only bit 2 of i is read here; it replaces the argument list with an empty one.
    List arguments = (i & 2) != 0 ? EmptyList.INSTANCE : list;
    Iterable iterable = EmptyList.INSTANCE;
    DialogOptions dialogOptions = new DialogOptions(7);
    NodeSpecRegistry nodeSpecRegistry = nodeBuilder.registry;
    nodeSpecRegistry.getClass();
    DialogNodeSpec dialogNodeSpec = (DialogNodeSpec) nodeSpecRegistry.getNavigator(getNavigatorName(DialogNodeSpec.class));
    // Dialog destinations get a fresh DialogOptions per call and, unlike composable destinations,
    // carry no callbacks.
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
    // The tables array is copied before it is passed on, so later changes to the caller's array do
    // not reach the flow source.
    FlowSource source = kotlinx.coroutines.flow.d.d(database.e().a(Arrays.copyOf(tables, tables.length)), -1);
    TableFlow tableFlow = new TableFlow();
    tableFlow.source = source;
    tableFlow.database = database;
    tableFlow.mapper = mapper;
    VarHandle.storeStoreFence();
    return tableFlow;
  }

  /**
   * Names are cached per class in NodeSpecRegistry.NAME_CACHE and the annotation is read only on a
   * cache miss; a missing or empty name is reported through ArgumentChecks.fail and is never
   * cached.
   */
  public static String getNavigatorName(Class cls) {
    LinkedHashMap nameCache = NodeSpecRegistry.NAME_CACHE;
    String name = (String) nameCache.get(cls);
    if (name == null) {
      NavigatorName annotation = (NavigatorName) cls.getAnnotation(NavigatorName.class);
      if (annotation != null) {
        name = annotation.value();
      } else {
        name = null;
      }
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

}
