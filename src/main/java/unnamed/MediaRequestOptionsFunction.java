/*
 * Configures a Glide RequestBuilder for a media item and can add a LUT transformation prepared by
 * the player view model. Mode 0 caches both source data and resources on disk. Any other mode
 * caches only resources and raises priority to HIGH. Both branches read player, media and
 * useTransform, so those fields must be set before invoke.
 */
package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.obrodex.android.media.model.BmdMediaItem;
import com.obrodex.android.media.ui.player.PlayerScreenViewModel;

public final class MediaRequestOptionsFunction implements UnaryFunction {
   public PlayerScreenViewModel player;
   public BmdMediaItem media;
   public boolean useTransform;
   public final int mode;

   @Override
   public final Object invoke(Object input) {
      switch (this.mode) {
         case 0: {
            boolean useTransform = this.useTransform;
            PlayerScreenViewModel player = this.player;
            BmdMediaItem media = this.media;
            RequestBuilder request = (RequestBuilder) input;

            // Fresh options on each call, so a transform from an earlier invocation is never
            // carried over.
            BaseRequestOptions options = new RequestOptions();
            if (useTransform) {
               // prepareLutFile can return null, and then the request keeps only its cache
               // settings.
               LutTransformation lutFile = player.prepareLutFile(media.uri);
               if (lutFile != null) {
                  options = options.transform(lutFile);
               }
            }

            // The cache strategy is set first; the options, with any LUT transform, are applied on
            // top of it.
            return ((RequestBuilder) request.diskCacheStrategy(DiskCacheStrategy.ALL)).apply(options);
         }
         default: {
            boolean useTransform = this.useTransform;
            PlayerScreenViewModel player = this.player;
            BmdMediaItem media = this.media;
            RequestBuilder request = (RequestBuilder) input;

            BaseRequestOptions options = new RequestOptions();
            if (useTransform) {
               LutTransformation lutFile = player.prepareLutFile(media.uri);
               if (lutFile != null) {
                  options = options.transform(lutFile);
               }
            }

            // Same steps as mode 0, but with RESOURCE caching and HIGH priority for this request.
            return (RequestBuilder) ((RequestBuilder) request.diskCacheStrategy(DiskCacheStrategy.RESOURCE)).apply(options).priority(Priority.HIGH);
         }
      }
   }

   public MediaRequestOptionsFunction(int mode) {
      this.mode = mode;
   }
}
