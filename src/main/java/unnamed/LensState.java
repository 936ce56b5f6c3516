/*
 * Immutable description of one camera lens: fourteen stored fields, plus five labels and flags
 * derived from them in the constructor. The mask constructor and copy build variants by
 * substituting defaults or taking values from an existing instance, and both go through the main
 * constructor, so the derived fields are always recomputed. equals and hashCode cover the fourteen
 * stored fields and none of the derived ones.
 */
package unnamed;

import com.obrodex.android.utils.entity.CameraLensType;
import com.obrodex.android.utils.entity.LensFacing;

public final class LensState {
   public final String cameraId;
   public final BmdCamera bmdCamera;
   public final LensFacing lensFacing;
   public final int focalLength;
   public final String zoomFactor;
   public final boolean isSelected;
   public final int index;
   public final boolean isEnabled;
   public final boolean isDefaultCamera;
   public final String hwLensType;
   public final String distance;
   public final String filter;
   public final String iris;
   public final Boolean isRemoteLogical;

   // Computed properties
   public final boolean isLogical;
   public final String focalLengthText;
   public final String lensLabel;
   public final String displayLabel;
   public final CameraLensType lensType;

   public LensState(String cameraId, BmdCamera bmdCamera, LensFacing lensFacing, int focalLength, String zoomFactor, boolean isSelected, int index, boolean isEnabled, boolean isDefaultCamera, String hwLensType, String distance, String filter, String iris, Boolean isRemoteLogical) {
      // These calls throw a NullPointerException for a null cameraId, lensFacing, zoomFactor,
      // distance, filter or iris; bmdCamera, hwLensType and isRemoteLogical may be null.
      cameraId.getClass();
      lensFacing.getClass();
      zoomFactor.getClass();
      distance.getClass();
      filter.getClass();
      iris.getClass();
      this.cameraId = cameraId;
      this.bmdCamera = bmdCamera;
      this.lensFacing = lensFacing;
      this.focalLength = focalLength;
      this.zoomFactor = zoomFactor;
      this.isSelected = isSelected;
      this.index = index;
      this.isEnabled = isEnabled;
      this.isDefaultCamera = isDefaultCamera;
      this.hwLensType = hwLensType;
      this.distance = distance;
      this.filter = filter;
      this.iris = iris;
      this.isRemoteLogical = isRemoteLogical;
      boolean isLogical;
      // An explicit isRemoteLogical wins, even when false; without it the lens counts as logical
      // only if a bmdCamera is present and reports isSupported.
      if (isRemoteLogical != null) {
         isLogical = isRemoteLogical.booleanValue();
      } else {
         isLogical = false;
         if (bmdCamera != null && bmdCamera.isSupported) {
            isLogical = true;
         }
      }

      this.isLogical = isLogical;
      String focalLengthText = TextUtils2.concatIntString(focalLength, "mm");
      this.focalLengthText = focalLengthText;
      String lensLabel;
      // A non-null label on bmdCamera is used as is; otherwise logical lenses get "LensAuto" and
      // the rest get a label built from the focal length, with a separate prefix for front lenses.
      if (bmdCamera == null || (lensLabel = bmdCamera.label) == null) {
         if (isLogical) {
            lensLabel = "LensAuto";
         } else if (lensFacing == LensFacing.FRONT) {
            lensLabel = CommonUtils.concatIntStrings(focalLength, "LensFront", "mm");
         } else {
            lensLabel = CommonUtils.concatIntStrings(focalLength, "Lens", "mm");
         }
      }

      this.lensLabel = lensLabel;
      String displayLabel;
      // Only front lenses get the "Front " prefix; every other facing shows the bare focal length
      // text.
      if (lensFacing == LensFacing.FRONT) {
         displayLabel = "Front ".concat(this.focalLengthText);
      } else {
         displayLabel = focalLengthText;
      }

      this.displayLabel = displayLabel;
      // LensTypeResolver receives only the focal length, so hwLensType and facing play no part in
      // lensType.
      this.lensType = LensTypeResolver.resolve(focalLength);
   }

   public LensState(String cameraId, BmdCamera bmdCamera, LensFacing lensFacing, int focalLength, String zoomFactor, boolean isSelected, int index, boolean isEnabled, boolean isDefaultCamera, String hwLensType, String distance, String filter, String iris, Boolean isRemoteLogical, int defaultsMask) {
      // Each set bit of defaultsMask replaces one argument: 2 nulls bmdCamera, 64 sets index to
      // -1, 128 sets isEnabled true, 256 sets isDefaultCamera false, 512 nulls hwLensType, 1024,
      // 2048 and 4096 put empty strings in distance, filter and iris, and 8192 nulls
      // isRemoteLogical. For example, mask 192 (64 + 128) gives index -1 and isEnabled true and
      // keeps every other argument.
      this(cameraId, (defaultsMask & 2) != 0 ? null : bmdCamera, lensFacing, focalLength, zoomFactor, isSelected, (defaultsMask & 64) != 0 ? -1 : index, (defaultsMask & 128) != 0 ? true : isEnabled, (defaultsMask & 256) != 0 ? false : isDefaultCamera, (defaultsMask & 512) != 0 ? null : hwLensType, (defaultsMask & 1024) != 0 ? "" : distance, (defaultsMask & 2048) != 0 ? "" : filter, (defaultsMask & 4096) != 0 ? "" : iris, (defaultsMask & 8192) != 0 ? null : isRemoteLogical);
   }

