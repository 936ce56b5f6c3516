/*
 * Dispatches one pointer event. It computes the per-pointer changes through hitPathTracker, then
 * passes each selected change's position and type, together with the shared HitResultBuffer, to
 * the layout node. Any hits found go to the input handler with the pointer id. The whole change
 * set then goes to the handler, and the outcome is returned as a bit mask. The dispatching flag
 * rejects nested calls, and finally clears it even if a step throws.
 */
package unnamed;

public final class PointerHitTester {
    public Object pointerInput;
    public Object node;
    public Object pointerState;
    /**
     * True only while a hitTest is running; a nested call at that time returns 0 at once.
     */
    public boolean dispatching;
    public Object hitPathTracker;

    // Result bits: 1 = event handled, 2 = a moved pointer was consumed, 4 = any change was consumed.
    public int hitTest(CameraValueHelper pointerEvent, androidx.compose.ui.platform.c positionCalculator, boolean isMainPass) {
        androidx.compose.ui.input.pointer.a inputPointerEventHandler = (androidx.compose.ui.input.pointer.a) this.pointerInput;
        // hitResult and the state read inside the loop are the same pointerState object. It is
        // cleared after each hand-off so the next pointer starts with an empty buffer.
        HitResultBuffer hitResult = (HitResultBuffer) this.pointerState;
        if (this.dispatching) {
            return 0;
        }

        boolean pointerEventHandled;
        boolean movementConsumed;
        boolean pointerConsumed;
        try {
            dispatching = true;
            MenuLambda changes = ((Canvas2) hitPathTracker).computeChanges(pointerEvent, positionCalculator);
            PointerChangeList changeList = (PointerChangeList) changes.kind;

            // completed when no pointer is pressed now or was pressed before
            boolean isPointerEventsCompleted = true;
            int size = changeList.count();
            // The scan stops at the first pointer that is pressed or was pressed; with no changes
            // at all the flag stays true.
            for (int index = 0; index < size; index++) {
                PointerChange pointerInputChange = (PointerChange) changeList.valueAt(index);
                if (pointerInputChange.pressed || pointerInputChange.previousPressed) {
                    isPointerEventsCompleted = false;
                    break;
                }
            }

            size = changeList.count();
            for (int index = 0; index < size; index++) {
                PointerChange pointerInputChange = (PointerChange) changeList.valueAt(index);
                // When every pointer is completed, all changes are hit-tested; otherwise only
                // those for which isReleasedNotHeld is true. For example, with one pointer still
                // pressed, only a released-not-held second pointer is tested.
                if (isPointerEventsCompleted || ComposeHelpers.isReleasedNotHeld(pointerInputChange)) {
                    androidx.compose.ui.node.h layoutNode = (androidx.compose.ui.node.h) this.node;
                    long position = pointerInputChange.position;
                    HitResultBuffer state = (HitResultBuffer) this.pointerState;
                    int type = pointerInputChange.type;
                    NodeCompanion companion = androidx.compose.ui.node.h.i0;
                    layoutNode.z(position, state, type, true);
                    if (!hitResult.hits.isEmpty()) {
                        inputPointerEventHandler.a(pointerInputChange.id, hitResult,
                                ComposeHelpers.isReleasedNotHeld(pointerInputChange));
                        hitResult.clear();
                    }
                }
            }

            // handler.b sees the full change set only after the per-pointer hit pass; its result
            // becomes bit 1.
            pointerEventHandled = inputPointerEventHandler.b(changes, isMainPass);

            movementConsumed = false;
            // If motionSuppressed is set, bit 2 stays clear. Otherwise bit 2 is set by the first
            // change that is consumed and whose getOffsetOrZero offset is nonzero.
            if (!changes.motionSuppressed) {
                size = changeList.count();
                for (int index = 0; index < size; index++) {
                    PointerChange pointerInputChange = (PointerChange) changeList.valueAt(index);
                    if (!DimensionPair.equalTo(ComposeHelpers.getOffsetOrZero(pointerInputChange, true), 0L)
                            && pointerInputChange.isConsumed()) {
                        movementConsumed = true;
                        break;
                    }
                }
            }

            pointerConsumed = false;
            // Any consumed change sets bit 4, whether or not it moved.
            size = changeList.count();
            for (int index = 0; index < size; index++) {
                if (((PointerChange) changeList.valueAt(index)).isConsumed()) {
                    pointerConsumed = true;
                    break;
                }
            }
        } finally {
            dispatching = false;
        }

        // Bit 2 implies bit 4 because a consumed move is also a consumed change, so the possible
        // results are 0, 1, 4, 5, 6 and 7. For example, a handled event with a consumed move gives
        // 1|2|4 = 7.
        return (pointerEventHandled ? 1 : 0) | (movementConsumed ? 1 : 0) << 1 | (pointerConsumed ? 1 : 0) << 2;
    }
}
