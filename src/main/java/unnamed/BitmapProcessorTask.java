/*
 * Runnable that hands a stored ExperimentalBitmapProcessor and int value to one of two static
 * methods of that class, chosen by the variant fixed at construction.
 */
package unnamed;

import androidx.media3.effect.ExperimentalBitmapProcessor;

public final class BitmapProcessorTask implements Runnable {
    public ExperimentalBitmapProcessor processor;
    public int value;
    public final int variant;

    public BitmapProcessorTask(int i) {
        this.variant = i;
    }

    @Override
    public final void run() {
        // Variant 0 calls j. Every other variant falls through to g.
        switch (this.variant) {
            case 0:
                ExperimentalBitmapProcessor.j(this.processor, this.value);
                return;
            default:
                ExperimentalBitmapProcessor.g(this.processor, this.value);
                return;
        }
    }
}
