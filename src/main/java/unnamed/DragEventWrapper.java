/*
 * Carries one platform DragEvent in a final field so it can be passed as a single value.
 */
package unnamed;

import android.view.DragEvent;

public final class DragEventWrapper {
    public final DragEvent event;

    public DragEventWrapper(final DragEvent event) {
        this.event = event;
    }
}
