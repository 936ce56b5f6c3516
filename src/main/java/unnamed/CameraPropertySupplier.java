/*
 * Supplies, on demand, a property built from a camera model and the id of a stored camera control
 * property. The variant number picks a switch branch. Either branch reads the property's id and
 * passes it with the model to CameraModelSubordinateExtKt.buildProperty.
 */
package unnamed;

import bmd.cam_app_control.v5.CameraControl;
import com.obrodex.android.camera.model.CameraModel;
import com.obrodex.android.camera.model.CameraModelSubordinateExtKt;
import kotlin.jvm.functions.Function0;

public final class CameraPropertySupplier implements Function0 {
    public final int variant;
    public final CameraModel cameraModel;
    public final CameraControl.Property property;

    public CameraPropertySupplier(CameraModel cameraModel, CameraControl.Property property, int variant) {
        this.variant = variant;
        this.cameraModel = cameraModel;
        this.property = property;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        CameraControl.Property property = this.property;
        CameraModel cameraModel = this.cameraModel;
        switch (variant) {
            case 0: {
                CameraControl.PropertyId id = property.getId();
                // Calling getClass on the id throws NullPointerException when the property has no
                // id, so a null id never reaches buildProperty.
                id.getClass();
                return CameraModelSubordinateExtKt.buildProperty(cameraModel, id);
            }
            default: {
                CameraControl.PropertyId id = property.getId();
                id.getClass();
                return CameraModelSubordinateExtKt.buildProperty(cameraModel, id);
            }
        }
    }
}
