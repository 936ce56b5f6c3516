/*
 * Compose lambda that passes its captured modifier, lazy state, padding, two flags, alignment,
 * arrangement, fling behaviour, interaction source and click function to one of two composable
 * calls, along with the composer it receives. Kind 0 calls ComposeFunctions.LazyList and
 * interleaves only the first changed-bits word. Any other kind calls a.a in the lazy package with
 * both words interleaved. Both branches discard the integer argument and return Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeCallbackLambda implements Function2 {

    /**
     * Any value other than 0 selects the default branch.
     */
    public final int kind;  // lambda 类型标识

    public PaddingValues padding;

    public boolean enabled;
    public Modifier modifier;

    public androidx.compose.foundation.c interactionSource;
    public boolean checked;
    public UnaryFunction onClick;

    public androidx.compose.foundation.lazy.b lazyState;
    public Alignment colors;
    public FlingBehavior state;

    public Arrangement icon;

    /**
     * In both branches changedBits feeds the first bit argument and changedBits2 the second.
     */
    public int changedBits;
    public int changedBits2;

    public ComposeCallbackLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                Modifier mod = this.modifier;
                androidx.compose.foundation.lazy.b lState = this.lazyState;
                PaddingValues pad = this.padding;
                boolean en = this.enabled;
                Arrangement il = this.icon;
                Alignment cnt = this.colors;
                FlingBehavior st = this.state;
                boolean ch = this.checked;
                androidx.compose.foundation.c iSrc = this.interactionSource;
                UnaryFunction cls = this.onClick;

                int cb1 = this.changedBits;
                int cb2 = this.changedBits2;

                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();

                // Bit 0 of the first word is forced on, while the second word is passed through
                // unchanged, unlike in the default branch.
                int interleavedBits = ComposeHelpers.interleaveBits(cb1 | 1);
                ComposeFunctions.LazyList(interleavedBits, cb2, cnt, il, composer, st, cls, mod, pad, iSrc, lState, en, ch);
                return Unit.INSTANCE;

            default:
                Modifier mod1 = this.modifier;
                androidx.compose.foundation.lazy.b lState2 = this.lazyState;
                PaddingValues pad1 = this.padding;
                boolean en1 = this.enabled;
                FlingBehavior st1 = this.state;
                boolean ch1 = this.checked;
                androidx.compose.foundation.c iSrc1 = this.interactionSource;
                Alignment cnt1 = this.colors;
                Arrangement il1 = this.icon;
                UnaryFunction cls1 = this.onClick;

                int cb3 = this.changedBits;
                int cb4 = this.changedBits2;

                Composer composer1 = (Composer) p1;
                ((Integer) p2).intValue();

                // Here both words are interleaved, but only the first has bit 0 forced on.
                int interleavedBits1 = ComposeHelpers.interleaveBits(cb3 | 1);
                int interleavedBits2 = ComposeHelpers.interleaveBits(cb4);
                androidx.compose.foundation.lazy.a.a(interleavedBits1, interleavedBits2, cnt1, il1, composer1, st1, cls1, mod1, pad1, iSrc1, lState2, en1, ch1);
                return Unit.INSTANCE;
        }
    }
}
