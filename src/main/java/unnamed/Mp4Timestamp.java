/*
 * Value holder for three long time fields, compared and hashed field by field so that equal
 * instances hash alike.
 */
package unnamed;

public final class Mp4Timestamp implements Mp4Box {
    public long creationTime;
    public long modificationTime;
    public long timescale;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Mp4Timestamp)) return false;
        Mp4Timestamp other = (Mp4Timestamp) o;
        return this.creationTime == other.creationTime && this.modificationTime == other.modificationTime && this.timescale == other.timescale;
    }

    @Override
    public final int hashCode() {
        // Uses the 17/31 accumulation over the same three fields equals compares, in declaration
        // order, with each long first reduced to an int by LayoutHelper.hashLong.
        int result = 17;
        result = 31 * result + LayoutHelper.hashLong(creationTime);
        result = 31 * result + LayoutHelper.hashLong(modificationTime);
        result = 31 * result + LayoutHelper.hashLong(timescale);
        return result;
    }

    @Override
    public final String toString() {
        return "Mp4Timestamp: creation time=" + creationTime + ", modification time=" + modificationTime + ", timescale=" + timescale;
    }
}
