/*
 * Glide target that receives a loaded thumbnail, stores a copy in a shared cache keyed by size,
 * and publishes the item's uri together with every cached bitmap to the media manager's
 * thumbnailPairState flow. onLoadCleared does nothing, so cleared loads leave earlier bitmaps in
 * the cache.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.obrodex.android.media.manager.MediaManager;
import com.obrodex.android.media.model.BmdMediaItem;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ThumbnailTarget extends CustomTarget
{
    public final LinkedHashMap<Integer, Bitmap> cache;
    public final int size;
    public final MediaManager manager;
    public final BmdMediaItem model;

    public ThumbnailTarget(
        final LinkedHashMap<Integer, Bitmap> cache,
        final int size,
        final MediaManager manager,
        final BmdMediaItem model)
    {
        super();
        this.cache = cache;
        this.size = size;
        this.manager = manager;
        this.model = model;
    }

    @Override
    public void onLoadCleared(final Drawable placeholder)
    {
    }

    @Override
    public void onResourceReady(final Object resource, final Transition transition)
    {
        final Bitmap bitmap = (Bitmap) resource;
        final Bitmap.Config config = bitmap.getConfig();
        // A separate immutable copy is cached, so it stays independent of the bitmap Glide handed
        // in. A null config falls back to ARGB_8888.
        final Bitmap copy = bitmap.copy((config == null) ? Bitmap.Config.ARGB_8888 : config, false);
        // A later thumbnail of the same size replaces the earlier one.
        this.cache.put(this.size, copy);

        final MutableStateFlow state = this.manager.thumbnailPairState;
        Object value;
        String itemUri;
        Iterable<Map.Entry<Integer, Bitmap>> sorted;
        ArrayList<Bitmap> list;
        // Publish the item's uri with the cached bitmaps, retrying until the state update succeeds
        do
        {
            // The current value is read before the new pair is built. Each pass rebuilds the list
            // from the cache as it then stands and reads model.uri again.
            value = state.getValue();
            itemUri = this.model.uri;
            // The bitmaps are listed in the order ItemComparator(28) gives the cache entries, not
            // in insertion order.
            sorted = CollectionsKt.sortedWith(this.cache.entrySet(), new ItemComparator(28));
            // The list capacity comes from collectionSizeOr applied to the sorted entries and 10.
            list = new ArrayList<Bitmap>(ComposeUtils.collectionSizeOr(sorted, 10));
            final Iterator<Map.Entry<Integer, Bitmap>> iterator = sorted.iterator();
            while (iterator.hasNext())
            {
                final Map.Entry<Integer, Bitmap> entry = iterator.next();
                final Bitmap frame = entry.getValue();
                list.add(frame);
            }
        }
        while (!state.k(value, new Pair(itemUri, (Object) list)));
    }
}
