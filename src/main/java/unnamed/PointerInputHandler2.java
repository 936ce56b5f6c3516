/*
 * Contract for a pointer input handler: implementations must supply onPointerEvent and release. By
 * default a handler opts out of updates, ignores resets, and routes both releaseAll and onRemoved
 * to release.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerEventPass;

public interface PointerInputHandler2 extends FrameBase {
    default boolean wantsUpdates() {
        return false;
    }

    void onPointerEvent(PointerEventData event, PointerEventPass pass, long bounds);

    default void onReset() {
    }

    void release();

    @Override
    default void releaseAll() {
        release();
    }

    default long nowNanos() {
        int marker = ClockState.initMarker;
        return TransitionPropagation.currentValue();
    }

    default void onRemoved() {
        release();
    }
}
