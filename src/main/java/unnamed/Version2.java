package unnamed;

public final class Version2 implements Comparable {
    public final int major;
    public final int minor;
    public final int packed;
    public final int patch;

    // Constructed and discarded when the class loads.
    static {
        new Version2(2, 3, 21);
    }

    public Version2(int i, int i2, int i3) {
        this.major = i;
        this.minor = i2;
        this.patch = i3;
        // Each component must lie in 0..255 to fit 8 bits. For example, 2.3.21 packs to
        // (2<<16)+(3<<8)+21 = 131861.
        if ((i >= 0 && i < 256) && (i2 >= 0 && i2 < 256) && (i3 >= 0 && i3 < 256)) {
            this.packed = (i << 16) + (i2 << 8) + i3;
            return;
        }
        throw new IllegalArgumentException(("Version components are out of range: " + i + "." + i2 + "." + i3).toString());
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        Version2 other = (Version2) obj;
        other.getClass();
        // Subtraction cannot overflow because packed never exceeds 0xFFFFFF. equals and hashCode
        // also use packed, so they agree with ordering.
        return this.packed - other.packed;
    }

    @Override
    public final boolean equals(Object obj) {
        return (this == obj) || ((obj instanceof Version2) && this.packed == ((Version2) obj).packed);
    }

    @Override
    public final int hashCode() {
        return this.packed;
    }

    @Override
    public final String toString() {
        return this.major + "." + this.minor + "." + this.patch;
    }
}
