/*
 * Casts each argument to SidecarDisplayFeature and returns the result of SidecarMapper.map for it.
 */
package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;

public final class SidecarFeatureMapper implements UnaryFunction {
    @Override
    public final Object invoke(Object p1) {
        return SidecarMapper.map((SidecarDisplayFeature)p1);
    }
}
