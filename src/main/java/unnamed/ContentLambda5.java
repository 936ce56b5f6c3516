/*
 * Captures the arguments of one Mp3Tables.render call in fields so the call can be replayed later
 * as a two-argument function that receives the composer.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ContentLambda5 implements kotlin.jvm.functions.Function2 {
    public boolean flag;
    public icon icon;
    public String text;
    public Modifier modifier;
    public TextStyleSpec style;
    public UnaryFunction callback;
    public int mode;
    public int firstLimit;
    public int secondLimit;
    public int changedFlags;
    public int defaultFlags;

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The first argument is cast to ComposeContext. changedFlags gets its lowest bit set
        // before ComposeHelpers.interleaveBits, and defaultFlags passes through unchanged.
        Mp3Tables.render(this.text, this.modifier, this.style, this.callback, this.mode, this.flag, this.firstLimit, this.secondLimit, this.icon, ((ComposeContext)composer), ComposeHelpers.interleaveBits(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
