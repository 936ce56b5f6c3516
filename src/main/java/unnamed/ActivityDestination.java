/*
 * A BaseNode built from an ActivityNavigator that adds a class check to equality and keeps the
 * hash consistent with it.
 */
package unnamed;

public final class ActivityDestination extends BaseNode {
    public ActivityDestination(ActivityNavigator activityNavigator) {
        super(activityNavigator);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            // Equal only to another ActivityDestination that the BaseNode equality also accepts; a
            // subclass of BaseNode of another type is never equal.
            return (obj instanceof ActivityDestination) && super.equals(obj);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal objects share the superclass hash, so multiplying it by 961 (31 × 31) still gives
        // equal objects equal hashes.
        return super.hashCode() * 961;
    }
}
