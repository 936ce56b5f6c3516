/*
 * Static wrappers that forward window-inset dispatch and state-description reads to a View.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class ViewCompatHelper {
    public static WindowInsets dispatchWindowInsets(View view, WindowInsets insets) {
        return view.dispatchApplyWindowInsets(insets);
    }

    public static CharSequence stateDescriptionOf(View view) {
        // View.getStateDescription exists only from API level 30, so callers must check the SDK
        // level first.
        return view.getStateDescription();
    }
}
