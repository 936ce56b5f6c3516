/*
 * Holds the arguments of one composable call and replays it when invoked with a Composer. kind,
 * fixed at construction, picks the composable: 0 calls CloudEnvironmentPicker.AdaptableDialog with
 * content cast to a ComposableLambda, and any other kind calls ComposeUtils4.ToggleRow with
 * content cast to a String. content must therefore match kind, or the cast throws.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposableCallLambda implements BinaryFunction {
    public boolean enabled;
    public boolean selected;
    public Function0 onClick;
    public int changed;
    public int defaults;
    public Object content;
    public final int kind;

    public ComposableCallLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    boolean enabled = this.enabled;
                    boolean selected = this.selected;
                    Function0 onClick = this.onClick;
                    androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) this.content;
                    int changed = this.changed;
                    int defaults = this.defaults;
                    Composer composer = (Composer) first;
                    CloudEnvironmentPicker.AdaptableDialog(enabled, selected, onClick, content, composer, ComposeHelpers.interleaveBits(changed | 1), defaults);
                    return unit;
                }
            default:
                {
                    boolean enabled = this.enabled;
                    String label = (String) this.content;
                    boolean selected = this.selected;
                    Function0 onClick = this.onClick;
                    int changed = this.changed;
                    int defaults = this.defaults;
                    Composer composer = (Composer) first;
                    ComposeUtils4.ToggleRow(enabled, label, selected, onClick, composer, ComposeHelpers.interleaveBits(changed | 1), defaults);
                    return unit;
                }
        }
    }
}
