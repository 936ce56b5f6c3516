/*
 * A two-argument composable lambda that draws a LabeledCard again from its captured modifier,
 * label, enabled flag, line limits, weight and click callback.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ComposableLambda5 implements ta2 {
    public Modifier scope;
    public String label;
    public boolean enabled;
    public int minLines;
    public int maxLines;
    public float weight;
    public da2 onClick;
    public int flags;
    public int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        mw0 composer = (mw0) obj;
        ((Integer) obj2).getClass();
        // The second argument is only null-checked. The captured flags get bit 0 set before they
        // go through interleaveBits.
        CodecUtilsKt.LabeledCard(scope, label, enabled, minLines, maxLines, weight, onClick, composer, ComposeHelpers.interleaveBits(flags | 1), changed);
        return mz6.a;
    }
}
