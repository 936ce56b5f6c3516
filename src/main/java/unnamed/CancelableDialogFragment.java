/*
 * Dialog fragment that shows a dialog supplied by the caller and forwards cancel events to an
 * optional listener. If no dialog was supplied, j builds one empty AlertDialog and reuses it.
 * newInstance requires a non-null dialog and clears that dialog's own cancel and dismiss listeners
 * before storing it. show builds a transaction on the given manager that places this fragment
 * under the tag.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class CancelableDialogFragment extends androidx.fragment.app.g {

    public Dialog dialog;
    public DialogInterface.OnCancelListener cancelListener;
    public AlertDialog alertDialog;

    public static CancelableDialogFragment newInstance(Dialog dialog, DialogInterface.OnCancelListener cancelListener) {
        CancelableDialogFragment fragment = new CancelableDialogFragment();
        ComposeUiUtils.checkNotNullWithMessage(dialog, "Cannot display null dialog");
        // With its own listeners cleared, the dialog reports cancels to the caller only through
        // this fragment's onCancel.
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        fragment.dialog = dialog;
        fragment.cancelListener = cancelListener;
        return fragment;
    }

    @Override
    public final Dialog j() {
        Dialog fragmentDialog = this.dialog;
        if (fragmentDialog != null) {
            return fragmentDialog;
        }
        // Reached only when no dialog was supplied; w is cleared before the fallback is built.
        w = false;
        // The fallback needs a non-null context and is created once, then returned on later calls.
        if (this.alertDialog == null) {
            Context context = getContext();
            ComposeUiUtils.checkNotNull(context);
            this.alertDialog = new AlertDialog.Builder(context).create();
        }
        return this.alertDialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // With no listener set, a cancel is silently ignored.
        DialogInterface.OnCancelListener listener = this.cancelListener;
        if (listener != null) {
            listener.onCancel(dialogInterface);
        }
    }

    /**
     * C and D are set before the transaction is built; the fragment goes in with container id 0
     * and the given tag.
     */
    public final void show(androidx.fragment.app.q fragmentManager, String tag) {
        C = false;
        D = true;
        fragmentManager.getClass();
        androidx.fragment.app.a transaction = new androidx.fragment.app.a(fragmentManager);
        transaction.o = true;
        transaction.g(0, this, tag);
        transaction.e(false);
    }
}
