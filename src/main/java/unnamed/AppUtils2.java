/*
 * Static helpers with no fields, so there is no shared state and no call order to keep. Most
 * methods map a settings enum constant to a fixed int: they read the constant's ordinal, turn it
 * into a case number through a per-enum table in EnumOrdinalSwitchMaps, and return the value for
 * that case. The rest are a forwarding wrapper for the main control background composable, two bit
 * and hash helpers on longs and ints, and three checks that throw with a formatted message.
 */
package unnamed;

import android.os.Bundle;
import android.text.Layout;
import android.view.MotionEvent;

import androidx.compose.animation.core.RepeatMode;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.ui.focus.FocusStateImpl;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import androidx.compose.ui.unit.LayoutDirection;

import com.obrodex.android.camera.ui.component.ContainerPlacement;
import com.obrodex.android.camera.ui.component.Direction;
import com.obrodex.android.settings.ui.category.livestream.LiveStreamViewModel;
import com.obrodex.android.utils.entity.AnamorphicLensDeSqueezeFactor;
import com.obrodex.android.utils.entity.AudioFormat;
import com.obrodex.android.utils.entity.AudioMetering;
import com.obrodex.android.utils.entity.BitrateLevel;
import com.obrodex.android.utils.entity.Codec;
import com.obrodex.android.utils.entity.ColorSpaceProfile;
import com.obrodex.android.utils.entity.FlickerFreeShutterMode;
import com.obrodex.android.utils.entity.FocusAssistColor;
import com.obrodex.android.utils.entity.GridsOpacity;
import com.obrodex.android.utils.entity.GuideOpacity;
import com.obrodex.android.utils.entity.GuidesColor;
import com.obrodex.android.utils.entity.HdmiOut;
import com.obrodex.android.utils.entity.IfMediaDropsFrame;
import com.obrodex.android.utils.entity.RecAudioAs;
import com.obrodex.android.utils.entity.RemoteCameraMultiViewAngles;
import com.obrodex.android.utils.entity.SampleRate;
import com.obrodex.android.utils.entity.SaveClipsTo;
import com.obrodex.android.utils.entity.TimelapseInterval;
import com.obrodex.android.utils.entity.TriggerRecIndicator;
import com.obrodex.android.utils.entity.UploadClips;

import java.io.File;
import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;
import kotlin.collections.EmptySet;
import kotlin.random.XorWowRandom;
import kotlin.reflect.KVariance;

import kotlinx.serialization.KSerializer;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Abstract and holding only static members, so it cannot be instantiated directly and works as a
 * namespace for the helpers below.
 */
public abstract class AppUtils2 {
    /** The main control's background button; the composable is MainControlBackground.kt. */
    public static final void MainControlBackground(int changed, Composer composer, Function0 onClick, androidx.compose.ui.Modifier modifier, boolean selected) {
        // The argument order differs from this wrapper's own order (selected, modifier, onClick,
        // composer, changed), so a call site must follow the wrapper's parameter list, not the
        // target's; mixing up the two int and boolean slots would still compile.
        MainControlBackgroundKt.MainControlBackground(selected, modifier, onClick, composer, changed);
    }

    /**
     * Thirty-three cases each return a fixed int. The values do not rise with the case number
     * (case 9 returns less than case 1, and cases 10 and 24 fall outside their neighbours), so
     * each new constant needs its own explicit case and never an offset from a base.
     */
    public static final int getTimelapseIntervalLabelRes(TimelapseInterval interval) {
        // The case number comes from the table entry at the constant's ordinal, not from the
        // ordinal itself, so reordering the enum changes only the table, not these cases. A null
        // argument throws NullPointerException at ordinal().
        switch (EnumOrdinalSwitchMaps.$SwitchMap$com$obrodex$android$utils$entity$TimelapseInterval[interval.ordinal()]) {
            case 1:
                return 2131886518;
            case 2:
                return 2131886519;
            case 3:
                return 2131886520;
            case 4:
                return 2131886521;
            case 5:
                return 2131886522;
            case 6:
                return 2131886523;
            case 7:
                return 2131886524;
            case 8:
                return 2131886525;
            case 9:
                return 2131886517;
            case 10:
                return 2131886082;
            case 11:
                return 2131887061;
            case 12:
                return 2131887063;
            case 13:
                return 2131887065;
            case 14:
                return 2131887067;
            case 15:
                return 2131887069;
            case 16:
                return 2131887070;
            case 17:
                return 2131887071;
            case 18:
                return 2131887072;
            case 19:
                return 2131887060;
            case 20:
                return 2131887062;
            case 21:
                return 2131887064;
            case 22:
                return 2131887066;
            case 23:
                return 2131887068;
            case 24:
                return 2131886081;
            case 25:
                return 2131886766;
            case 26:
                return 2131886767;
            case 27:
                return 2131886768;
            case 28:
                return 2131886769;
            case 29:
                return 2131886770;
            case 30:
                return 2131886771;
            case 31:
                return 2131886772;
            case 32:
                return 2131886773;
            case 33:
                return 2131886765;
            default:
                // Reached only when the table yields a number not listed above. The helper is
                // expected to throw; the return of 0 satisfies the compiler in case it returns.
                ThrowHelpers.noWhenBranchMatched();
                return 0;
        }
    }

