/*
 * Callback that hands the stored media source holder and the incoming PreloadManagerListener to
 * BasePreloadManager.f when kind is 0, or to BasePreloadManager.d for any other kind; an argument
 * of another type fails the cast.
 */
package unnamed;

import androidx.media3.exoplayer.source.preload.BasePreloadManager;
import androidx.media3.exoplayer.source.preload.PreloadManagerListener;

public final class PreloadListenerAction implements ResultCallback3 {
  public BasePreloadManager.MediaSourceHolder holder;
  public final int kind;

  public PreloadListenerAction(int i) {
    this.kind = i;
  }

  @Override
  public final void invoke(Object object) {
    int i = this.kind;
    BasePreloadManager.MediaSourceHolder mediaSourceHolder = this.holder;
    PreloadManagerListener preloadManagerListener = (PreloadManagerListener) object;
    switch (i) {
      case 0:
        BasePreloadManager.f(mediaSourceHolder, preloadManagerListener);
        return;
      default:
        BasePreloadManager.d(mediaSourceHolder, preloadManagerListener);
        return;
    }
  }
}
