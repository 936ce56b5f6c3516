/*
 * Function adapter that casts its argument to SidecarDisplayFeature and converts it through
 * SidecarMapper.toDisplayFeature.
 */
package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;

public final class DisplayFeatureMapper implements UnaryFunction {

    @Override
    public final Object invoke(Object obj) {
        return SidecarMapper.toDisplayFeature((SidecarDisplayFeature) obj);
    }
}
