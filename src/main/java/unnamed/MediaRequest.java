/*
 * Holds a media request as a URI, a media id and an extras Bundle. Equality and hashing compare
 * the URI and id by value but the extras only by whether they are present. EMPTY has all three
 * fields null. KEY_0 to KEY_2 are short base-36 keys.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import java.lang.invoke.VarHandle;
import java.util.Objects;

public final class MediaRequest {
    public static final String KEY_0;
    public static final String KEY_1;
    public static final String KEY_2;
    public Bundle extras;
    public String mediaId;
    public static final MediaRequest EMPTY;
    public Uri uri;

    @Override
    public final int hashCode() {
        int n = this.uri == null ? 0 : this.uri.hashCode();
        int n2 = this.mediaId == null ? 0 : this.mediaId.hashCode();
        // Extras add only 1 or 0, matching equals, which compares just their presence. With a null
        // URI and id but with extras, the hash is (0*31+0)*31+1 = 1.
        int n3 = this.extras != null ? 1 : 0;
        return (n * 31 + n2) * 31 + n3;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MediaRequest)) {
            return false;
        }
        MediaRequest mediaRequest = (MediaRequest)object;
        // Two requests with different but non-null Bundles are equal if the URI and id match.
        return Objects.equals(this.uri, mediaRequest.uri) && Objects.equals(this.mediaId, mediaRequest.mediaId) && (this.extras == null ? 1 : 0) == (mediaRequest.extras == null ? 1 : 0);
    }

    static {
        MediaRequest mediaRequest = new MediaRequest();
        mediaRequest.uri = null;
        mediaRequest.mediaId = null;
        mediaRequest.extras = null;
        // Orders the field writes before EMPTY is published.
        VarHandle.storeStoreFence();
        EMPTY = mediaRequest;
        String constant = AppConstants.INFO;
        // Base-36 text of 0, 1 and 2, which is "0", "1" and "2".
        KEY_0 = Integer.toString(0, 36);
        KEY_1 = Integer.toString(1, 36);
        KEY_2 = Integer.toString(2, 36);
    }
}
