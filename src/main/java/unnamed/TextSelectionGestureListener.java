/*
 * Turns drag gestures on one selection handle of a text field, the start handle or the end one per
 * isStartHandle, into updates on a TextFieldSelectionManager. onStart fixes the handle's starting
 * point, onDrag adds each delta to a running total and reselects from the moved point, and onStop
 * or onDeselect clear the drag; onDown and onCancel do nothing. The manager is shared state, so
 * onStart must run before onDrag to set the base point and reset the total.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

import java.lang.invoke.VarHandle;

public final class TextSelectionGestureListener implements GestureListener {
    public TextFieldSelectionManager selectionManager;
    public boolean isStartHandle;

    @Override
    public final void onStart() {
        TextFieldSelectionManager selectionManager = this.selectionManager;
        boolean isStartHandle = this.isStartHandle;
        Handle handle = isStartHandle ? Handle.SelectionStart : Handle.SelectionEnd;
        selectionManager.r.setValue(handle);
        long handlePosition = SelectionCoordinates.adjust(selectionManager.m(isStartHandle));
        EditorState state = selectionManager.d;
        // Without an editor state or a layout result only the handle choice is recorded; the base
        // point and running total keep their earlier values.
        if (state != null) {
            TextLayoutProxy layout = state.layoutResult();
            if (layout != null) {
                PackedOffset dragBegin = PackedOffset.box(selectionManager.o = layout.translateToDecoration(handlePosition));
                selectionManager.s.setValue(dragBegin);
                // Resetting the total here makes the first onDrag measure from the handle's own
                // position.
                selectionManager.q = 0L;
                selectionManager.t = -1;
                EditorState currentState = selectionManager.d;
                if (currentState != null) {
                    currentState.inTouchMode.setValue(Boolean.TRUE);
                }
                selectionManager.u(false);
            }
        }
    }

    @Override
    public final void onDown(long point, SelectionAdjustmentRule adjustment) {}

    @Override
    public final void onDeselect() {
        TextFieldSelectionManager selectionManager = this.selectionManager;
        selectionManager.r.setValue(null);
        selectionManager.s.setValue(null);
        selectionManager.u(true);
    }

    @Override
    public final void onDrag(long delta) {
        TextFieldSelectionManager selectionManager = this.selectionManager;
        long totalDistance = selectionManager.q = PackedOffset.plus(selectionManager.q, delta);
        PackedOffset currentPosition = PackedOffset.box(PackedOffset.plus(selectionManager.o, totalDistance));
        selectionManager.s.setValue(currentPosition);
        TextValue value = selectionManager.o();
        PackedOffset dragPosition = selectionManager.j();
        long position = dragPosition.packedValue;
        boolean isStartHandle = this.isStartHandle;
        SelectionAdjustmentRule adjustment = SelectionRules.DRAG;
        SelectionLambdas callback = new SelectionLambdas();
        callback.classId = 9;
        // The fence keeps the write of classId ordered before the callback is handed on.
        VarHandle.storeStoreFence();
        TextFieldSelectionManager.c(selectionManager, value, position, false, isStartHandle, adjustment, true, callback);
        selectionManager.u(false);
    }

    @Override
    public final void onCancel() {}

    @Override
    public final void onStop() {
        TextFieldSelectionManager selectionManager = this.selectionManager;
        selectionManager.r.setValue(null);
        selectionManager.s.setValue(null);
        selectionManager.u(true);
    }
}
