/*
 * Replays a composable call using arguments stored in its public fields, with the Composer as the
 * first invoke argument and the second argument ignored. The caller must fill the fields that the
 * chosen id reads before invoking. Ids 6 and 7 read first, second, third and flags, and id 8 reads
 * arg1, arg2, arg3 and changedFlags. Any other id throws.
 */
package unnamed;

import com.obrodex.android.camera.ui.component.Direction;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Re-invokes a composable with its captured arguments; id selects which one
public final class ComposableCallWrapper implements Function2 {
    /**
     * Read only by id 8, which ORs in 1 before interleaving.
     */
    public int changedFlags;
    public Object arg1;
    public Object arg2;
    public Object arg3;
    // The status banner's restart blocks (ids 6 and 7) and the camera title's (id 17) fill these instead.
    public Object first;
    public Object second;
    public Object third;
    /**
     * Id 6 passes this raw as its last argument, while id 7 ORs in 1 and interleaves it.
     */
    public int flags;
    public Object camera;
    public Object controller;
    public Object modifier;
    public int changed;
    public final int id;

    public ComposableCallWrapper(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 6:
                // The changed value here is the constant interleaveBits(1), not derived from
                // flags.
                StatusBannerKt.StatusBanner((Modifier) this.first, (ContextMenuColors) this.second, (UnaryFunction) this.third, (Composer) obj, ComposeHelpers.interleaveBits(1), this.flags);
                return unit;
            case 7:
                // Setting the lowest bit before interleaving keeps flags' other bits while forcing
                // bit 0 on, for example 4 becomes 5.
                int interleaveBits8 = ComposeHelpers.interleaveBits(this.flags | 1);
                StatusBannerKt.BannerContent((ContextMenuColors) this.first, (Modifier) this.second, (androidx.compose.runtime.internal.ComposableLambda) this.third, (Composer) obj, interleaveBits8);
                return unit;
            case 8:
                int interleaveBits9 = ComposeHelpers.interleaveBits(this.changedFlags | 1);
                ComposeUtils2.showContextMenu((ResourceHandle) this.arg1, (ContentMeasurer) this.arg2, (Function0) this.arg3, (Composer) obj, interleaveBits9);
                return unit;
        }
        // Any id other than 6, 7 or 8 ends here, so a misconfigured wrapper fails at call time
        // instead of emitting nothing.
        throw new IllegalStateException("ComposableCallWrapper id " + this.id);
    }
}
