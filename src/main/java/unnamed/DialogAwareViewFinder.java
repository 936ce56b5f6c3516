/*
 * Finds views by id through the parent finder while it is showing, otherwise through the Dialog
 * held in the fragment's field A, returning null when there is none; showing means the parent
 * shows or the fragment's E flag is set.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class DialogAwareViewFinder extends ViewFinder {

    public ViewFinder parent;
    public androidx.fragment.app.g fragment;

    @Override
    public final View findViewById(int id) {
        ViewFinder parent = this.parent;
        if (parent.isShowing()) {
            return parent.findViewById(id);
        }
        Dialog dialog = this.fragment.A;
        if (dialog != null) {
            return dialog.findViewById(id);
        }
        return null;
    }

    @Override
    public final boolean isShowing() {
        return this.parent.isShowing() || this.fragment.E;
    }
}
