/*
 * Represents a display rotation in degrees, limited to right angles by the constructor check, with
 * equality and hashing based on degrees alone.
 */
package unnamed;

public final class DisplayOrientation implements Mp4Metadata {
    public final int degrees;

    public DisplayOrientation(int degrees) {
        // Any other value, such as 360 or -90, makes this condition false.
        Preconditions.check("Unsupported orientation", degrees == 0 || degrees == 90 || degrees == 180 || degrees == 270);
        this.degrees = degrees;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayOrientation)) {
            return false;
        }
        return this.degrees == ((DisplayOrientation) obj).degrees;
    }

    @Override
    public final int hashCode() {
        // 527 is 17 * 31, so for 90 degrees the hash is 527 + 90 = 617.
        return Integer.hashCode(this.degrees) + 527;
    }

    @Override
    public final String toString() {
        return "Orientation= " + this.degrees;
    }
}
