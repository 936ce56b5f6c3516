/*
 * Only kind 2 has a body: a measure step that fits a child to a width-to-height ratio read from
 * state, measures it through IndexedTimeline.lookupAt, and hands its size and a PlacementLambda to
 * ScopedLauncher.launchWithDefaults. Any other kind throws IllegalArgumentException.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

// Each case of invoke is a separate lambda body, selected by kind.
public final class DispatchingLambda implements Function3 {
    public final int kind;

    /**
     * Must be set to a ValueProvider2 before a kind 2 invoke, or the cast fails.
     */
    public Object state;

    public DispatchingLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        int kind = this.kind;
        Modifier.Companion modAlias = Modifier.Companion;
        int rememberSentinel = 4;
        boolean boolReturn = true;
        Unit unitObj = Unit.INSTANCE;
        boolean keyChanged = false;
        Object self = this.state;
        switch (kind) {
            case 2: {
                ValueProvider2 widthProvider = (ValueProvider2) self;
                ScopedLauncher scopeObj = (ScopedLauncher) a;
                IndexedTimeline measurable = (IndexedTimeline) b;
                PackedConstraints constraints = (PackedConstraints) c;
                scopeObj.getClass();
                measurable.getClass();
                float maxWidth = PackedConstraints.maxHeight(constraints.value);
                // The ratio times the maximum height gives the wanted width; with a maximum height
                // of 1000 and a ratio of 0.5 that is 500.
                int targetWidth = (int)(((Number) widthProvider.getValue()).floatValue() * maxWidth);
                Placeable p;
                if (PackedConstraints.maxWidth(constraints.value) >= targetWidth) {
                    p = measurable.lookupAt(PackedConstraints.copy(targetWidth, constraints.value, targetWidth, 0, 0, 12));
                } else {
                    // When the wanted width is more than the maximum width, the width is capped
                    // instead and the height follows from it: a maximum width of 400 at ratio 0.5
                    // gives h = 800.
                    int h = (int)(PackedConstraints.maxWidth(constraints.value) / ((Number) widthProvider.getValue()).floatValue());
                    p = measurable.lookupAt(PackedConstraints.copy(0, constraints.value, 0, h, h, 3));
                }
                int ph = p.measuredHeight;
                int pw = p.measuredWidth;
                PlacementLambda layoutLambda = new PlacementLambda(2);
                layoutLambda.placeable = p;
                // Orders the write of placeable before the lambda is handed on.
                VarHandle.storeStoreFence();
                return ScopedLauncher.launchWithDefaults(scopeObj, ph, pw, layoutLambda);
            }
            default:
                throw new IllegalArgumentException("DispatchingLambda kind " + kind);
        }
    }
}
