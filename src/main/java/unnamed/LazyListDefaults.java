/*
 * Provides a shared empty measure result and a composable that remembers lazy list state. The
 * static result is built from empty lists, a vertical orientation, a scope on the empty coroutine
 * context, unit density and default constraints.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import java.lang.invoke.VarHandle;

import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.Composer;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public abstract class LazyListDefaults {
    public static final LazyMeasureResult DefaultLazyListState;

    static {
        EmptyMeasureResult measureResult = new EmptyMeasureResult(1);
        measureResult.alignmentLines = CollectionsKt.emptyList();
        // The fence orders the alignment-line write before the result is placed into the shared
        // static value.
        VarHandle.storeStoreFence();
        EmptyList list = EmptyList.INSTANCE;
        Orientation orientation = Orientation.Vertical;
        CoroutineScopeRef scope = CoroutineScopes.scopeOf(EmptyCoroutineContext.INSTANCE);
        DensityValue density = DensityFactory.create(1.0F, 1.0F);
        long constraints = ConstraintsFactory.create(0, 0, 0, 0, 15);
        DefaultLazyListState = new LazyMeasureResult(null, 0, false, 0.0F, measureResult, 0.0F, false, scope, density, constraints, list, 0, 0, 0, false, orientation, 0, 0);
    }

    /**
     * defaults is a bit mask in which bit 1 resets firstIndex and bit 2 resets firstOffset to
     * zero, so defaults 3 with arguments 5 and 8 uses 0 and 0.
     */
    public static final androidx.compose.foundation.lazy.b rememberLazyListState(int firstIndex, int firstOffset, Composer composer, int defaults) {
        if ((defaults & 1) != 0) {
            firstIndex = 0;
        }
        if ((defaults & 2) != 0) {
            firstOffset = 0;
        }
        // No extra inputs are given to rememberSaved besides the saver and the initializer.
        Object[] inputs = new Object[0];
        StateSaver saver = androidx.compose.foundation.lazy.b.x;
        // The non-short-circuit | makes both changed calls run on every composition, which keeps
        // the composer's slot sequence fixed even when the first already reports a change.
        boolean changed = ((Composer) composer).changed(firstIndex) | ((Composer) composer).changed(firstOffset);
        Composer composerImpl = (Composer) composer;
        Object remembered = composerImpl.rememberedValue();
        if (changed || remembered == ComposeMutableState.EMPTY) {
            // A new initializer holding the two starting values is stored on first composition or
            // when either value changes.
            LazyStateInit init = new LazyStateInit();
            remembered = init;
            init.firstVisibleIndex = firstIndex;
            init.firstVisibleOffset = firstOffset;
            VarHandle.storeStoreFence();
            composerImpl.updateRememberedValue(remembered);
        }
        return (androidx.compose.foundation.lazy.b) ComposeUtils.rememberSaved(inputs, saver, (Function0) remembered, composerImpl, 0);
    }
}
