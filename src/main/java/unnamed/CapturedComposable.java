/*
 * Holds an enabled flag, a content function and a changed mask. invoke passes them with the
 * Composer to androidx.activity.compose.b.a, after ORing 1 into the mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class CapturedComposable implements BinaryFunction {
    public boolean enabled;
    public BinaryFunction content;
    public int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.activity.compose.b.a(this.enabled, this.content, (Composer) obj, ComposeFlags.updateChangedFlags(this.changed | 1));
        return UnitValue.VALUE;
    }
}
