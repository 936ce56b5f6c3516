/*
 * A composable callback that takes a Composer and an Integer of changed flags and branches on the
 * kind fixed at construction. Kind 0 renders the stored modifier through LayoutHelper, kind 1
 * draws loading dots with the stored index, and any other kind renders one lazy-list item. The
 * value and index fields are read again on each call, so they must be set before the lambda is
 * invoked.
 */
package unnamed;

import com.obrodex.android.camera.ui.component.CameraComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ComposeLambda10 implements BinaryFunction {
    public Object value;
    public int index;
    public final int kind;

    public ComposeLambda10(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                Modifier modifier2 = (Modifier) this.value;
                int i = this.index;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The stored index is OR-ed with 1 before interleaving, so index 4 becomes 5 while
                // 5 stays 5.
                LayoutHelper.render(modifier2, composer, ComposeHelpers.interleaveBits(i | 1));
                break;
            case 1:
                Modifier modifier22 = (Modifier) this.value;
                int i2 = this.index;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                CameraComposablesKt.LoadingDots(i2, ComposeHelpers.interleaveBits(1), composer2, modifier22);
                break;
            default:
                LazyItemProvider items = (LazyItemProvider) this.value;
                int i3 = this.index;
                Composer composer3 = (Composer) obj;
                int changed = (Integer) obj2;
                // Only the low-bit pattern 2 makes shouldRun false; for example, changed 6 (binary
                // 110) has low bits 2, while 7 has 3 and forces a run.
                boolean shouldRun = (changed & 3) != 2;
                ComposerState composerState = (ComposerState) composer3;
                // When the composer reports that no run is needed, the item's group is skipped
                // rather than composed again.
                if (composerState.shouldExecute(shouldRun, changed & 1)) {
                    // The interval lookup uses the absolute index; for i3 = 12 in an interval
                    // whose startIndex is 10, the item content receives 2.
                    IndexedInterval interval = items.content.intervals.intervalAt(i3);
                    int i4 = interval.startIndex;
                    // The item content receives the index relative to its interval
                    ((LazyItemInterval) interval.value).itemContent.invoke(ItemScopeInstance.INSTANCE, Integer.valueOf(i3 - i4), composerState, 6);
                } else {
                    composerState.skipToGroupEnd();
                }
                break;
        }
        return unit;
    }
}
