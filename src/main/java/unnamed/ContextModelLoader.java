/*
 * Glide model loader that turns a MediaFrame model into load data: a new VideoFrameFetcher
 * carrying this loader's context and the frame, keyed by an ObjectKey around the frame.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

public final class ContextModelLoader implements ModelLoader {
    /**
     * Must be set before buildLoadData runs, because each new fetcher copies it.
     */
    public Context context;

    @Override // com.bumptech.glide.load.model.ModelLoader
    public boolean handles(Object model) {
        // Accepts any model, so buildLoadData relies on Glide passing it a MediaFrame.
        return true;
    }

    @Override // com.bumptech.glide.load.model.ModelLoader
    public ModelLoader.LoadData buildLoadData(Object model, int i, int i2, Options options) {
        MediaFrame mediaFrame = (MediaFrame) model;
        VideoFrameFetcher fetcher = new VideoFrameFetcher();
        fetcher.context = this.context;
        fetcher.mediaFrame = mediaFrame;
        // ObjectKey compares by the frame's equals and hashCode, so equal frames share a cache
        // entry.
        return new ModelLoader.LoadData(new ObjectKey(mediaFrame), fetcher);
    }
}
