/*
 * Zero-argument function whose invoke builds a new sheet state instance from the five fields each
 * time, so callers must set the fields before calling it.
 */
package unnamed;

import androidx.compose.material3.SheetValue;
import kotlin.jvm.functions.Function0;

public final class SheetStateProvider implements Function0 {
    public Function0 positionalThresholdProvider;
    public Function0 velocityThresholdProvider;
    public boolean skipPartiallyExpanded;
    public SheetValue initialValue;
    public UnaryFunction sheetStateSpec;

    @Override // unnamed.NoArgFunction
    public final Object invoke() {
        // skipPartiallyExpanded is passed first, ahead of both threshold providers.
        return new androidx.compose.material3.k(this.skipPartiallyExpanded, this.positionalThresholdProvider, this.velocityThresholdProvider, this.initialValue, this.sheetStateSpec);
    }
}
