/*
 * Hosts a compose view in a dialog and keeps the dialog's window in step with a set of dialog
 * options. updateParameters must run before any key or touch event, because onKeyUp and
 * onTouchEvent read the properties and onDismissRequest that it stores. It applies the secure
 * flag, layout direction, width, outside-touch cancelling and soft input mode. Outside touches and
 * escape key releases end in onDismissRequest, because cancel is disabled.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.SecureFlagPolicy;
import kotlin.jvm.functions.Function0;

public final class ComposeDialog extends BaseDialog {

    public DialogOptions properties;

    public View composeView;

    public Function0 onDismissRequest;
    /**
     * Set when a press begins outside the content; only an up event that follows such a press
     * triggers dismissal.
     */
    public boolean touchStartedOutside;

    public androidx.compose.ui.window.g dialogLayout;

    /**
     * Turns off child clipping on the given group and on every nested group, but does not descend
     * into a group of type androidx.compose.ui.window.g; that group itself still gets
     * setClipChildren(false).
     */
    public static final void disableClipRecursively(ViewGroup viewGroup) {
        viewGroup.setClipChildren(false);
        if (!(viewGroup instanceof androidx.compose.ui.window.g)) {
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = viewGroup.getChildAt(i);
                ViewGroup viewGroup2 = childAt instanceof ViewGroup ? (ViewGroup) childAt : null;
                if (viewGroup2 != null) {
                    disableClipRecursively(viewGroup2);
                }
            }
        }
    }

    /**
     * Empty, so cancel() never closes the dialog; closing goes through onDismissRequest.
     */
    @Override
    public final void cancel() {
    }

    public final void updateParameters(Function0 onDismissRequest, DialogOptions dialogOptions, LayoutDirection layoutDirection) {
        androidx.compose.ui.window.g dialogLayout = this.dialogLayout;
        this.onDismissRequest = onDismissRequest;
        this.properties = dialogOptions;
        SecureFlagPolicy secureFlagPolicy = dialogOptions.securePolicy;
        View view = this.composeView;
        boolean secure = androidx.compose.ui.window.d.c(view);
        switch (secureFlagPolicy) {
            case Inherit:
                break;
            case SecureOn:
                secure = true;
                break;
            case SecureOff:
                secure = false;
                break;
            default:
                ThrowHelpers.noWhenBranchMatched();
                return;
        }
        // With mask 8192 only that bit changes: the value 8192 sets it, and -8193, which has every
        // other bit set, clears it.
        Window window = getWindow();
        window.getClass();
        // 8192 is FLAG_SECURE
        window.setFlags(secure ? 8192 : -8193, 8192);
        int direction;
        switch (layoutDirection) {
            case Ltr:
                direction = 0;
                break;
            case Rtl:
                direction = 1;
                break;
            default:
                ThrowHelpers.noWhenBranchMatched();
                return;
        }
        dialogLayout.setLayoutDirection(direction);
        boolean decorFitsSystemWindows = dialogOptions.decorFitsSystemWindows;
        boolean usePlatformDefaultWidth = dialogOptions.usePlatformDefaultWidth;
        Window window2 = dialogLayout.A;
        // The window layout is touched only if E is unset or either option differs from the stored
        // C or D value; the new options are stored in either case.
        boolean changed = !(dialogLayout.E && usePlatformDefaultWidth == dialogLayout.C && decorFitsSystemWindows == dialogLayout.D);
        dialogLayout.C = usePlatformDefaultWidth;
        dialogLayout.D = decorFitsSystemWindows;
        if (changed) {
            WindowManager.LayoutParams layoutParams = window2.getAttributes();
            int currentWidth = layoutParams.width;
            // -2 is WRAP_CONTENT and -1 is MATCH_PARENT, so platform default width wraps the
            // content and otherwise the dialog spans the window; height always wraps.
            int width = usePlatformDefaultWidth ? -2 : -1;
            if (width != currentWidth || !dialogLayout.E) {
                window2.setLayout(width, -2);
                dialogLayout.E = true;
            }
        }
        setCanceledOnTouchOutside(dialogOptions.dismissOnClickOutside);
        // Adjust-nothing applies when decor does not fit system windows, so the window is not
        // resized for the keyboard; 0 leaves the mode unspecified.
        Window window3 = getWindow();
        if (window3 != null) {
            // 48 is SOFT_INPUT_ADJUST_NOTHING
            window3.setSoftInputMode(decorFitsSystemWindows ? 0 : 48);
        }
    }

    /**
     * Only a tracked, uncancelled release dismisses, and only when dismissOnBackPress is set;
     * every other key goes to the default handling.
     */
    @Override
    public final boolean onKeyUp(int i, KeyEvent keyEvent) {
        // 111 is KEYCODE_ESCAPE
        if (this.properties.dismissOnBackPress && keyEvent.isTracking() && !keyEvent.isCanceled() && i == 111) {
            this.onDismissRequest.invoke();
            return true;
        }
        return super.onKeyUp(i, keyEvent);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // The default handling always runs first, and its result is returned unless an outside
        // down or a dismissing up is consumed.
        boolean handled = super.onTouchEvent(motionEvent);
        outside:
        if (this.properties.dismissOnClickOutside) {
            androidx.compose.ui.window.g dialogLayout = this.dialogLayout;
            // NaN or infinite coordinates fail this test and count as outside the content.
            if (Math.abs(motionEvent.getX()) <= Float.MAX_VALUE && Math.abs(motionEvent.getY()) <= Float.MAX_VALUE) {
                View childAt = dialogLayout.getChildAt(0);
                if (childAt != null) {
                    // Content bounds in the dialog's coordinates, edges inclusive; for example,
                    // layout left 0, child left 40 and width 200 give x from 40 to 240.
                    int left = dialogLayout.getLeft() + childAt.getLeft();
                    int right = childAt.getWidth() + left;
                    int top = dialogLayout.getTop() + childAt.getTop();
                    int bottom = childAt.getHeight() + top;
                    int x = ComposeUtils.roundToIntFloat(motionEvent.getX());
                    if (left <= x && x <= right) {
                        int y = ComposeUtils.roundToIntFloat(motionEvent.getY());
                        if (top <= y && y <= bottom) {
                            // the touch lies inside the dialog content
                            break outside;
                        }
                    }
                }
            }
            int actionMasked = motionEvent.getActionMasked();
            if (actionMasked == 0) {
                this.touchStartedOutside = true;
                return true;
            }
            if (actionMasked == 1) {
                if (this.touchStartedOutside) {
                    this.onDismissRequest.invoke();
                    this.touchStartedOutside = false;
                    return true;
                }
                return handled;
            }
            if (actionMasked == 3) {
                this.touchStartedOutside = false;
            }
            return handled;
        }
        // A press inside the content, or any touch while outside dismissal is off, clears the flag
        // on down (0), up (1) or cancel (3).
        int actionMasked2 = motionEvent.getActionMasked();
        if (actionMasked2 == 0 || actionMasked2 == 1 || actionMasked2 == 3) {
            this.touchStartedOutside = false;
        }
        return handled;
    }

    public ComposeDialog(Context context, int i) {
        super(context, i);
    }
}
