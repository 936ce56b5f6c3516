/*
 * Describes one camera lens and what it supports: its id and those of its parent and children,
 * access type and facing, manual controls, sensor size, zoom and focus ranges, stabilization,
 * flash, exposure, ISO, EV and white-balance ranges, color profiles, resolutions and stream
 * configurations. The class is a mutable value object. equals checks the same thirty-four fields
 * that hashCode folds, in declaration order, and toString prints those fields in that order.
 * isSupported and label take no part in any of the three, so lenses that differ only there compare
 * equal and hash alike. The getters at the end expose selected fields under the names a remote
 * camera description reads.
 */
package unnamed;

import android.util.Range;
import android.util.Size;

import com.obrodex.android.utils.entity.CameraAccessType;
import com.obrodex.android.utils.entity.LensFacing;

import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class BmdCamera {
   /**
    * Also returned by getRemoteId; equals tolerates null here, but hashCode calls
    * cameraId.hashCode(), so it must be set before hashing.
    */
   public String cameraId;
   /**
    * hashCode guards only this field against null, adding 0 when it is absent.
    */
   public String parentCameraId;
   /**
    * equals compares this null-tolerantly, but hashCode dereferences it, as it does accessType,
    * lensFacing, zoomRatioRange and focusDistanceRange, so hashing throws NullPointerException
    * unless each is set.
    */
   public Set childrenCameraIds;
   public CameraAccessType accessType;
   public LensFacing lensFacing;
   /**
    * The three manual-control flags are compared with == and folded into the hash right after
    * lensFacing.
    */
   public boolean isManualExposureSupported;
   public boolean isManualWhiteBalanceSupported;
   public boolean isManualFocusSupported;
   /**
    * Returned by getSensorSize; equals and hashCode both dereference it, so it must be non-null.
    */
   public Size activeArraySize;
   public float focalLength;
   public float defaultZoomRatio;
   /**
    * Returned by getOpticalZoomFactor.
    */
   public float relativeZoomRatio;
   public Range zoomRatioRange;
   public Range focusDistanceRange;
   public boolean isOpticalStabilizationSupported;
   public boolean isVideoStabilizationSupported;
   public boolean isDistortionCorrectionSupported;
   /**
    * Exposed as isLightSupported, and the next field as getLightMaxStrength, under the lens-light
    * names.
    */
   public boolean isFlashSupported;
   public int maxStrengthFlashSupported;
   public boolean isNoiseReductionSupported;
   public boolean isSharpeningSupported;
   /**
    * apertures, aePriorityModes, flickerFreeModes and colorSpaceProfiles are compared with
    * List.equals, element by element, so the same entries in a different order make two lenses
    * unequal.
    */
   public List apertures;
   public Range<Long> exposureTimeRange;
   public Range<Integer> isoRange;
   public Range evRange;
   public List aePriorityModes;
   public List flickerFreeModes;
   public Range wbTemperatureRange;
   public Range wbTintRange;
   public List colorSpaceProfiles;
   /**
    * resolutions and streamConfigs are compared the same way, so their order counts toward
    * equality.
    */
   public List<Size> resolutions;
   public List<StreamConfig2> streamConfigs;
   public int maxStreamingSurfaces;
   /**
    * Boxed, and both equals and hashCode call methods on it, so an unset orientation makes either
    * one throw NullPointerException.
    */
   public Integer sensorOrientation;
   /**
    * isSupported and label are left out of equals, hashCode and toString.
    */
   public boolean isSupported;
   public String label;

   @Override
   public final boolean equals(Object other) {
      // The identity check returns true first; the pattern match then rejects null and every other
      // type, and the first mismatching field falls through to false.
      if (this != other) {
         if (other instanceof BmdCamera that) {
             // Fields that may be null go through Intrinsics.areEqual. activeArraySize, the
             // exposure, ISO, EV and white-balance ranges, and sensorOrientation are dereferenced
             // instead, so they must be non-null on this instance before equals is called.
             if (Intrinsics.areEqual(cameraId, that.cameraId)) {
                 if (Intrinsics.areEqual(parentCameraId, that.parentCameraId)) {
                     if (Intrinsics.areEqual(childrenCameraIds, that.childrenCameraIds)) {
                         if (accessType == that.accessType) {
                             if (lensFacing == that.lensFacing) {
                                 if (isManualExposureSupported == that.isManualExposureSupported) {
                                     if (isManualWhiteBalanceSupported == that.isManualWhiteBalanceSupported) {
                                         if (isManualFocusSupported == that.isManualFocusSupported) {
                                             if (activeArraySize.equals(that.activeArraySize)) {
                                                 // Float.compare is used rather than ==, so two NaN
                                                 // values count as equal and 0.0 differs from -0.0.
                                                 if (Float.compare(focalLength, that.focalLength) == 0) {
                                                     if (Float.compare(defaultZoomRatio, that.defaultZoomRatio) == 0) {
                                                         if (Float.compare(relativeZoomRatio, that.relativeZoomRatio) == 0) {
                                                             if (Intrinsics.areEqual(zoomRatioRange, that.zoomRatioRange)) {
                                                                 if (Intrinsics.areEqual(focusDistanceRange, that.focusDistanceRange)) {
                                                                     if (isOpticalStabilizationSupported == that.isOpticalStabilizationSupported) {
                                                                         if (isVideoStabilizationSupported == that.isVideoStabilizationSupported) {
                                                                             if (isDistortionCorrectionSupported == that.isDistortionCorrectionSupported) {
                                                                                 if (isFlashSupported == that.isFlashSupported) {
                                                                                     if (maxStrengthFlashSupported == that.maxStrengthFlashSupported) {
                                                                                         if (isNoiseReductionSupported == that.isNoiseReductionSupported) {
                                                                                             if (isSharpeningSupported == that.isSharpeningSupported) {
                                                                                                 if (Intrinsics.areEqual(apertures, that.apertures)) {
                                                                                                     if (exposureTimeRange.equals(that.exposureTimeRange)) {
                                                                                                         if (isoRange.equals(that.isoRange)) {
                                                                                                             if (evRange.equals(that.evRange)) {
                                                                                                                 if (Intrinsics.areEqual(aePriorityModes, that.aePriorityModes)) {
                                                                                                                     if (Intrinsics.areEqual(flickerFreeModes, that.flickerFreeModes)) {
                                                                                                                         if (wbTemperatureRange.equals(that.wbTemperatureRange)) {
                                                                                                                             if (wbTintRange.equals(that.wbTintRange)) {
                                                                                                                                 if (Intrinsics.areEqual(colorSpaceProfiles, that.colorSpaceProfiles)) {
                                                                                                                                     if (Intrinsics.areEqual(resolutions, that.resolutions)) {
                                                                                                                                         if (Intrinsics.areEqual(streamConfigs, that.streamConfigs)) {
                                                                                                                                             if (maxStreamingSurfaces == that.maxStreamingSurfaces) {
                                                                                                                                                 if (sensorOrientation.equals(that.sensorOrientation)) {
                                                                                                                                                     return true;
                                                                                                                                                 }
                                                                                                                                             }
                                                                                                                                         }
                                                                                                                                     }
                                                                                                                                 }
                                                                                                                             }
                                                                                                                         }
                                                                                                                     }
                                                                                                                 }
                                                                                                             }
                                                                                                         }
                                                                                                     }
                                                                                                 }
                                                                                             }
                                                                                         }
                                                                                     }
                                                                                 }
                                                                             }
                                                                         }
                                                                     }
                                                                 }
                                                             }
                                                         }
                                                     }
                                                 }
                                             }
                                         }
                                     }
                                 }
                             }
                         }
                     }
                 }
             }
         }
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
       // The explicit steps add the next field's hash to the running value and multiply by 31, in
       // the order equals checks the fields. The nested DataClassUtils and CommonUtils calls take
       // the running value, the multiplier 31 and the next field, and sensorOrientation is added
       // last without a multiply. Example: a cameraId hashing to 5 and no parentCameraId give 5*31
       // = 155 here and (155+0)*31 = 4805 after the next line.
       int result = cameraId.hashCode() * 31;
       // A null parentCameraId contributes 0.
       result = (result + (parentCameraId == null ? 0 : parentCameraId.hashCode())) * 31;
       result = (childrenCameraIds.hashCode() + result) * 31;
       result = (accessType.hashCode() + result) * 31;
       // Folds lensFacing, then the three manual-control flags, in the same order as equals.
       result = DataClassUtils.hashBoolean(DataClassUtils.hashBoolean(DataClassUtils.hashBoolean((lensFacing.hashCode() + result) * 31, 31, isManualExposureSupported), 31, isManualWhiteBalanceSupported), 31, isManualFocusSupported);
       result = DataClassUtils.hashBoolean(DataClassUtils.hashBoolean(DataClassUtils.hashBoolean((activeArraySize.hashCode() + result) * 31, 31, focalLength), 31, defaultZoomRatio), 31, relativeZoomRatio);
       result = (zoomRatioRange.hashCode() + result) * 31;
       result = DataClassUtils.hashBoolean(DataClassUtils.hashBoolean(DataClassUtils.hashBoolean(DataClassUtils.hashBoolean((focusDistanceRange.hashCode() + result) * 31, 31, isOpticalStabilizationSupported), 31, isVideoStabilizationSupported), 31, isDistortionCorrectionSupported), 31, isFlashSupported);
       result = DataClassUtils.hashObject(DataClassUtils.hashBoolean(DataClassUtils.hashBoolean(CommonUtils.hashInt(maxStrengthFlashSupported, result, 31), 31, isNoiseReductionSupported), 31, isSharpeningSupported), 31, apertures);
       // The exposure, ISO, EV and white-balance ranges are hashed without null checks, matching
       // the plain equals calls used on them.
       result = (exposureTimeRange.hashCode() + result) * 31;
       result = (isoRange.hashCode() + result) * 31;
       result = DataClassUtils.hashObject(DataClassUtils.hashObject((evRange.hashCode() + result) * 31, 31, aePriorityModes), 31, flickerFreeModes);
       result = (wbTemperatureRange.hashCode() + result) * 31;
       result = DataClassUtils.hashObject(DataClassUtils.hashObject(DataClassUtils.hashObject((wbTintRange.hashCode() + result) * 31, 31, colorSpaceProfiles), 31, resolutions), 31, streamConfigs);
       // maxStreamingSurfaces is folded in with the running value and 31 just before
       // sensorOrientation is added.
       result = CommonUtils.hashInt(maxStreamingSurfaces, result, 31);
       return sensorOrientation.hashCode() + result;
   }

   @Override
   public final String toString() {
        //noinspection StringBufferReplaceableByString
       StringBuilder sb = new StringBuilder();
       // The output reads BmdCamera(cameraId=…, parentCameraId=…, …, sensorOrientation=…) with
       // fields in declaration order; null fields print as null, and isSupported and label are not
       // printed.
       sb.append("BmdCamera(cameraId=");
       sb.append(cameraId);
       sb.append(", parentCameraId=");
       sb.append(parentCameraId);
       sb.append(", childrenCameraIds=");
       sb.append(childrenCameraIds);
       sb.append(", accessType=");
       sb.append(accessType);
       sb.append(", lensFacing=");
       sb.append(lensFacing);
       sb.append(", isManualExposureSupported=");
       sb.append(isManualExposureSupported);
       sb.append(", isManualWhiteBalanceSupported=");
       sb.append(isManualWhiteBalanceSupported);
       sb.append(", isManualFocusSupported=");
       sb.append(isManualFocusSupported);
       sb.append(", activeArraySize=");
       sb.append(activeArraySize);
       sb.append(", focalLength=");
       sb.append(focalLength);
       sb.append(", defaultZoomRatio=");
       sb.append(defaultZoomRatio);
       sb.append(", relativeZoomRatio=");
       sb.append(relativeZoomRatio);
       sb.append(", zoomRatioRange=");
       sb.append(zoomRatioRange);
       sb.append(", focusDistanceRange=");
       sb.append(focusDistanceRange);
       sb.append(", isOpticalStabilizationSupported=");
       sb.append(isOpticalStabilizationSupported);
       sb.append(", isVideoStabilizationSupported=");
       sb.append(isVideoStabilizationSupported);
       sb.append(", isDistortionCorrectionSupported=");
       sb.append(isDistortionCorrectionSupported);
       sb.append(", isFlashSupported=");
       sb.append(isFlashSupported);
       sb.append(", maxStrengthFlashSupported=");
       sb.append(maxStrengthFlashSupported);
       sb.append(", isNoiseReductionSupported=");
       sb.append(isNoiseReductionSupported);
       sb.append(", isSharpeningSupported=");
       sb.append(isSharpeningSupported);
       sb.append(", apertures=");
       sb.append(apertures);
       sb.append(", exposureTimeRange=");
       sb.append(exposureTimeRange);
       sb.append(", isoRange=");
       sb.append(isoRange);
       sb.append(", evRange=");
       sb.append(evRange);
       sb.append(", aePriorityModes=");
       sb.append(aePriorityModes);
       sb.append(", flickerFreeModes=");
       sb.append(flickerFreeModes);
       sb.append(", wbTemperatureRange=");
       sb.append(wbTemperatureRange);
       sb.append(", wbTintRange=");
       sb.append(wbTintRange);
       sb.append(", colorSpaceProfiles=");
       sb.append(colorSpaceProfiles);
       sb.append(", resolutions=");
       sb.append(resolutions);
       sb.append(", streamConfigs=");
       sb.append(streamConfigs);
       sb.append(", maxStreamingSurfaces=");
       sb.append(maxStreamingSurfaces);
       sb.append(", sensorOrientation=");
       sb.append(sensorOrientation);
       sb.append(")");
        return sb.toString();
    }

   /*
    * The names the remote camera description (CameraModel.buildCamera) reads this lens by.
    */

   /** The sensor's size: its active pixel array. */
   public final Size getSensorSize() {
      return activeArraySize;
   }

   public final Range getZoomRange() {
      // getZoomRange and getKelvinRange return the stored zoomRatioRange and wbTemperatureRange;
      // the Kelvin name refers to the white-balance temperature range.
      return zoomRatioRange;
   }

   public final Range getKelvinRange() {
      return wbTemperatureRange;
   }

   /** The id a remote controller selects this lens by: the Camera2 camera id. */
   public final String getRemoteId() {
      return cameraId;
   }

   /** The zoom of this lens relative to the main lens, e.g. 0.5 for an ultra wide. */
   public final float getOpticalZoomFactor() {
      return relativeZoomRatio;
   }

   /** The lens light is the camera's flash unit used as a torch. */
   public final boolean isLightSupported() {
      return isFlashSupported;
   }

   public final int getLightMaxStrength() {
      // The flash's maximum strength is returned under the lens-light name, paired with
      // isLightSupported.
      return maxStrengthFlashSupported;
   }
}
