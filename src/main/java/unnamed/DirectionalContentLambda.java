/*
 * Composition callback that draws either a directional row or a directional column from one set of
 * captured arguments, chosen by variant.
 */
package unnamed;

import com.obrodex.android.camera.ui.component.Direction;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DirectionalContentLambda implements Function2 {
    public final int variant;
    public final Modifier $saveable;
    public final int $changed;
    public final List $items;
    public final Direction $direction;
    public final UnaryFunction $onClick;

    /**
     * The sixth argument n is not stored; only variant and the five captured values are kept.
     */
    public DirectionalContentLambda(final Modifier $saveable, final int $changed, final List $items, final Direction $direction, final UnaryFunction $onClick, final int n, final int variant) {
        this.variant = variant;
        this.$saveable = $saveable;
        this.$changed = $changed;
        this.$items = $items;
        this.$direction = $direction;
        this.$onClick = $onClick;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Variant 0 calls DirectionalRow and every other value calls DirectionalColumn. Both get
        // the same modifier, changed value, items, direction and click callback, in that order.
        switch (variant) {
            case 0: {
                final Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                // Unlike the captured $changed, the last argument is always
                // ComposeHelpers.interleaveBits(1), whatever flags the caller passed. The Integer
                // argument is unboxed only to check its type and is then ignored.
                final int interleaveBits = ComposeHelpers.interleaveBits(1);
                final Modifier $saveable = this.$saveable;
                final int $changed = this.$changed;
                final List $items = this.$items;
                final Direction $direction = this.$direction;
                final UnaryFunction $onClick = this.$onClick;
                CodecFormatUtils.DirectionalRow($saveable, $changed, $items, $direction, $onClick, composer, interleaveBits);
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer2 = (Composer)o;
                ((Integer)o2).intValue();
                // This branch mirrors the row branch; a first argument that is not a Composer
                // fails the cast before anything is drawn.
                final int interleaveBits2 = ComposeHelpers.interleaveBits(1);
                final Modifier $saveable2 = this.$saveable;
                final int $changed2 = this.$changed;
                final List $items2 = this.$items;
                final Direction $direction2 = this.$direction;
                final UnaryFunction $onClick2 = this.$onClick;
                CodecFormatUtils.DirectionalColumn($saveable2, $changed2, $items2, $direction2, $onClick2, composer2, interleaveBits2);
                return Unit.INSTANCE;
            }
        }
    }
}