   // Copies the state with a new selection; bit 128 of the mask keeps the current enabled flag.
   public static LensState copy(LensState state, boolean isSelected, boolean isEnabled, int defaultsMask) {
      // isSelected always comes from the argument and the other twelve stored fields come from
      // state, so the copy can differ only in selection and possibly in isEnabled.
      String cameraId = state.cameraId;
      BmdCamera bmdCamera = state.bmdCamera;
      LensFacing lensFacing = state.lensFacing;
      int focalLength = state.focalLength;
      String zoomFactor = state.zoomFactor;
      int index = state.index;
      boolean enabled = (defaultsMask & 128) != 0 ? state.isEnabled : isEnabled;
      boolean isDefaultCamera = state.isDefaultCamera;
      String hwLensType = state.hwLensType;
      String distance = state.distance;
      String filter = state.filter;
      String iris = state.iris;
      Boolean isRemoteLogical = state.isRemoteLogical;
      return new LensState(cameraId, bmdCamera, lensFacing, focalLength, zoomFactor, isSelected, index, enabled, isDefaultCamera, hwLensType, distance, filter, iris, isRemoteLogical);
   }

   @Override
   public boolean equals(Object other) {
      // Fields are compared in declaration order; the reference-typed ones go through
      // Objects.equals, so two nulls match.
      if (this == other)
         return true;
      if (!(other instanceof LensState))
         return false;

      LensState that = (LensState) other;
      if (!java.util.Objects.equals(this.cameraId, that.cameraId))
         return false;
      if (!java.util.Objects.equals(this.bmdCamera, that.bmdCamera))
         return false;
      if (this.lensFacing != that.lensFacing)
         return false;
      if (this.focalLength != that.focalLength)
         return false;
      if (!java.util.Objects.equals(this.zoomFactor, that.zoomFactor))
         return false;
      if (this.isSelected != that.isSelected)
         return false;
      if (this.index != that.index)
         return false;
      if (this.isEnabled != that.isEnabled)
         return false;
      if (this.isDefaultCamera != that.isDefaultCamera)
         return false;
      if (!java.util.Objects.equals(this.hwLensType, that.hwLensType))
         return false;
      if (!java.util.Objects.equals(this.distance, that.distance))
         return false;
      if (!java.util.Objects.equals(this.filter, that.filter))
         return false;
      if (!java.util.Objects.equals(this.iris, that.iris))
         return false;
      if (!java.util.Objects.equals(this.isRemoteLogical, that.isRemoteLogical))
         return false;

      return true;
   }

   @Override
   public int hashCode() {
      // Uses the same field order as equals with multiplier 31; the three nullable fields
      // contribute 0 when null, so equal instances always hash alike.
      int result = cameraId.hashCode() * 31;
      BmdCamera bmdCamera = this.bmdCamera;
      result = (result + (bmdCamera == null ? 0 : bmdCamera.hashCode())) * 31;
      result = (lensFacing.hashCode() + result) * 31;
      result = (((result + Integer.hashCode(focalLength)) * 31 + zoomFactor.hashCode()) * 31 + Boolean.hashCode(isSelected)) * 31;
      result = (((result + Integer.hashCode(index)) * 31 + Boolean.hashCode(isEnabled)) * 31 + Boolean.hashCode(isDefaultCamera)) * 31;
      String hwLensType = this.hwLensType;
      result = ((((result + (hwLensType == null ? 0 : hwLensType.hashCode())) * 31 + distance.hashCode()) * 31 + filter.hashCode()) * 31 + iris.hashCode()) * 31;
      Boolean isRemoteLogical = this.isRemoteLogical;
      return result + (isRemoteLogical != null ? isRemoteLogical.hashCode() : 0);
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder("LensState(");
      sb.append("cameraId=").append(cameraId).append(", ");
      sb.append("bmdCamera=").append(bmdCamera).append(", ");
      sb.append("lensFacing=").append(lensFacing).append(", ");
      sb.append("focalLength=").append(focalLength).append(", ");
      sb.append("zoomFactor=").append(zoomFactor).append(", ");
      sb.append("isSelected=").append(isSelected).append(", ");
      sb.append("index=").append(index).append(", ");
      sb.append("isEnabled=").append(isEnabled).append(", ");
      sb.append("isDefaultCamera=").append(isDefaultCamera).append(", ");
      sb.append("hwLensType=").append(hwLensType).append(", ");
      sb.append("distance=").append(distance).append(", ");
      sb.append("filter=").append(filter).append(", ");
      sb.append("iris=").append(iris).append(", ");
      sb.append("isRemoteLogical=").append(isRemoteLogical);
      sb.append(")");
      return sb.toString();
   }

   /** Whether this is the main lens of its facing (the default camera). */
   public final boolean isMain() {
      return this.isDefaultCamera;
   }

   /** The camera id as remote controllers name it. */
   public final String getRemoteId() {
      // Without a bmdCamera, the plain cameraId doubles as the remote id.
      return this.bmdCamera != null ? this.bmdCamera.getRemoteId() : this.cameraId;
   }

   /** The capabilities of the lens's camera (ISO and exposure-time ranges ...); null without one. */
   public final BmdCamera getDescriptor() {
      return this.bmdCamera;
   }
}
