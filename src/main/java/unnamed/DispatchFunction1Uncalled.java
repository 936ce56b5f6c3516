/*
 * Runs one of several small conversions on a single argument, picked by an integer kind in invoke.
 * Each case casts the argument to the type it expects and returns a result: a text form, Unit, a
 * new view, a found context or activity, or a constant. A wrong type for the kind throws
 * ClassCastException at the cast. Only case 19 touches shared state: it takes a lock and hands the
 * argument to each callback in a shared list.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.Size;
import android.widget.FrameLayout;
import androidx.datastore.core.CorruptionException;
import com.obrodex.android.camera.DynamicRangeProfile;
import com.obrodex.android.utils.entity.AutoExposurePriority;
import com.obrodex.android.utils.entity.CameraAccessType;
import com.obrodex.android.utils.entity.ColorSpaceProfile;
import com.obrodex.android.utils.entity.ContinueState;
import com.obrodex.android.utils.entity.FlickerFreeShutterMode;
import java.util.List;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.Unit;

// The kinds of DispatchFunction1 that nothing builds (built: 2, 23, 25, 26, 27 and 29, the default),
// moved here as they were; this file is out of the build.
final class DispatchFunction1Uncalled {
    /**
     * The caller must pair each kind with an argument of the type that case casts to. Where a case
     * calls getClass, a null argument throws NullPointerException before any work is done.
     */
    public final Object invoke(int kind, Object arg) {
            switch (kind) {
                case 0: {
                    Context ctx = (Context) arg;
                    ctx.getClass();

                    // Only a ContextWrapper has a base context to return, and only one level is
                    // unwrapped. Any other context gives null. For example, an Activity, which is
                    // a ContextWrapper, returns its own base context rather than the activity.
                    if (ctx instanceof ContextWrapper) {
                        if (ctx instanceof ContextWrapper) {
                            return ((ContextWrapper) ctx).getBaseContext();
                        }
                    }
                    return null;
                }
                case 1: {
                    Annotation2 ann = (Annotation2) arg;
                    // Gives true for any annotation except a PlaceholderAnnotation. A null
                    // argument also gives true, because instanceof is false for null.
                    return !(ann instanceof PlaceholderAnnotation);
                }
                case 3: {
                    SemanticsApplier wrapper = (SemanticsApplier) arg;
                    androidx.compose.ui.semantics.f.f(wrapper, 0);
                    return Unit.INSTANCE;
                }
                case 4: {
                    CameraAccessType type = (CameraAccessType) arg;
                    // Cases 4 to 8 turn the chosen enum setting into its toString text. The
                    // getClass call acts as a null check, so a null argument throws instead of
                    // printing "null".
                    type.getClass();
                    return type.toString();
                }
                case 5: {
                    AutoExposurePriority type = (AutoExposurePriority) arg;
                    type.getClass();
                    return type.toString();
                }
                case 6: {
                    DynamicRangeProfile type = (DynamicRangeProfile) arg;
                    type.getClass();
                    return type.toString();
                }
                case 7: {
                    ColorSpaceProfile type = (ColorSpaceProfile) arg;
                    type.getClass();
                    return type.toString();
                }
                case 8: {
                    FlickerFreeShutterMode type = (FlickerFreeShutterMode) arg;
                    type.getClass();
                    return type.toString();
                }
                case 9: {
                    Integer val = (Integer) arg;
                    // Unboxing throws on a null argument. Here 7 becomes "7", and in case 11, 2f
                    // becomes "2.0".
                    String str = String.valueOf(val.intValue());
                    return str;
                }
                case 10: {
                    Size size = (Size) arg;
                    size.getClass();
                    // Android's Size prints as width, "x", height, so 1920 by 1080 gives
                    // "1920x1080".
                    String s = size.toString();

                    return s;
                }
                case 11: {
                    Float val = (Float) arg;
                    String str = String.valueOf(val.floatValue());
                    return str;
                }
                case 12: {
                    Boolean val = (Boolean) arg;
                    val.getClass();
                    return Unit.INSTANCE;
                }
                case 13: {
                    Context ctx = (Context) arg;
                    ctx.getClass();
                    // Each call builds a new, empty FrameLayout on the given context; nothing is
                    // reused.
                    return new FrameLayout(ctx);
                }
                case 14: {
                    SemanticsApplier applier = (SemanticsApplier) arg;
                    return Unit.INSTANCE;
                }
                case 15: {
                    ValueSupplier nu = (ValueSupplier) arg;
                    nu.getClass();

                    PointerInputNode node = (PointerInputNode) nu;
                    // The argument must also be a PointerInputNode, or this cast throws. After
                    // onCancel runs, the case always answers false.
                    node.onCancel();

                    return Boolean.FALSE;
                }
                case 16: {
                    ContinueState state = (ContinueState) arg;
                    state.getClass();
                    return Unit.INSTANCE;
                }
                case 17: {
                    ChainItem link = (ChainItem) arg;
                    // Keeps a chain item only when it is an AudioDecoder; any other item, or null,
                    // gives null.
                    return link instanceof AudioDecoder ? (AudioDecoder) link : null;
                }
                case 18: {
                    // The same constant is returned whatever the argument is.
                    return Long.valueOf(150L);
                }
                case 19: {
                    Object p = arg;

                    // The lock is held across the size read and every call, so the list can't
                    // change mid-loop. Each callback gets the same argument, in list order.
                    synchronized (SnapshotKt.c) {
                        List l = SnapshotKt.i;
                        int size = l.size();

                        for (int i = 0; i < size; i++) {
                            Object cb = l.get(i);
                            ((UnaryFunction) cb).invoke(p);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 20: {
                    MeasureScope l = (MeasureScope) arg;
                    return Unit.INSTANCE;
                }
                case 21: {
                    List l = (List) arg;
                    // The list must hold at least two int arrays; a shorter list throws
                    // IndexOutOfBoundsException, and a non-array element throws
                    // ClassCastException.
                    Object val1 = l.get(0);
                    int[] v0 = (int[]) val1;
                    Object val2 = l.get(1);
                    int[] v1 = (int[]) val2;
                    return new androidx.compose.foundation.lazy.staggeredgrid.c(v0, v1);
                }
                case 22: {
                    CorruptionException ex = (CorruptionException) arg;
                    ex.getClass();

                    // Any data-store corruption error is answered with a new createEnabledState
                    // value rather than rethrown.
                    return GraphicsUtils.createEnabledState();
                }
                case 24: {
                    LocalConsumer scope = (LocalConsumer) arg;
                    ValueWrapperFactory key = AndroidCompositionLocals_androidKt.getLocalContext();

                    CompositionLocalMap a = (CompositionLocalMap) scope;
                    a.getClass();

                    // Reads the current LocalContext value from the composition's local map.
                    Object resolved = MutableStateFlowKt.currentValueOf(a, key);
                    Context ctx = (Context) resolved;
                    // walk the wrapper chain up to the hosting activity
                    while (ctx instanceof ContextWrapper) {
                        ContextWrapper next = (ContextWrapper) ctx;
                        if (next instanceof Activity) {
                            return (Activity) next;
                        }
                        // Steps one wrapper inward. A ContextThemeWrapper around an Activity
                        // returns that activity on the second pass; a chain that ends without one
                        // gives null.
                        ctx = next.getBaseContext();
                    }
                    return null;
                }
                case 28: {
                    List l = (List) arg;
                    // Kotlin null-safety: throw if null.
                    l.getClass();
                    return Unit.INSTANCE;
                }
            }
    }
}
