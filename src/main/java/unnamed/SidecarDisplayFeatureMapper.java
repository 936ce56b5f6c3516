/*
 * Adapts SidecarMapper.convert to UnaryFunction: invoke casts its argument to
 * SidecarDisplayFeature and returns the converted result.
 */
package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;

public final class SidecarDisplayFeatureMapper implements UnaryFunction {
    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        SidecarDisplayFeature it = (SidecarDisplayFeature) obj;
        return SidecarMapper.convert(it);
    }
}
