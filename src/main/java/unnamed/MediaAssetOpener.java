/*
 * Opens a content Uri read-only as an AssetFileDescriptor through the given ContentResolver, with
 * no cancellation signal; a missing target surfaces as FileNotFoundException.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.FileNotFoundException;

public abstract class MediaAssetOpener {
    public static AssetFileDescriptor openDescriptor(ContentResolver resolver, Uri uri) throws FileNotFoundException {

        return resolver.openAssetFileDescriptor(uri, "r", null);
    }
}
