/*
 * Defines a hit-test strategy over layout nodes; isEnabledFor returns true unless an
 * implementation overrides it.
 */
package unnamed;

public interface NodeHitTester2 {
    default boolean isEnabledFor(ModifierNode ElementType) {
        return true;
    }

    void hitTest(androidx.compose.ui.node.h node, long pointerPosition, HitTestResult hitTestResult, int hitDepth,
            boolean isInLayer);

    int getHitTypeMask();

    boolean canHitNode(androidx.compose.ui.node.h node);

    boolean accepts(ModifierNode ElementType);

    boolean isHitInside(HitTestResult hitTestResult, androidx.compose.ui.node.h node);
}
