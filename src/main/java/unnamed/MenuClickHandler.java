/*
 * Menu click listener with two behaviours chosen by variant: 0 runs a context menu item's onClick
 * with the held item, and any other value launches a text classification's intent through a
 * PendingIntent. target and payload are untyped and cast per variant, so they must hold the
 * matching types before a click.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

public final class MenuClickHandler implements MenuItem.OnMenuItemClickListener {
    /**
     * A TextContextMenuItem for variant 0, otherwise a Context.
     */
    public Object target;
    /**
     * A MenuItemHolder for variant 0, otherwise a TextClassification.
     */
    public Object payload;
    public final int variant;

    public MenuClickHandler(int i) {
        this.variant = i;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int i = this.variant;
        PendingIntent pendingIntent = null;
        if (i == 0) {
            ((TextContextMenuItem) this.target).onClick.invoke(((MenuItemHolder) this.payload).item);
            // Returning true marks the click as handled.
            return true;
        }
        Context context = (Context) this.target;
        TextClassification textClassification = (TextClassification) this.payload;
        String text = textClassification.getText();
        if (text != null) {
            // The text's hash serves as the request code, so different texts yield separate
            // PendingIntents.
            pendingIntent = PendingIntent.getActivity(context, text.hashCode(), textClassification.getIntent(), 201326592);
        } else {
            // When the text is null, the request code falls back to 0.
            pendingIntent = PendingIntent.getActivity(context, 0, textClassification.getIntent(), 201326592);
        }
        // From API 34 the send carries options from applyStartMode; a CanceledException there is
        // caught and only builds a message, and the click still returns true.
        if (Build.VERSION.SDK_INT >= 34) {
            try {
                pendingIntent.send(ActivityOptionsApi34.applyStartMode(ActivityOptions.makeBasic()).toBundle());
            } catch (PendingIntent.CanceledException ce) {
                String message = "error sending pendingIntent: " + pendingIntent + " error: " + ce;
            }
        } else {
            try {
                pendingIntent.send();
            } catch (PendingIntent.CanceledException ce) {
                // Below API 34 a cancelled intent is rethrown unchecked through sneakyThrow.
                throw sneakyThrow(ce);
            }
        }
        return true;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
