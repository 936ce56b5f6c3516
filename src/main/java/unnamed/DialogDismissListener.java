/*
 * Passes a dialog's dismissal on to the fragment in the public field, but only while that fragment
 * still holds a dialog; the field must be set before dismissal.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public DialogFragment fragment;

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        DialogFragment fragment = this.fragment;
        Dialog dialog = fragment.mDialog;
        if (dialog != null) {
            fragment.onDismiss(dialog);
        }
    }
}
