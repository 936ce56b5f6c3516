/*
 * Holds an activity, executor, Consumer2 listener and WindowLayout state in public mutable fields.
 */
package unnamed;

import android.app.Activity;

import java.util.concurrent.Executor;

public final class ViewHolderState {
    public Activity activity;
    public Executor executor;
    public Consumer2 listener;
    public WindowLayout state;
}
