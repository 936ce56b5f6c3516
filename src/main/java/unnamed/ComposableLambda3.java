/*
 * Two-argument function object that branches on switchId. For id 10 it draws one lazy staggered
 * grid item by passing the stored provider, item index and key, together with the composer, to the
 * provider's Item. Every id returns Unit.
 */
package unnamed;

import com.obrodex.android.camera.ui.component.Direction;
import com.obrodex.android.camera.ui.component.HorizontalLensZoomSliderKt;
import com.obrodex.android.camera.ui.component.NdFilterComponentsKt;
import com.obrodex.android.camera.ui.viewmodel.NdFilterViewModel;
import com.obrodex.android.camera.ui.viewmodel.ZoomSliderViewModel;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda3 implements Function2 {
    /**
     * Chooses the branch in invoke; only 10 does any work.
     */
    public final int switchId;
    public Object receiver;
    public Object argument;
    /**
     * For id 10 this holds the item index, not change flags.
     */
    public int changedBits;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int switchId = this.switchId;
        Unit unit = Unit.INSTANCE;
        switch (switchId) {
            case 10: {
                LazyStaggeredGridItemProvider provider = (LazyStaggeredGridItemProvider) this.receiver;
                int itemIndex = this.changedBits;
                Object key = this.argument;
                Composer composer = (Composer) composerArg;
                // The changed-flags argument comes from ComposeHelpers.interleaveBits(1), and the
                // second invoke argument is ignored.
                provider.Item(itemIndex, key, composer, ComposeHelpers.interleaveBits(1));
                return unit;
            }
        }
        // Switch ids that no caller builds draw nothing.
        return unit;
    }

    public ComposableLambda3(int switchId) {
        this.switchId = switchId;
    }

    /**
     * The first argument is changedBits and switchId comes second, unlike the one-argument
     * constructor.
     */
    public ComposableLambda3(int changedBits, int switchId, Object receiver, Object argument) {
        this.switchId = switchId;
        this.receiver = receiver;
        this.argument = argument;
        this.changedBits = changedBits;
    }
}
