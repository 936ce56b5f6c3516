/*
 * Window insets with a fixed top value and zero on the other three sides. Every getter ignores
 * density and layout direction.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class UniformInsets implements WindowInsets {
    public final int top;

    public UniformInsets(int top) {
        this.top = top;
    }

    @Override
    public final int getTop(DensityConversions density) {
        return this.top;
    }

    @Override
    public final int getLeft(DensityConversions density, LayoutDirection layoutDirection) {
        return 0;
    }

    @Override
    public final int getBottom(DensityConversions density) {
        return 0;
    }

    @Override
    public final int getRight(DensityConversions density, LayoutDirection layoutDirection) {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal when both are the same instance, or when the other is a UniformInsets with the
        // same top. Left, right and bottom are constant 0, so they need no check.
        if (this != obj) {
            if (obj instanceof UniformInsets) {
                return this.top == ((UniformInsets) obj).top;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 961 is 31 * 31, so top = 2 hashes to 1922. Equal tops give equal hashes, which keeps
        // hashCode consistent with equals.
        return this.top * 961;
    }

    @Override
    public final String toString() {
        // The text fixes left, right and bottom at 0 to match the getters.
        return TextUtils2.appendIntAndString(new StringBuilder("Insets(left=0, top="), this.top, ", right=0, bottom=0)");
    }
}
