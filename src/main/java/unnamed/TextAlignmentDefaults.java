/*
 * Supplies the shared default text alignment, Layout.Alignment.ALIGN_NORMAL, both as a constant
 * and through a getter.
 */
package unnamed;

import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;

public abstract class TextAlignmentDefaults {
    public static final Layout.Alignment DEFAULT_ALIGNMENT = Layout.Alignment.ALIGN_NORMAL;

    static {
        TextDirectionHeuristic defaultTextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
    }

    /**
     * Returns the same constant on every call.
     */
    public static Layout.Alignment getDefaultAlignment() {
        return DEFAULT_ALIGNMENT;
    }
}
