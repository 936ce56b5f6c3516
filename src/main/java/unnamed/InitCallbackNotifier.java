/*
 * Runnable that calls every stored Step once, in list order: execute() when event is 1, and
 * setup() for any other event.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class InitCallbackNotifier implements Runnable {
    public final ArrayList callbacks;
    public final int event;

    public InitCallbackNotifier(final List list, final int event, final Throwable error) {
        CommonUtils.checkNotNull(list, "initCallbacks cannot be null");
        // Because the list is copied, later changes to the caller's list do not change which steps
        // run.
        this.callbacks = new ArrayList<Step>(list);
        this.event = event;
    }
    
    @Override
    public final void run() {
        final List callbacks = this.callbacks;
        final int size = callbacks.size();
        final int event = this.event;
        int i = 0;
        if (event != 1) {
            while (i < size) {
                ((Step) callbacks.get(i)).setup();
                ++i;
            }
            return;
        }
        while (i < size) {
            ((Step) callbacks.get(i)).execute();
            ++i;
        }
    }
}
