/*
 * Glide target that, once a thumbnail bitmap for one URI has loaded, stores a copy of it in a
 * URI-keyed map held in a view model's state flow and then drops the URI from that view model's
 * pendingThumbnails. The kind field picks the view model type for both callbacks: 0 means
 * MediaScreenViewModel and its thumbnails flow, and any other value means PlayerScreenViewModel
 * and its selectionState flow. A cleared load only removes the URI from pendingThumbnails.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.obrodex.android.media.ui.media.MediaScreenViewModel;
import com.obrodex.android.media.ui.player.PlayerScreenViewModel;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.Map;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class BitmapCacheTarget extends CustomTarget {
    /**
     * Decides how model is cast in both callbacks; a model of the other type makes the cast throw
     * ClassCastException when Glide calls back.
     */
    public final int kind;

    public final ClassBase model;
    public final Uri uri;

    public BitmapCacheTarget(ClassBase model, Uri uri, int kind) {
        super();
        this.kind = kind;
        this.model = model;
        this.uri = uri;
    }

    /**
     * Nothing is written to the map here, so a URI whose load is cleared only leaves the pending
     * set.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
        int kind = this.kind;
        ClassBase model = this.model;
        switch (kind) {
            case 0:
                MediaScreenViewModel viewModel = (MediaScreenViewModel) model;
                viewModel.pendingThumbnails.remove(this.uri);
                break;
            default:
                PlayerScreenViewModel viewModel2 = (PlayerScreenViewModel) model;
                viewModel2.pendingThumbnails.remove(this.uri);
                break;
        }
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        int kind = this.kind;
        ClassBase model = this.model;
        Uri uri = this.uri;
        switch (kind) {
            case 0:
                Bitmap bitmap = (Bitmap) resource;
                MediaScreenViewModel viewModel = (MediaScreenViewModel) model;
                // Throws NullPointerException on a null resource before any state changes.
                bitmap.getClass();
                Bitmap.Config originalConfig = bitmap.getConfig();
                // getConfig can return null, so ARGB_8888 stands in to give copy a concrete
                // config.
                if (originalConfig == null) {
                    originalConfig = Bitmap.Config.ARGB_8888;
                }
                Bitmap mutableBitmap = bitmap.copy(originalConfig, false);
                MutableStateFlow thumbnails = viewModel.thumbnails;
                // Builds a new map from the value just read, with uri set to the copy and any
                // earlier entry replaced, and repeats until thumbnails.k(current, updated) returns
                // true, so each round works from the latest value.
                while (true) {
                    Object current = thumbnails.getValue();
                    Map physicalMap = (Map) current;
                    Map updated = kotlin.collections.a.P(physicalMap);
                    updated.put(uri, mutableBitmap);
                    if (thumbnails.k(current, updated)) {
                        break;
                    }
                }
                viewModel.pendingThumbnails.remove(uri);
                break;
            default:
                Bitmap bitmap2 = (Bitmap) resource;
                PlayerScreenViewModel viewModel2 = (PlayerScreenViewModel) model;
                bitmap2.getClass();
                Bitmap.Config originalConfig2 = bitmap2.getConfig();
                if (originalConfig2 == null) {
                    originalConfig2 = Bitmap.Config.ARGB_8888;
                }
                Bitmap mutableBitmap2 = bitmap2.copy(originalConfig2, false);
                MutableStateFlow cache = viewModel2.selectionState;
                while (true) {
                    Object current = cache.getValue();
                    Map physicalMap = (Map) current;
                    Map updated = kotlin.collections.a.P(physicalMap);
                    updated.put(uri, mutableBitmap2);
                    if (cache.k(current, updated)) {
                        break;
                    }
                }
                viewModel2.pendingThumbnails.remove(uri);
                break;
        }
    }
}
