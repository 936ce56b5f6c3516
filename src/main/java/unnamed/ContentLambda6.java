/*
 * Compose restart lambda that re-invokes Checks.ThumbnailLabel with the captured content,
 * modifier, font size and change flags; only the Composer argument is passed on.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda6 implements Function2 {
    public Function0 $content;
    public Modifier $modifier;
    public float $thumbnailFontSize;
    public int $$changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Function0 function0 = this.$content;
        Modifier modifier = this.$modifier;
        float f = this.$thumbnailFontSize;
        int i = this.$$changed;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The captured flags get their low bit set before interleaveBits, e.g. a $$changed of 6 is
        // passed as 7.
        Checks.ThumbnailLabel(function0, modifier, f, composer, ArgHelper.interleaveBits(i | 1));
        return Unit.INSTANCE;
    }
}
