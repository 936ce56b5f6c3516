/*
 * Mutable holder for a semaphore, busy flag, context and pending request list, with no logic of
 * its own.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.Semaphore;

public final class RequestQueueState {
    public Semaphore semaphore;
    public boolean busy;
    public Context context;
    public ArrayList queue;
}
