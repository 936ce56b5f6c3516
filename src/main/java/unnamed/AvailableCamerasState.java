/*
 * Provides one shared category entry keyed "availableCameras", with -1 passed for both position
 * and order.
 */
package unnamed;

public final class AvailableCamerasState extends CategoryBase {
    public static final AvailableCamerasState availableCameras = new AvailableCamerasState("availableCameras", -1, -1);

    public AvailableCamerasState(String key, int position, int order) {
        super(key, position, order);
    }

    public boolean equals(Object obj) {
        // Equality ignores key, position and order, so any two instances are equal, which matches
        // the fixed hash code below.
        return this == obj || (obj instanceof AvailableCamerasState);
    }

    public int hashCode() {
        return 357153683;
    }

    public String toString() {
        return "AvailableCameras";
    }
}
