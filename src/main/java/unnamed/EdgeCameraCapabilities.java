/*
 * Adjusts the parent's video capabilities for certain devices: getVideoSizes may add 4K UHD to the
 * inherited sizes, and getAccessTypes drops THROUGH_LOGICAL whenever DIRECT is present. Both
 * methods edit and return the collection the superclass produced.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

import com.obrodex.android.utils.entity.CameraAccessType;
import com.obrodex.android.utils.entity.NamedResolution;

import java.util.LinkedHashSet;
import java.util.List;

public final class EdgeCameraCapabilities extends CameraVideoCapabilities2 {
   public EdgeCameraCapabilities(CameraCharacteristics characteristics, String cameraId) {
      super(characteristics, cameraId);
   }

   @Override
   public final LinkedHashSet getVideoSizes() {
      LinkedHashSet sizes = super.getVideoSizes();
      // 4K UHD is added only when DeviceChecks.isMotorolaDevice() holds and the model contains edge 60,
      // razr 60, edge 50 or razr 50.
      if (DeviceChecks.isMotorolaDevice() && kotlin.text.StringsKt.contains(DeviceChecks.model, "edge 60", true)
            || DeviceChecks.isMotorolaDevice() && kotlin.text.StringsKt.contains(DeviceChecks.model, "razr 60", true)
            || DeviceChecks.isMotorolaDevice() && kotlin.text.StringsKt.contains(DeviceChecks.model, "edge 50", true)
            || DeviceChecks.isMotorolaDevice() && kotlin.text.StringsKt.contains(DeviceChecks.model, "razr 50", true)) {
         // Because the set is a LinkedHashSet, the size is ignored if the parent already listed it
         // and otherwise goes last.
         sizes.add(NamedResolution.RES_4K_UHD.getSize());
      }

      return sizes;
   }

   @Override
   public final List getAccessTypes(boolean first, boolean second, LinkedHashSet sizes) {
      List accessTypes = super.getAccessTypes(first, second, sizes);
      // The result is discarded; the call only casts the list as mutable, and the edits below
      // change the parent's list itself.
      kotlin.jvm.internal.TypeIntrinsics.asMutableList(accessTypes);
      // Example: [DIRECT, THROUGH_LOGICAL] becomes [DIRECT], while [THROUGH_LOGICAL] alone is
      // returned unchanged.
      if (accessTypes.contains(CameraAccessType.DIRECT)) {
         accessTypes.remove(CameraAccessType.THROUGH_LOGICAL);
      }

      return accessTypes;
   }
}
