/*
 * Ignores the composition-local map and returns the value of sizeState, which the Lazy computes on
 * first access.
 */
package unnamed;

import kotlin.Lazy;
import androidx.compose.runtime.CompositionLocalMap;

public final class PainterSizeSource implements Transformer2 {
    public Lazy sizeState;

    @Override
    public final Object transform(final CompositionLocalMap computeScope) {
        return this.sizeState.getValue();
    }
}
