/*
 * Computes a horizontal offset for content of size i inside a space of size i2 from a single bias.
 * A bias of -1 gives 0, 0 centres the content and 1 puts it against the far edge. layoutDirection
 * is not used.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class HorizontalBiasAlignment implements HorizontalAligner {
    public final float bias;

    public HorizontalBiasAlignment(float f) {
        this.bias = f;
    }

    @Override
    public final int align(int i, int i2, LayoutDirection layoutDirection) {
        // For example, i=40, i2=100 and bias 0.5 give (60/2)*1.5 = 45. A bias beyond ±1, or
        // content wider than the space, gives offsets outside 0 to i2-i.
        return Math.round(((i2 - i) / 2.0f) * (1 + this.bias));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalBiasAlignment)) {
            return false;
        }
        return Float.compare(this.bias, ((HorizontalBiasAlignment) obj).bias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final String toString() {
        return LogWriter.appendAndClose(new StringBuilder("Horizontal(bias="), this.bias, ')');
    }
}
