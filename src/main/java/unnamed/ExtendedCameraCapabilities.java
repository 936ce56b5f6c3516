/*
 * Extends the parent's capabilities where DeviceChecks.isVivoModelGroup() holds: it adds 30–60 and
 * 60–60 fps ranges for every size, and 4K UHD for cameras that are not back-facing. On every
 * device the access types end up containing DIRECT and not THROUGH_LOGICAL.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Range;
import android.util.Size;

import com.obrodex.android.utils.entity.CameraAccessType;
import com.obrodex.android.utils.entity.NamedResolution;

import java.util.LinkedHashSet;
import java.util.List;

public final class ExtendedCameraCapabilities extends CameraVideoCapabilities2 {
   public ExtendedCameraCapabilities(CameraCharacteristics characteristics, String cameraId) {
      super(characteristics, cameraId);
   }

   @Override
   public final LinkedHashSet getFpsRangesForSize(Size size) {
      Integer fps60 = 60;
      LinkedHashSet ranges = super.getFpsRangesForSize(size);
      if (DeviceChecks.isVivoModelGroup()) {
         // The set keeps one copy of each range, so a parent result that already has 30–60 or
         // 60–60 gains no duplicate.
         ranges.add(new Range<>(30, fps60));
         ranges.add(new Range<>(fps60, fps60));
      }

      return ranges;
   }

   @Override
   public final LinkedHashSet getVideoSizes() {
      LinkedHashSet sizes = super.getVideoSizes();
      if (DeviceChecks.isVivoModelGroup() && !this.isBackFacing) {
         sizes.add(NamedResolution.RES_4K_UHD.getSize());
      }

      return sizes;
   }

   @Override
   public final List getAccessTypes(boolean first, boolean second, LinkedHashSet sizes) {
      List accessTypes = super.getAccessTypes(first, second, sizes);
      kotlin.jvm.internal.TypeIntrinsics.asMutableList(accessTypes);
      CameraAccessType direct = CameraAccessType.DIRECT;
      if (!accessTypes.contains(direct)) {
         accessTypes.add(direct);
      }

      // After the add above this check always holds, so THROUGH_LOGICAL is removed on every call:
      // [THROUGH_LOGICAL] becomes [DIRECT].
      if (accessTypes.contains(direct)) {
         accessTypes.remove(CameraAccessType.THROUGH_LOGICAL);
      }

      return accessTypes;
   }
}
