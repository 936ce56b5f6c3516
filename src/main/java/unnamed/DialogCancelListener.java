/*
 * Forwards a dialog cancel to the DialogFragment's onCancel. It passes the fragment's own dialog
 * field rather than the interface it received, and does nothing when that field is null.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public DialogFragment dialogFragment;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        DialogFragment fragment = this.dialogFragment;
        Dialog dialog = fragment.A;
        if (dialog != null) {
            fragment.onCancel(dialog);
        }
    }
}
