/*
 * Value pair of a SortOrder and a direction flag, with equality, hashing and toString over both
 * fields.
 */
package unnamed;

import com.obrodex.android.library.entity.SortOrder;

public final class SortState {
    public SortOrder order;
    public boolean ascending;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SortState) {
            SortState sortState = (SortState) obj;
            if (this.order == sortState.order && this.ascending == sortState.ascending) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // order must be non-null here, because hashCode calls order.hashCode() directly while
        // equals compares it with ==.
        return Boolean.hashCode(this.ascending) + (this.order.hashCode() * 31);
    }

    public final String toString() {
        return "SortState(order=" + this.order + ", ascending=" + this.ascending + ")";
    }
}
