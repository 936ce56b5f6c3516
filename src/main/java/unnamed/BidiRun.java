/*
 * Immutable value for a span of positions from start to end plus a right-to-left flag; equality,
 * hashing and the text form all use exactly these three fields.
 */
package unnamed;

public final class BidiRun {
    public final int start;
    public final int end;
    public final boolean rtl;

    public BidiRun(int start, int end, boolean rtl) {
        this.start = start;
        this.end = end;
        this.rtl = rtl;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BidiRun)) return false;
        BidiRun that = (BidiRun) other;
        if (this.start != that.start) return false;
        if (this.end != that.end) return false;
        if (this.rtl != that.rtl) return false;
        return true;
    }

    /**
     * Folds the fields with the usual multiply-by-31 scheme, so two runs that are equal always
     * give the same hash.
     */
    public final int hashCode() {
        int result = Integer.hashCode(this.start);
        result = result * 31 + Integer.hashCode(this.end);
        result = result * 31 + Boolean.hashCode(this.rtl);
        return result;
    }

    public final String toString() {
        // The text form labels the rtl field as isRtl.
        return "BidiRun(start=" + this.start + ", end=" + this.end + ", isRtl=" + this.rtl + ")";
    }
}
