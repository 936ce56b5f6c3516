/*
 * Extends ModifierDefaults with one callback receiving an androidx.compose.ui.node.h node.
 */
package unnamed;

public interface NodeCallback extends ModifierDefaults {

    void applyNode(androidx.compose.ui.node.h node);
}
