/*
 * Parcelable major.minor.patch version that compares, tests equality and hashes on all three
 * numbers, with major taking priority, and prints as dotted text.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class Version3 implements Comparable, Parcelable {
    public static final String FIELD_MAJOR;
    public static final String FIELD_MINOR;
    public static final String FIELD_PATCH;
    public static final Parcelable.Creator<Version3> CREATOR = new ParcelCreator(15);
    public int major;
    public int minor;
    public int patch;

    public Version3(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    @Override
    public int compareTo(Object other) {
        Version3 version = (Version3) other;
        // Major decides first, then minor, then patch; e.g. 2.1.0 against 2.3.5 gives 0 for major,
        // then 1 - 3 = -2, so 2.1.0 sorts first.
        int result = this.major - version.major;
        if (result == 0) {
            result = this.minor - version.minor;
            if (result == 0) {
                return this.patch - version.patch;
            }
        }
        return result;
    }

    static {
        String format = AppConstants.FORMAT;
        // Base-36 strings of 0, 1 and 2 are simply "0", "1" and "2".
        FIELD_MAJOR = Integer.toString(0, 36);
        FIELD_MINOR = Integer.toString(1, 36);
        FIELD_PATCH = Integer.toString(2, 36);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Version3 constraint = (Version3) obj;
        if (this.major != constraint.major || this.minor != constraint.minor || this.patch != constraint.patch) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the same three fields that equals checks, so equal versions hash alike; e.g. 1.2.3
        // gives (1*31+2)*31+3 = 1026.
        return (((this.major * 31) + this.minor) * 31) + this.patch;
    }

    @Override
    public String toString() {
        return this.major + "." + this.minor + "." + this.patch;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes three ints in major, minor, patch order; anything reading the parcel back must
        // use the same order.
        parcel.writeInt(this.major);
        parcel.writeInt(this.minor);
        parcel.writeInt(this.patch);
    }

    /**
     * The no-argument constructor leaves all three numbers at 0, which is version 0.0.0.
     */
    public Version3() {
    }
}
