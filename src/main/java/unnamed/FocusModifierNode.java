/*
 * On each event, reports whether the interop view holds anything focusable. If a descendant of
 * that view has focus, it also reports the bounds computed by FocusHelper.relativeBounds for the
 * focused view against the interop view.
 */
package unnamed;

import android.view.View;

public final class FocusModifierNode extends ModifierNode implements FocusPropertiesListener {
    @Override
    public final void onEvent(SnapshotListener outline) {
        View view = UsbAttributes.getInteropView(this);
        // The node is active only when the focusEnabled flag is also set.
        outline.setActive(ComposeFlags.focusEnabled && UsbAttributes.getInteropView(this).hasFocusable());
        View focused = view.findFocus();
        if (focused != null) {
            outline.onOutlineChanged(FocusHelper.relativeBounds(focused, view));
        }
    }
}
