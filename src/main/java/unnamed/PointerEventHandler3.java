package unnamed;

import androidx.compose.ui.input.pointer.PointerEventPass;

/**
 * Receives each pointer event once per pass and can reset its pointer input.
 */
public interface PointerEventHandler3 extends FrameBase {
  /** Handles the given pointer event for the given pass. */
  void dispatchPointerEvent(
      TaskHolder taskHolder, PointerEventPass pass);

  void resetPointerInput();
}
