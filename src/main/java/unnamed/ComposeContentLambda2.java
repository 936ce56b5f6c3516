/*
 * Runs one of two composable bodies chosen by the variant number, casting the four captured values
 * to the types that body needs and taking a value, a composer and an int flag word as the invoke
 * arguments. Variant 0 gets a label from a captured function, sends a blank label to
 * PreconditionsKt2.throwIllegalState, and passes the label, the menu colors and two captured
 * callbacks to ComposableUtils.composableLambdaOne. Variant 8 reads three captured state holders
 * and renders ControlOverlays.HorizontalSelector with a change callback that is wrapped once and
 * reused. Any other variant throws IllegalStateException, and both bodies return mz6.a.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import com.obrodex.android.camera.ui.component.ContainerPlacement;
import com.obrodex.android.camera.ui.component.ControlOverlays;
import com.obrodex.android.camera.ui.component.Direction;
import com.obrodex.android.camera.ui.viewmodel.FpsSliderViewModel;
import com.obrodex.android.camera.ui.viewmodel.IrisViewModel;
import com.obrodex.android.utils.entity.EftAspectRatio;

import java.lang.invoke.VarHandle;
import java.util.List;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/**
 * Composable content lambdas; {@link #variant} selects which body {@link #invoke} runs
 * with the captured values.
 */
public final class ComposeContentLambda2 implements Function3 {
    /**
     * Set once at construction; only 0 and 8 have a body in invoke.
     */
    public final int variant;
    /**
     * These slots are untyped captured inputs that each case casts, so each slot must hold the
     * type its variant expects or invoke fails with ClassCastException.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public ComposeContentLambda2(Object first, Object second, Object third, Object fourth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Leaves all four slots null, and both handled variants dereference a captured value, so this
     * form fails there.
     */
    public ComposeContentLambda2(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Case 8 compares the value from P against this to tell an unfilled slot from a stored
        // wrapper.
        final Object arrangementLayout = Composer.Companion.getEmpty();
        final Modifier.Companion modifierCompanion = Modifier.Companion;
        final mz6 unit = mz6.a;
        boolean fallback = false;
        switch (this.variant) {
            case 0:
                int i3 = 4;
                ta2 function2 = (ta2) this.first;
                SlotContentHolder slotContentHolder = (SlotContentHolder) this.second;
                final Function3 triFunction = (Function3) this.third;
                final da2 function0 = (da2) this.fourth;
                final e11 contextMenuColors = (e11) obj;
                mw0 composer0 = (mw0) obj2;
                int intValue = ((Integer) obj3).intValue();
                // When bits 1–2 (mask 6) are clear, they are filled from the check on the first
                // argument: 4 if it reports true, 2 otherwise.
                if ((intValue & 6) == 0) {
                    intValue |= !((vc2) composer0).f(contextMenuColors) ? 2 : i3;
                }
                // Mask 19 keeps bits 0, 1 and 4, and only the exact pattern 18 means unchanged. A
                // flag word of 2 gives true and 18 gives false.
                boolean changed = (intValue & 19) != 18;
                vc2 composerImpl3 = (vc2) composer0;
                if (composerImpl3.S(intValue & 1, changed)) {
                    final String str = (String) function2.invoke(composerImpl3, 0);
                    if (StringsKt.isBlank(str)) {
                        PreconditionsKt2.throwIllegalState("Label must not be blank");
                    }
                    slotContentHolder.getClass();
                    // Shifting left by 9 and masking with 7168 moves the argument's bits 1–3 into
                    // bits 10–12, so a flag word of 4 passes 2048.
                    ComposableUtils.composableLambdaOne.content(str, Boolean.TRUE, contextMenuColors, triFunction, function0, composerImpl3, (intValue << 9) & 7168);
                } else {
                    composerImpl3.V();
                }
                return unit;
            case 8:
                UnaryFunction unaryFunction10 = (UnaryFunction) this.first;
                eb6 mutableState13 = (df4) this.second;
                eb6 mutableState14 = (df4) this.third;
                eb6 mutableState15 = (eb6) this.fourth;
                ModifierFunction modifierFunction7 = (ModifierFunction) obj;
                mw0 composer8 = (mw0) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                modifierFunction7.getClass();
                if ((intValue9 & 6) == 0) {
                    intValue9 |= ((vc2) composer8).f(modifierFunction7) ? 4 : 2;
                }
                // Same test as case 0: 18 after masking is the only unchanged pattern.
                boolean changed9 = (intValue9 & 19) != 18 ? true : fallback;
                vc2 composerImpl11 = (vc2) composer8;
                if (composerImpl11.S(intValue9 & 1, changed9)) {
                    TextLabel textLabel2 = (TextLabel) mutableState13.getValue();
                    List list5 = (List) mutableState14.getValue();
                    boolean booleanValue2 = ((Boolean) mutableState15.getValue()).booleanValue();
                    Modifier fillSize6 = LayoutModifiersKt.fillSize(modifierCompanion, 1.0f);
                    boolean changedFn4 = composerImpl11.f(unaryFunction10);
                    Object cached10 = composerImpl11.P();
                    // A new wrapper is built only when the check on unaryFunction10 reports true
                    // or the slot is empty, so an unchanged callback keeps the same wrapper across
                    // recompositions.
                    if (changedFn4 || cached10 == arrangementLayout) {
                        DispatchingFunction dispatchingFunction4 = new DispatchingFunction(28);
                        dispatchingFunction4.block = unaryFunction10;
                        // Orders the write of block before the wrapper is stored, so any reader of
                        // the stored object sees the function set.
                        VarHandle.storeStoreFence();
                        composerImpl11.m0(dispatchingFunction4);
                        cached10 = dispatchingFunction4;
                    }
                    // The last flag words keep the argument's bits 1–3 and add 48 for the second
                    // parameter, fillSize6.
                    ControlOverlays.HorizontalSelector(modifierFunction7, fillSize6, null, textLabel2, (UnaryFunction) cached10, list5, null, null, null, null, 0L, null, false, 0, booleanValue2, false, false, 0, 0.0f, null, null, null, null, composerImpl11, (intValue9 & 14) | 48, 196608, 4169698);
                } else {
                    composerImpl11.V();
                }
                return unit;
            default:
                throw new IllegalStateException("ComposeContentLambda2: no such case");
        }
    }
}
