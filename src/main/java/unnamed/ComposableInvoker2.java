/*
 * Holds the captured arguments of a composable call and replays them with a given Composer,
 * passing the fields on to ComposeUtils.drawSwitchContent and returning Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposableInvoker2 implements BiInvokable {
    public Modifier $modifier;
    public int $$changed;
    public Function0 $content;
    public int $end;
    public boolean $enabled;
    public ArrangementSpec $horizontalArrangement;
    public MediaUtils $storage;
    public int $thumbColor;
    public float $weight;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Forces the lowest bit of $$changed on before interleaveBits, so a value of 4 goes in as
        // 5. The Integer argument is only null-checked through getClass.
        ComposeUtils.drawSwitchContent(this.$modifier, this.$storage, this.$content, this.$enabled, this.$thumbColor, this.$end, this.$weight, this.$horizontalArrangement, composer, ComposeHelpers.interleaveBits(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
