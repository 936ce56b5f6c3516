/*
 * Base whose four intrinsic size queries each throw IllegalStateException carrying the
 * constructor's description, ignoring their arguments.
 */
package unnamed;

import java.util.List;
import androidx.compose.ui.unit.Density;

public abstract class UnsupportedOperationBase implements Density {
    public final String description;

    /**
     * description is the message of every exception thrown below; a null here makes each query
     * throw NullPointerException instead.
     */
    public UnsupportedOperationBase(String description) {
        this.description = description;
    }

    @Override
    public final int minIntrinsicWidth(LayoutDirectionProvider layoutDirectionProvider, List list, int size) {
        String substring = this.description;
        throw new IllegalStateException(substring.toString());
    }

    @Override
    public final int minIntrinsicHeight(LayoutDirectionProvider layoutDirectionProvider, List list, int size) {
        String substring = this.description;
        throw new IllegalStateException(substring.toString());
    }

    @Override
    public final int maxIntrinsicWidth(LayoutDirectionProvider layoutDirectionProvider, List list, int size) {
        String substring = this.description;
        throw new IllegalStateException(substring.toString());
    }

    @Override
    public final int maxIntrinsicHeight(LayoutDirectionProvider layoutDirectionProvider, List list, int size) {
        String substring = this.description;
        throw new IllegalStateException(substring.toString());
    }
}