    /**
     * Three cases. Case 3 returns the same int as case 1 of getAnamorphicFactorLabelRes, so the
     * two settings share that value.
     */
    public static final int getTriggerRecIndicatorLabelRes(TriggerRecIndicator indicator) {
        switch (EnumOrdinalSwitchMaps.$SwitchMap$com$obrodex$android$utils$entity$TriggerRecIndicator[indicator.ordinal()]) {
            case 1:
                return 2131886215;
            case 2:
                return 2131886216;
            case 3:
                return 2131886889;
            default:
                ThrowHelpers.noWhenBranchMatched();
                return 0;
        }
    }

    /**
     * Three constants, each with a distinct int; any other table value falls to the default
     * helper.
     */
    public static final int getUploadClipsLabelRes(UploadClips clips) {
        switch (EnumOrdinalSwitchMaps.$SwitchMap$com$obrodex$android$utils$entity$UploadClips[clips.ordinal()]) {
            case 1:
                return 2131886976;
            case 2:
                return 2131886915;
            case 3:
                return 2131886916;
            default:
                ThrowHelpers.noWhenBranchMatched();
                return 0;
        }
    }

    /**
     * Folds a long into an int by XOR-ing its high 32 bits into its low 32 bits. For example
     * 0x1_0000_0001 gives 1 ^ 1 = 0, and -1L also gives 0, since its two halves cancel.
     */
    public static int hashLong(long value) {
        return (int) (value ^ value >>> 32);
    }

    /**
     * Parsed as (value >>> (32 - bits)) & ((-bits) >> 31), it returns the top `bits` bits of value
     * moved to the bottom. The mask is -1 for bits from 1 to 32 and 0 for bits = 0. That matters
     * because Java masks shift counts to five bits, so value >>> 32 returns value unchanged.
     * Example: 0xF0000000 with bits 4 gives 0xF; with bits 0 it gives 0.
     */
    public static final int bitFieldExtract(int value, int bits) {
        return value >>> 32 - bits & -bits >> 31;
    }

    /**
     * Four cases. Case 1 shares its int with case 3 of getTriggerRecIndicatorLabelRes.
     */
    public static final int getAnamorphicFactorLabelRes(AnamorphicLensDeSqueezeFactor factor) {
        switch (EnumOrdinalSwitchMaps.$SwitchMap$com$obrodex$android$utils$entity$AnamorphicLensDeSqueezeFactor[factor.ordinal()]) {
            case 1:
                return 2131886889;
            case 2:
                return 2131886478;
            case 3:
                return 2131886479;
            case 4:
                return 2131886480;
            default:
                ThrowHelpers.noWhenBranchMatched();
                return 0;
        }
    }

    /**
     * Three constants, each with a distinct int; there is no fallback value for an unmapped
     * constant.
     */
    public static final int getAudioFormatLabelRes(AudioFormat format) {
        switch (EnumOrdinalSwitchMaps.$SwitchMap$com$obrodex$android$utils$entity$AudioFormat[format.ordinal()]) {
            case 1:
                return 2131886603;
            case 2:
                return 2131886561;
            case 3:
                return 2131886125;
            default:
                ThrowHelpers.noWhenBranchMatched();
                return 0;
        }
    }

    /**
     * Four cases, each with its own int. The first two values are adjacent and so are the last
     * two.
     */
    public static final int getAudioMeteringLabelRes(AudioMetering metering) {
        switch (EnumOrdinalSwitchMaps.$SwitchMap$com$obrodex$android$utils$entity$AudioMetering[metering.ordinal()]) {
            case 1:
                return 2131887257;
            case 2:
                return 2131887258;
            case 3:
                return 2131886954;
            case 4:
                return 2131886955;
            default:
                ThrowHelpers.noWhenBranchMatched();
                return 0;
        }
    }

