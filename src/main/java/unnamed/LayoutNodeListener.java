/*
 * Callback interface notified with a layout node through onNodeChanged.
 */
package unnamed;

public interface LayoutNodeListener extends FrameBase {
    void onNodeChanged(androidx.compose.ui.node.l node);
}
