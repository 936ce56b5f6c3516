package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Path;

import com.obrodex.android.camera.ui.component.ContainerPlacement;
import com.obrodex.android.camera.ui.component.Direction;
import com.obrodex.android.recorder.entity.VideoCodecFormat;
import com.obrodex.android.utils.entity.Codec;
import com.obrodex.android.utils.entity.ColorSpaceProfile;

import java.io.File;
import java.lang.invoke.VarHandle;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.SharedFlowKt;

public abstract class CodecFormatUtils {
    public static final int PATH_STABILITY = 0;
    public static final int CODEC_STABILITY = 0;
    public static final int ICON_STABILITY = 0;
    public static final int CONTAINER_STABILITY = 0;
    public static final int MOTION_STABILITY = 0;
    public static final int VISIBILITY_STABILITY = 0;
    public static final int LABEL_STABILITY = 0;
    public static final int NODE_STABILITY = 0;

    // Saturating multiply: returns Long.MAX_VALUE or Long.MIN_VALUE instead of overflowing.
    public static long multiplyExact(long a, long b) {
        // The sum of leading zeros of a, ~a, b and ~b counts the bits the two magnitudes leave
        // free. Above 65 the product always fits. For example, 3 * 4 gives 62 + 0 + 61 + 0 = 123.
        int numberOfLeadingZeros = Long.numberOfLeadingZeros(a) + Long.numberOfLeadingZeros(~a);
        int numberOfLeadingZeros2 = Long.numberOfLeadingZeros(b) + numberOfLeadingZeros;
        int numberOfLeadingZeros3 = Long.numberOfLeadingZeros(~b) + numberOfLeadingZeros2;
        if (numberOfLeadingZeros3 > 65) {
            return a * b;
        }
        // The saturation value follows the sign of the true product: differing sign bits mean a
        // negative result.
        long j = Long.MAX_VALUE;
        if (((a ^ b) >>> 63) != 0) {
            j = Long.MIN_VALUE;
        }
        boolean z = true;
        boolean z2 = b == Long.MIN_VALUE;
        // A negative a with b == Long.MIN_VALUE always overflows. The division check below cannot
        // catch it, because MIN_VALUE * -1 wraps to MIN_VALUE and MIN_VALUE / -1 gives MIN_VALUE
        // back.
        if ((a >= 0) | (!z2)) {
            // A total below 64 always overflows. Only 64 and 65 reach the division check, which is
            // the deciding test there.
            if (numberOfLeadingZeros3 < 64) {
                z = false;
            }
            if (z) {
                long j2 = a * b;
                if (a == 0 || j2 / a == b) {
                    return j2;
                }
            }
        }
        return j;
    }

    public static long checkedAdd(long j, long j2) {
        long j3 = j + j2;
        // An addition can overflow only when both operands share a sign and the result's sign
        // differs. For example, Long.MAX_VALUE + 1 fails.
        AppUtils2.checkLongOverflow(((j ^ j2) < 0) | ((j ^ j3) >= 0), "checkedAdd", j, j2);
        return j3;
    }

    public static long checkedMultiply(long j, long j2) {
        int numberOfLeadingZeros = Long.numberOfLeadingZeros(j) + Long.numberOfLeadingZeros(~j);
        int numberOfLeadingZeros2 = Long.numberOfLeadingZeros(j2) + numberOfLeadingZeros;
        int numberOfLeadingZeros3 = Long.numberOfLeadingZeros(~j2) + numberOfLeadingZeros2;
        // The same leading-zero count as multiplyExact is used, but each overflow case fails
        // through checkLongOverflow instead of saturating.
        if (numberOfLeadingZeros3 > 65) {
            return j * j2;
        }
        AppUtils2.checkLongOverflow(numberOfLeadingZeros3 >= 64, "checkedMultiply", j, j2);
        // This rejects a negative j times Long.MIN_VALUE, which the division check would let
        // through.
        AppUtils2.checkLongOverflow((j >= 0) | (j2 != Long.MIN_VALUE), "checkedMultiply", j, j2);
        long j3 = j * j2;
        AppUtils2.checkLongOverflow(j == 0 || j3 / j == j2, "checkedMultiply", j, j2);
        return j3;
    }

