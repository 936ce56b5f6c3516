/*
 * Pairs an OrderBy with a Direction as an immutable sort choice with value equality, and provides
 * the default list of orderings. equals, hashCode and toString use only these two fields.
 */
package unnamed;

import com.obrodex.android.media.model.BmdMediaSorting;
import com.obrodex.android.media.model.BmdMediaSorting;

import java.util.List;

public final class SortOptions {
    /**
     * Holds six orderings in this fixed order: date and time, location, clip name, timecode, scene
     * and shot, then upload status.
     */
    public static final List DEFAULT_ORDER_BY_OPTIONS = kotlin.collections.CollectionsKt.listOf(new BmdMediaSorting.OrderBy[]{BmdMediaSorting.OrderBy.DateTime, BmdMediaSorting.OrderBy.Location, BmdMediaSorting.OrderBy.ClipName, BmdMediaSorting.OrderBy.Timecode, BmdMediaSorting.OrderBy.SceneShot, BmdMediaSorting.OrderBy.UploadStatus});
    public final BmdMediaSorting.Direction direction;
    public final BmdMediaSorting.OrderBy orderBy;

    /**
     * Both arguments must be non-null; getClass throws NullPointerException otherwise.
     */
    public SortOptions(BmdMediaSorting.OrderBy orderBy, BmdMediaSorting.Direction direction) {
        orderBy.getClass();
        direction.getClass();
        this.orderBy = orderBy;
        this.direction = direction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SortOptions)) {
            return false;
        }
        SortOptions sortOptions = (SortOptions) obj;
        BmdMediaSorting.OrderBy orderBy = this.orderBy;
        BmdMediaSorting.OrderBy orderBy2 = sortOptions.orderBy;
        // Both fields are compared with == rather than equals.
        if (orderBy != orderBy2) {
            return false;
        }
        BmdMediaSorting.Direction direction = this.direction;
        BmdMediaSorting.Direction direction2 = sortOptions.direction;
        return direction == direction2;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, combined as 31 times the orderBy hash plus the
        // direction hash, so equal options hash equally.
        return this.direction.hashCode() + (this.orderBy.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BmdMediaSorting(orderBy=" + this.orderBy + ", direction=" + this.direction + ")";
    }
}
