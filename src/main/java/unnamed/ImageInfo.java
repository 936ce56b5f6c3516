/*
 * Plain mutable holder for an image's Uri, MIME type, size, flip and rotation.
 */
package unnamed;

import android.net.Uri;

public final class ImageInfo {
    public Uri uri;
    public String mimeType;
    public int width;
    public int height;
    public boolean flipped;
    public int rotation;
}