    /**
     * Four cases, each with its own int; an unknown table value reaches the default helper.
     */
    public static final int getCodecLabelRes(Codec codec) {
        switch (EnumOrdinalSwitchMaps.$SwitchMap$com$obrodex$android$utils$entity$Codec[codec.ordinal()]) {
            case 1:
                return 2131886549;
            case 2:
                return 2131886542;
            case 3:
                return 2131886206;
            case 4:
                return 2131886185;
            default:
                ThrowHelpers.noWhenBranchMatched();
                return 0;
        }
    }

    /**
     * Ten cases. Only case 7 is not fixed: it reads FeatureFlags.isEnabled() on every call, so its
     * result can change between calls and should not be cached once across a flag change.
     */
    public static final int getColorSpaceLabelRes(ColorSpaceProfile profile) {
        switch (EnumOrdinalSwitchMaps.$SwitchMap$com$obrodex$android$utils$entity$ColorSpaceProfile[profile.ordinal()]) {
            case 1:
                return 2131886988;
            case 2:
                return 2131886919;
            case 3:
                return 2131887110;
            case 4:
                return 2131886918;
            case 5:
                return 2131886555;
            case 6:
                return 2131886233;
            case 7:
                if (FeatureFlags.isEnabled()) {
                    return 2131886234;
                }
                return 2131886621;
            case 8:
                return 2131886547;
            case 9:
                return 2131886548;
            case 10:
                return 2131886380;
            default:
                ThrowHelpers.noWhenBranchMatched();
                return 0;
        }
    }

    /**
     * Four cases. Case 4 returns the same int as case 1 of getSampleRateLabelRes.
     */
    public static final int getFlickerFreeLabelRes(FlickerFreeShutterMode mode) {
        switch (EnumOrdinalSwitchMaps.$SwitchMap$com$obrodex$android$utils$entity$FlickerFreeShutterMode[mode.ordinal()]) {
            case 1:
                return 2131886094;
            case 2:
                return 2131886558;
            case 3:
                return 2131886559;
            case 4:
                return 2131886095;
            default:
                ThrowHelpers.noWhenBranchMatched();
                return 0;
        }
    }

    /**
     * Five cases. They return exactly the same ints, in the same case order, as
     * getGuidesColorLabelRes, so editing one mapping without the other makes the two settings
     * diverge.
     */
    public static final int getFocusAssistColorRes(FocusAssistColor focusAssistColor) {
        switch (EnumOrdinalSwitchMaps.$SwitchMap$com$obrodex$android$utils$entity$FocusAssistColor[focusAssistColor.ordinal()]) {
            case 1:
                return 2131887266;
            case 2:
                return 2131886218;
            case 3:
                return 2131886999;
            case 4:
                return 2131886535;
            case 5:
                return 2131886229;
            default:
                ThrowHelpers.noWhenBranchMatched();
                return 0;
        }
    }

    /**
     * Four cases. They return exactly the same ints, case for case, as getGuideOpacityLabelRes;
     * case 4 holds the smallest value.
     */
    public static final int getGridsOpacityLabelRes(GridsOpacity opacity) {
        switch (EnumOrdinalSwitchMaps.$SwitchMap$com$obrodex$android$utils$entity$GridsOpacity[opacity.ordinal()]) {
            case 1:
                return 2131886941;
            case 2:
                return 2131886942;
            case 3:
                return 2131886943;
            case 4:
                return 2131886940;
            default:
                ThrowHelpers.noWhenBranchMatched();
                return 0;
        }
    }

    /**
     * Returns silently when valid is true. Otherwise it throws ArithmeticException naming the
     * operation and both operands; for example method "add" with 3 and 4 gives "overflow: add(3,
     * 4)".
     */
    public static void checkLongOverflow(boolean valid, String method, long a, long b) {
        if (!valid) {
            throw new ArithmeticException("overflow: " + method + "(" + a + ", " + b + ")");
        }
    }

    /**
     * Mirrors getGridsOpacityLabelRes value for value, so both opacity settings resolve to the
     * same four ints.
     */
    public static final int getGuideOpacityLabelRes(GuideOpacity opacity) {
        switch (EnumOrdinalSwitchMaps.$SwitchMap$com$obrodex$android$utils$entity$GuideOpacity[opacity.ordinal()]) {
            case 1:
                return 2131886941;
            case 2:
                return 2131886942;
            case 3:
                return 2131886943;
            case 4:
                return 2131886940;
            default:
                ThrowHelpers.noWhenBranchMatched();
                return 0;
        }
    }

