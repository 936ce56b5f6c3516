/*
 * Casts its argument to SidecarDisplayFeature and returns SidecarMapper's translation; any other
 * argument type throws ClassCastException.
 */
package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;

public final class DisplayFeatureTransform implements UnaryFunction {
    @Override
    public final Object invoke(Object feature) {
        return SidecarMapper.translate((SidecarDisplayFeature) feature);
    }
}
