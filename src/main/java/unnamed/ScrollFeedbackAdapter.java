/*
 * Implements ScrollFeedbackListener by forwarding each call unchanged to a platform
 * ScrollFeedbackProvider made for the given NestedScrollView.
 */
package unnamed;

import android.view.ScrollFeedbackProvider;

import androidx.core.widget.NestedScrollView;

public final class ScrollFeedbackAdapter implements ScrollFeedbackListener {
  /**
   * Created once in the constructor and reused for every forwarded event.
   */
  public final ScrollFeedbackProvider provider;

  public ScrollFeedbackAdapter(NestedScrollView view) {
    this.provider = ScrollFeedbackProvider.createProvider(view);
  }

  @Override
  public final void onScrollLimit(int i, int i2, int i3, boolean z) {
    this.provider.onScrollLimit(i, i2, i3, z);
  }

  @Override
  public final void onScrollProgress(int i, int i2, int i3, int i4) {
    this.provider.onScrollProgress(i, i2, i3, i4);
  }
}
