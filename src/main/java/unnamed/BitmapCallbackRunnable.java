/*
 * Runnable that hands its stored bitmap and Format to target.accept when run; all three fields
 * must be set before it runs.
 */
package unnamed;

import android.graphics.Bitmap;
import androidx.media3.common.Format;

public final class BitmapCallbackRunnable implements Runnable {
    public Bitmap bitmap;
    public Format callback;
    public final int kind;
    public BitmapConsumer target;

    public BitmapCallbackRunnable(int i1) {
        this.kind = i1;
    }

    @Override
    public final void run() {
        // Both kinds make the same call.
        switch (this.kind) {
            case 0:
                this.target.accept(this.bitmap, this.callback);
                break;
            default:
                this.target.accept(this.bitmap, this.callback);
                break;
        }
    }
}
