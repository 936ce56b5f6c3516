/*
 * Holds small lambdas selected by kind. Two build 200 ms fade-in and fade-out transitions with
 * fast-out-slow-in easing, several test the upper end of a Range against fixed values, and the
 * rest test a Size. Any kind not listed, including 0, falls through to the default square-size
 * test. The helper at the bottom lets any Throwable leave invoke without a throws clause.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.Range;
import android.util.Size;

import com.obrodex.android.utils.entity.NamedResolution;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.EmptyList;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchLambda3 implements UnaryFunction {
    public final int kind;

    public SwitchLambda3(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        // Checked exceptions thrown by the callees are passed on unchanged.
        try {
            switch (kind) {
                case 1: {
                    androidx.compose.animation.AnimatedContentTransitionScope arc = (androidx.compose.animation.AnimatedContentTransitionScope) arg;
                    arc.getClass();
                    // Fades from alpha 0 to fully visible over 200 ms, with no delay.
                    return androidx.compose.animation.EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(200, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0.0f);
                }
                case 2: {
                    androidx.compose.animation.AnimatedContentTransitionScope arc = (androidx.compose.animation.AnimatedContentTransitionScope) arg;
                    arc.getClass();
                    // Fades out to alpha 0 over the same 200 ms curve.
                    return androidx.compose.animation.EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(200, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0.0f);
                }
                case 21: {
                    final Range range = (Range) arg;
                    range.getClass();
                    // An upper end of 48 passes and 47 does not; kind 24 applies the same test.
                    return ((Number) range.getUpper()).intValue() >= 48;
                }
                case 22: {
                    final Range range = (Range) arg;
                    range.getClass();
                    final Integer upper = (Integer) range.getUpper();
                    // Unlike the cases that unbox directly, a null upper end gives false here, and
                    // only exactly 120 passes.
                    return upper != null && upper.intValue() == 120;
                }
                case 23: {
                    final Range range = (Range) arg;
                    range.getClass();
                    return ((Number) range.getUpper()).intValue() >= 120;
                }
                case 24: {
                    final Range range = (Range) arg;
                    range.getClass();
                    return ((Number) range.getUpper()).intValue() >= 48;
                }
                case 25: {
                    final Range range = (Range) arg;
                    range.getClass();
                    // The test is strictly above 30, so 30 fails and 31 passes.
                    return ((Number) range.getUpper()).intValue() > 30;
                }
                case 26: {
                    final Range range = (Range) arg;
                    range.getClass();
                    final Integer upper = (Integer) range.getUpper();
                    return upper != null && upper.intValue() == 60;
                }
                case 27: {
                    final Size size = (Size) arg;
                    size.getClass();
                    // Passes for heights at or above the RES_4K_UHD height; kind 28 repeats this
                    // test.
                    return size.getHeight() >= NamedResolution.RES_4K_UHD.getHeight();
                }
                case 28: {
                    final Size size = (Size) arg;
                    size.getClass();
                    return size.getHeight() >= NamedResolution.RES_4K_UHD.getHeight();
                }
                default: {
                    final Size size = (Size) arg;
                    size.getClass();
                    // Only square sizes pass: 1080 by 1080 passes, and 1920 by 1080 does not.
                    return size.getHeight() == size.getWidth();
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The unchecked cast to T erases to Throwable, so checked exceptions pass through without
     * being declared. The RuntimeException return type only lets callers write throw, since the
     * method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
