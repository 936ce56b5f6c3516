/*
 * Holds what is known about one opened file: its ParcelFileDescriptor, Uri, local flag, display
 * name, path and modification time. Each value is set once in the constructor. The values are
 * exposed both as public final fields and through matching getters.
 */
package unnamed;

import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.time.LocalDateTime;

public final class OpenedFileInfo {

    public final String path;

    public final LocalDateTime modifiedAt;

    /**
     * Nothing in this class closes the descriptor, so closing it is left to the code that holds
     * this object.
     */
    public final ParcelFileDescriptor descriptor;

    public final String displayName;

    public final Uri uri;

    public final boolean isLocal;

    /**
     * Parameter order differs from field order: descriptor, uri and isLocal come first, and path
     * and modifiedAt come last.
     */
    public OpenedFileInfo(
            final ParcelFileDescriptor descriptor, final Uri uri, final boolean isLocal,
            final String displayName, final String path, final LocalDateTime modifiedAt
    ) {
        this.descriptor = descriptor;
        this.uri = uri;
        this.isLocal = isLocal;
        this.displayName = displayName;
        this.path = path;
        this.modifiedAt = modifiedAt;
    }

    public final ParcelFileDescriptor getDescriptor() {
        return this.descriptor;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final Uri getUri() {
        return this.uri;
    }

    public final boolean isLocal() {
        return this.isLocal;
    }

    public final String getPath() {
        return this.path;
    }

    public final LocalDateTime getModifiedAt() {
        return this.modifiedAt;
    }
}
