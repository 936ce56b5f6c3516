/*
 * Category constant for the media browser, exposed as the single MEDIA instance with its title and
 * icon resources.
 */
package unnamed;

import com.obrodex.android.blackmagiccam.R;

public final class MediaCategory extends CategoryBase {
    public static final MediaCategory MEDIA = new MediaCategory("media", R.string.media_browser_title, R.drawable.ic_media);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Every MediaCategory equals every other, which is why hashCode returns one fixed value.
        return other instanceof MediaCategory;
    }

    @Override
    public final int hashCode() {
        return 1736179702;
    }

    @Override
    public final String toString() {
        return "Media";
    }

    public MediaCategory(String s, int i, int i1) {
        super(s, i, i1);
    }
}
