/*
 * Bridges Layout.TextInclusionStrategy to a LambdaAdapter; the invoker must return a non-null
 * Boolean, or the unboxing throws.
 */
package unnamed;

import android.graphics.RectF;
import android.text.Layout;

public final class TextInclusionStrategyAdapter implements Layout.TextInclusionStrategy {
    public LambdaAdapter invoker;

    @Override // android.text.Layout.TextInclusionStrategy
    public final boolean isSegmentInside(RectF rectF, RectF rectF2) {
        return ((Boolean) invoker.invoke(rectF, rectF2)).booleanValue();
    }
}
