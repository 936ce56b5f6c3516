/*
 * Handler bound to a given looper, optionally with a callback that sees messages before
 * handleMessage.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {

  public LooperHandler(final Looper looper, int mode) {
    super(looper);
    // every mode builds the same handler
    Looper.getMainLooper();
  }

  public LooperHandler(final Looper looper, final Callback callback) {
    super(looper, callback);
  }
}
