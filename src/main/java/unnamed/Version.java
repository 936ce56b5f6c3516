/*
 * Mutable three-part version with value equality and dotted text. For example, 1, 2, 3 prints as
 * "1.2.3".
 */
package unnamed;

public final class Version {
    public int major;
    public int minor;
    public int patch;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Version)) {
            return false;
        }
        Version that = (Version) other;
        // Versions are equal only when all three fields match, so 1.2.3 and 1.2.4 differ.
        return major == that.major && minor == that.minor && patch == that.patch;
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(major) * 31;
        // Minor is mixed with the major-based hash, and patch is then added, so every field
        // affects the result.
        int mixed = HashHelper.mix(minor, hash, 31);
        return Integer.hashCode(patch) + mixed;
    }

    @Override
    public final String toString() {
        return major + "." + minor + "." + patch;
    }
}
