/*
 * Contract for objects whose graphics layer can be read and replaced.
 */
package unnamed;

public interface GraphicsLayerHolder {
    androidx.compose.ui.graphics.layer.a getLayer();

    void setLayer(androidx.compose.ui.graphics.layer.a layer);
}
