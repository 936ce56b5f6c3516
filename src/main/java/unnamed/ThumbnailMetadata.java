/*
 * Value object for one presentation time in microseconds; equality and hash depend only on that
 * time.
 */
package unnamed;

public final class ThumbnailMetadata implements Mp4Metadata {
    public final long presentationTimeUs;
    
    public ThumbnailMetadata(final long presentationTimeUs) {
        this.presentationTimeUs = presentationTimeUs;
    }
    
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison, rather than instanceof, means only objects of exactly this
        // class can be equal.
        if (o != null && ThumbnailMetadata.class == o.getClass()) {
            final ThumbnailMetadata thumbnailMetadata = (ThumbnailMetadata)o;
            return this.presentationTimeUs == thumbnailMetadata.presentationTimeUs;
        }
        return false;
    }
    
    public final int hashCode() {
        // Equal times give equal hashes, which keeps hashCode consistent with equals.
        return ValueConverter.hashLong(this.presentationTimeUs) + 527;
    }
    
    public final String toString() {
        return "ThumbnailMetadata: presentationTimeUs=" + this.presentationTimeUs;
    }
}