    /**
     * Zero passes. Any negative value throws IllegalArgumentException; for example what "count"
     * and value -1 give "count (-1) must be >= 0".
     */
    public static void checkNonNegative(String what, long value) {
        if (value >= 0L) {
            return;
        }
        throw new IllegalArgumentException(what + " (" + value + ") must be >= 0");
    }

    /**
     * Same five ints in the same order as getFocusAssistColorRes.
     */
    public static final int getGuidesColorLabelRes(GuidesColor color) {
        switch (EnumOrdinalSwitchMaps.$SwitchMap$com$obrodex$android$utils$entity$GuidesColor[color.ordinal()]) {
            case 1:
                return 2131887266;
            case 2:
                return 2131886218;
            case 3:
                return 2131886999;
            case 4:
                return 2131886535;
            case 5:
                return 2131886229;
            default:
                ThrowHelpers.noWhenBranchMatched();
                return 0;
        }
    }

    /**
     * Two cases only; any other table value falls to the default helper.
     */
    public static final int getHdmiOutLabelRes(HdmiOut out) {
        switch (EnumOrdinalSwitchMaps.$SwitchMap$com$obrodex$android$utils$entity$HdmiOut[out.ordinal()]) {
            case 1:
                return 2131886775;
            case 2:
                return 2131887249;
            default:
                ThrowHelpers.noWhenBranchMatched();
                return 0;
        }
    }

    /**
     * Four cases, each with a distinct int.
     */
    public static final int getRecAudioAsLabelRes(RecAudioAs recAudioAs) {
        switch (EnumOrdinalSwitchMaps.$SwitchMap$com$obrodex$android$utils$entity$RecAudioAs[recAudioAs.ordinal()]) {
            case 1:
                return 2131886781;
            case 2:
                return 2131887122;
            case 3:
                return 2131886387;
            case 4:
                return 2131886088;
            default:
                ThrowHelpers.noWhenBranchMatched();
                return 0;
        }
    }

    /**
     * A true argument returns silently. False throws ArithmeticException with a fixed message that
     * includes neither operand.
     */
    public static void checkRoundingNecessary(boolean necessary) {
        if (!necessary) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }

    /**
     * Five cases, each with its own int; the last four lie close together.
     */
    public static final int getMultiViewAngleLabelRes(RemoteCameraMultiViewAngles angle) {
        switch (EnumOrdinalSwitchMaps.$SwitchMap$com$obrodex$android$utils$entity$RemoteCameraMultiViewAngles[angle.ordinal()]) {
            case 1:
                return 2131886204;
            case 2:
                return 2131886083;
            case 3:
                return 2131886085;
            case 4:
                return 2131886090;
            case 5:
                return 2131886091;
            default:
                ThrowHelpers.noWhenBranchMatched();
                return 0;
        }
    }

    /**
     * Removes every element from the iterator's current position onward; elements already passed
     * stay in the collection, and an empty remainder does nothing.
     */
    public static void removeAllRemaining(Iterator iterator) {
        while (iterator.hasNext()) {
            // next() must come before each remove(), because the Iterator contract throws
            // IllegalStateException if remove is called without a preceding next. An iterator
            // without removal support throws UnsupportedOperationException on the first remaining
            // element.
            iterator.next();
            iterator.remove();
        }
    }

    /**
     * Five cases. Case 1 repeats the int from case 4 of getFlickerFreeLabelRes.
     */
    public static final int getSampleRateLabelRes(SampleRate rate) {
        switch (EnumOrdinalSwitchMaps.$SwitchMap$com$obrodex$android$utils$entity$SampleRate[rate.ordinal()]) {
            case 1:
                return 2131886095;
            case 2:
                return 2131886086;
            case 3:
                return 2131886087;
            case 4:
                return 2131886093;
            case 5:
                return 2131886080;
            default:
                ThrowHelpers.noWhenBranchMatched();
                return 0;
        }
    }

    /**
     * Two cases, each with its own int; a table value other than 1 or 2 reaches the default
     * helper, as in the other lookups.
     */
    public static final int getSaveClipsToLabelRes(SaveClipsTo clipsTo) {
        switch (EnumOrdinalSwitchMaps.$SwitchMap$com$obrodex$android$utils$entity$SaveClipsTo[clipsTo.ordinal()]) {
            case 1:
                return 2131886529;
            case 2:
                return 2131886495;
            default:
                ThrowHelpers.noWhenBranchMatched();
                return 0;
        }
    }

}