    public static long checkedSubtract(long j, long j2) {
        long j3 = j - j2;
        // A subtraction can overflow only when the operands differ in sign and the result's sign
        // differs from j. For example, Long.MIN_VALUE - 1 fails.
        AppUtils2.checkLongOverflow(((j2 ^ j) >= 0) | ((j ^ j3) >= 0), "checkedSubtract", j, j2);
        return j3;
    }

    public static final ViewModelProvider.Factory createHiltViewModelFactory(ViewModelStoreOwner viewModelStoreOwner, Composer composer) {
        // Owners without a default factory get null, in a separate replace group so the group
        // structure stays consistent.
        if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
            Composer composerImpl = (Composer) composer;
            composerImpl.startReplaceGroup(-1968186822);
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            ViewModelProvider.Factory defaultViewModelProviderFactory = ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelProviderFactory();
            // The walk unwraps ContextWrapper layers until the activity appears. The app's own
            // graph stands where Hilt's entry point stood: the activity's default factory
            // (MainActivity's is the component's ViewModelFactory2) creates the app's view models.
            while (context instanceof ContextWrapper) {
                if (context instanceof android.app.Activity && context instanceof HasDefaultViewModelProviderFactory) {
                    ViewModelProvider.Factory activityFactory = ((HasDefaultViewModelProviderFactory) context).getDefaultViewModelProviderFactory();
                    composerImpl.endReplaceGroup();
                    return activityFactory;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            composerImpl.endReplaceGroup();
            return defaultViewModelProviderFactory;
        }
        Composer composerImpl2 = (Composer) composer;
        composerImpl2.startReplaceGroup(-1968008324);
        composerImpl2.endReplaceGroup();
        return null;
    }

    public static final ViewModelProvider.Factory defaultFactory(ViewModelStoreOwner owner, Composer composer) {
        return createHiltViewModelFactory(owner, composer);
    }

    public static final ViewModelProvider.Factory createViewModelFactory(ViewModelStoreOwner owner, Composer composer) {
        return createHiltViewModelFactory(owner, composer);
    }

    public static final ViewModelProvider.Factory defaultViewModelFactory(ViewModelStoreOwner owner, Composer composer) {
        return createHiltViewModelFactory(owner, composer);
    }

    public static final ViewModelProvider.Factory viewModelFactory(ViewModelStoreOwner owner, Composer composer) {
        return createHiltViewModelFactory(owner, composer);
    }

    public static final ViewModelProvider.Factory getViewModelFactory(ViewModelStoreOwner owner, Composer composer) {
        return createHiltViewModelFactory(owner, composer);
    }

    public static final androidx.compose.foundation.interaction.MutableInteractionSource newInteractionSource() {
        return androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
    }

    public static final androidx.compose.foundation.interaction.MutableInteractionSource interactionSource() {
        return newInteractionSource();
    }

    public static final androidx.compose.foundation.interaction.MutableInteractionSource createInteractionSource() {
        return newInteractionSource();
    }

    public static long divideRounded(long j, long j2, RoundingMode roundingMode) {
        roundingMode.getClass();
        // Java division truncates toward zero. The code below only ever moves the quotient one
        // step further away from zero.
        long j3 = j / j2;
        long remainder = j - (j2 * j3);
        if (remainder == 0) {
            return j3;
        }
        // This is the sign of the exact quotient, always +1 or -1. Adding it at the end rounds
        // away from zero.
        int i = (int) ((j ^ j2) >> 63) | 1;
        switch (roundingMode) {
            case UNNECESSARY:
                AppUtils2.checkRoundingNecessary(remainder == 0);
                return j3;
            case DOWN:
                return j3;
            case FLOOR:
                if (i < 0) {
                    break;
                }
                return j3;
            case UP:
                break;
            case CEILING:
                if (i > 0) {
                    break;
                }
                return j3;
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN: {
                long abs = Math.abs(remainder);
                // Compares the remainder with what is left of the divisor: zero means exactly
                // half, and positive means above half. Example 7 / 2: quotient 3, remainder 1, so
                // 1 - (2 - 1) = 0 is a tie. HALF_UP and HALF_EVEN give 4 (3 is odd), and HALF_DOWN
                // gives 3.
                long abs2 = abs - (Math.abs(j2) - abs);
                if (abs2 == 0) {
                    if (roundingMode != RoundingMode.HALF_UP && (roundingMode != RoundingMode.HALF_EVEN || (1 & j3) == 0)) {
                        return j3;
                    }
                    break;
                }
                if (abs2 > 0) {
                    break;
                }
                return j3;
            }
            default:
                throw new AssertionError();
        }
        return j3 + i;
    }

    // Approximates an elliptical arc with cubic Bézier segments.
    public static final void arcToCubics(PathWrapper pathWrapper, double d, double d2, double d3, double d4, double d5, double d6, double d7, boolean z, boolean z2) {
        // Rotation d7 is in degrees; (d, d2) is the start point, (d3, d4) the end point, d5 and d6
        // the radii, z the large-arc flag and z2 the sweep flag.
        double radians = d7 / 180.0d * 3.141592653589793d;
        double cos = Math.cos(radians);
        double sin = Math.sin(radians);
        // Both endpoints are rotated by -theta and divided by the radii, so in this space the
        // ellipse becomes a unit circle.
        double d8 = ((d2 * sin) + (d * cos)) / d5;
        double d9 = ((d2 * cos) + ((-d) * sin)) / d6;
        double d10 = ((d4 * sin) + (d3 * cos)) / d5;
        double d11 = ((d4 * cos) + ((-d3) * sin)) / d6;
        double d12 = d8 - d10;
        double d13 = d9 - d11;
        double d14 = (d8 + d10) / 2.0d;
        double d15 = (d9 + d11) / 2.0d;
        // Squared chord length in unit-circle space. Zero means start and end coincide, and
        // nothing is drawn.
        double d16 = (d13 * d13) + (d12 * d12);
        if (d16 == 0.0d) {
            return;
        }
        // This is negative when the chord is longer than the diameter 2, meaning the radii are too
        // small to reach the end point.
        double d17 = (1.0d / d16) - 0.25d;
        if (d17 < 0.0d) {
            // Both radii are scaled up by slightly more than half the chord, and the arc is
            // retried. For example, a unit-space chord of 4 gives d16 = 16 and a scale of 4 /
            // 1.99999 ≈ 2.00001, so the retry has d17 just above zero.
            double sqrt = (float) (Math.sqrt(d16) / 1.99999d);
            arcToCubics(pathWrapper, d, d2, d3, d4, d5 * sqrt, d6 * sqrt, d7, z, z2);
            return;
        }
        double sqrt2 = Math.sqrt(d17);
        double d18 = d12 * sqrt2;
        double d19 = sqrt2 * d13;
        // The center lies on one side of the chord or the other. Equal large-arc and sweep flags
        // pick the side that yields the requested arc.
        if (z == z2) {
            d14 -= d19;
            d15 += d18;
        } else {
            d14 += d19;
            d15 -= d18;
        }
        double atan2 = Math.atan2(d9 - d15, d8 - d14);
        double atan22 = Math.atan2(d11 - d15, d10 - d14) - atan2;
        // The sweep flag decides the direction. When the sign of the angle delta disagrees with
        // it, a full turn is added or subtracted, which gives the other arc between the same
        // points.
        if (z2 != (atan22 >= 0.0d)) {
            if (atan22 > 0.0d) {
                atan22 -= 6.283185307179586d;
            } else {
                atan22 += 6.283185307179586d;
            }
        }
        // The center is scaled back by the radii and rotated by +theta into the caller's
        // coordinates.
        double d20 = d14 * d5;
        double d21 = d15 * d6;
        double d22 = (d20 * cos) - (d21 * sin);
        double d23 = (d21 * cos) + (d20 * sin);
        // Each cubic covers at most 45 degrees. A half turn of pi gives 4 segments, and a full
        // turn gives 8.
        int ceil = (int) Math.ceil(Math.abs((atan22 * 4.0d) / 3.141592653589793d));
        double cos2 = Math.cos(radians);
        double sin2 = Math.sin(radians);
        double cos3 = Math.cos(atan2);
        double sin3 = Math.sin(atan2);
        double d24 = -d5;
        double d25 = d24 * cos2;
        double d26 = d6 * sin2;
        double d27 = d24 * sin2;
        double d28 = d6 * cos2;
        double d29 = atan22 / ceil;
        double d30 = (d25 * sin3) - (d26 * cos3);
        int i = 0;
        double d31 = (cos3 * d28) + (sin3 * d27);
        while (i < ceil) {
            double d32 = atan2 + d29;
            double sin4 = Math.sin(d32);
            double cos4 = Math.cos(d32);
            double d33 = ((d5 * cos2) * cos4 + d22) - (d26 * sin4);
            double d34 = (d28 * sin4) + ((d5 * sin2) * cos4 + d23);
            double d35 = (d25 * sin4) - (d26 * cos4);
            double d36 = (cos4 * d28) + (sin4 * d27);
            double d37 = d32 - atan2;
            double tan = Math.tan(d37 / 2.0d);
            double sin5 = Math.sin(d37);
            // This is the tangent handle length for one cubic piece spanning angle d37. It is
            // scaled by the derivative vectors (d30, d31) at the start and (d35, d36) at the end.
            double d38 = ((Math.sqrt((tan * 3.0d * tan) + 4.0d) - 1.0d) * sin5) / 3.0d;
            pathWrapper.cubicTo((float) ((d30 * d38) + d), (float) ((d31 * d38) + d2), (float) (d33 - (d38 * d35)),
                    (float) (d34 - (d38 * d36)), (float) d33, (float) d34);
            // The end point and end derivative of this piece become the start of the next one.
            d = d33;
            i++;
            atan2 = d32;
            d31 = d36;
            d30 = d35;
            d2 = d34;
        }
    }

    public static long gcd(long j, long j2) {
        AppUtils2.checkNonNegative("a", j);
        AppUtils2.checkNonNegative("b", j2);
        // A zero operand returns the other one, so gcd(0, 0) is 0. Negative inputs are rejected by
        // the checks above.
        if (j == 0) {
            return j2;
        }
        if (j2 == 0) {
            return j;
        }
        // Binary gcd. Common factors of two are stripped here and restored by the final shift, so
        // the loop works only on odd values.
        int numberOfTrailingZeros = Long.numberOfTrailingZeros(j);
        long j3 = j >> numberOfTrailingZeros;
        int numberOfTrailingZeros2 = Long.numberOfTrailingZeros(j2);
        long j4 = j2 >> numberOfTrailingZeros2;
        while (j3 != j4) {
            // Branch-free step: j6 is min(j3 - j4, 0), so j4 becomes the smaller value and j7 the
            // absolute difference. The difference of two odd numbers is even, so its trailing
            // zeros are shifted off. Example gcd(12, 18): the odd parts are 3 and 9, one step
            // makes both 3, and the shift by min(2, 1) returns 6.
            long j5 = j3 - j4;
            long j6 = (j5 >> 63) & j5;
            long j7 = (j5 - j6) - j6;
            j4 += j6;
            j3 = j7 >> Long.numberOfTrailingZeros(j7);
        }
        return j3 << Math.min(numberOfTrailingZeros, numberOfTrailingZeros2);
    }

    public static Set getEmojiConsistencySet() {
        try {
            // The API is reached by reflection. A missing class or method, or any other failure,
            // yields an empty set.
            Object invoke = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", new Class[0]).invoke(null, new Object[0]);
            if (invoke == null) {
                return Collections.emptySet();
            }
            Set<int[]> set = (Set) invoke;
            // An element that is not an int[] either ends the loop with an empty set or throws
            // inside it, which also gives an empty set.
            for (int[] iArr : set) {
                if (!(iArr instanceof int[])) {
                    return Collections.emptySet();
                }
            }
            return set;
        } catch (Throwable unused) {
            return Collections.emptySet();
        }
    }

    /**
     * The MIME type of the codec's encoder: H264 "video/avc", H265 "video/hevc", AV1 "video/av01",
     * APV "video/apv".
     */
    public static String toMimeType(Codec codec) {
        if (codec == Codec.H264) {
            return "video/avc";
        } else if (codec == Codec.H265) {
            return "video/hevc";
        } else if (codec == Codec.AV1) {
            return "video/av01";
        }
        return "video/apv";
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
