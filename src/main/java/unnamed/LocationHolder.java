/*
 * Holds an int location in which Integer.MIN_VALUE means no location, and prints it after the
 * default object description.
 */
package unnamed;

public final class LocationHolder {
    public int location;

    public final boolean hasLocation() {
        return this.location != Integer.MIN_VALUE;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder().append(super.toString()).append("{ location = ");
        return TextUtils2.concatIntString(builder, this.location, " }");
    }

    public LocationHolder(int location) {
        this.location = location;
    }
}
