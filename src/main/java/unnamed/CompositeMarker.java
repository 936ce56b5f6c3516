package unnamed;

/**
 * Adds no members to CanvasDrawScope2. Implementing it only tags a type.
 */
public interface CompositeMarker extends androidx.compose.ui.graphics.drawscope.ContentDrawScope {
}
