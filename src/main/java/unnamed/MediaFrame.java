/*
 * An immutable value that identifies a media frame by URI, width, height and position in
 * milliseconds. It is compared and hashed on all four fields.
 */
package unnamed;

import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

public final class MediaFrame {
    public final Uri uri;
    public final int width;
    public final int height;
    public final long positionMs;

    /**
     * Shorthand for a frame at position 0.
     */
    public MediaFrame(Uri uri, int width, int height) {
        this(uri, width, height, 0L);
    }

    public MediaFrame(Uri uri, int width, int height, long positionMs) {
        // A null URI throws a NullPointerException here, before any field is assigned.
        uri.getClass();
        this.uri = uri;
        this.width = width;
        this.height = height;
        this.positionMs = positionMs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaFrame)) {
            return false;
        }
        MediaFrame mediaFrame = (MediaFrame) obj;
        return Intrinsics.areEqual(uri, mediaFrame.uri) && width == mediaFrame.width && height == mediaFrame.height && positionMs == mediaFrame.positionMs;
    }

    @Override
    public int hashCode() {
        // Folds the URI hash, then width, then height through hashIntTimes with multiplier 31, and
        // adds the hash of positionMs. Equal frames give equal hashes because the same four fields
        // drive equals.
        return Long.hashCode(positionMs) + CommonUtils.hashIntTimes(height, CommonUtils.hashIntTimes(width, uri.hashCode() * 31, 31), 31);
    }

    public String toString() {
        return "MediaFrame(uri=" + uri + ", width=" + width + ", height=" + height + ", positionMs=" + positionMs + ")";
    }
}
