/*
 * Stores the arguments for one ComposeUtils.drawLabeledSwitch call in public fields, and makes
 * that call each time it is invoked as a two-argument function with a Composer and an Integer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeSettingsLambda implements Function2 {
    public Modifier stateHolder;
    public String title;
    public da2 callback;
    public boolean enabled;
    public int columns;
    public int rows;
    public float weight;
    public p90 shape;
    public int changedFlags;
    public int extraFlags;

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        Modifier stateHolder = this.stateHolder;
        String title = this.title;
        da2 callback = this.callback;
        boolean enabled = this.enabled;
        int columns = this.columns;
        int rows = this.rows;
        float weight = this.weight;
        p90 shape = this.shape;
        int changedFlags = this.changedFlags;
        int extraFlags = this.extraFlags;
        ((Integer) obj2).intValue();
        // The fields are read at call time, so they must be set before invoke. changedFlags gets
        // its lowest bit set before ComposeHelpers.interleaveBits, while extraFlags is passed
        // unchanged.
        ComposeUtils.drawLabeledSwitch(stateHolder, title, callback, enabled, columns, rows, weight, shape, (Composer) obj1, ComposeHelpers.interleaveBits(changedFlags | 1), extraFlags);
        return Unit.INSTANCE;
    }
}
