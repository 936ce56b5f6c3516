package unnamed;

import com.obrodex.android.blackmagiccam.ui.MainActivity;

/**
 * Runnable that acts on a stored MainActivity. Variant 0 invalidates its options menu. Any other
 * variant passes the activity to MainActivityHelper.update.
 */
public final class MainActivityTask implements Runnable {
    public MainActivity activity;
    public final int variant;

    public MainActivityTask(int i) {
        this.variant = i;
    }

    @Override
    public final void run() {
        int i = this.variant;
        // activity is read when the task runs, not when it is built.
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                mainActivity.invalidateOptionsMenu();
                return;
            default:
                MainActivityHelper.update(mainActivity);
                return;
        }
    }
}
