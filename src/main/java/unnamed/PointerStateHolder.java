/*
 * Plain holder for a drag flag, drag state, pointer change and pointer input state, with no
 * behavior of its own.
 */
package unnamed;

public final class PointerStateHolder implements ModifierDefaults {
    public boolean isDragging;
    public SwitchFunction2 dragState;
    public androidx.compose.ui.input.pointer.c pointerChange;
    public UnaryFunction pointerInputState;
}
