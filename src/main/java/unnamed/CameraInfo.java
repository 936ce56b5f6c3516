/*
 * Holds a snapshot of one camera's capabilities: identity and position flags, sensor geometry,
 * zoom, focus, exposure, white balance, processing modes and stream configurations. All of it
 * comes in through one constructor. Besides plain assignment, the constructor derives four fields:
 * whether focus distance spans a range, whether manual exposure is possible, and float forms of
 * the two white-balance ranges. Identity rests on cameraId alone. equals and hashCode ignore every
 * other field, so two snapshots with the same id but different capabilities compare equal and land
 * in the same hash bucket.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.util.Range;
import android.util.Size;
import android.util.SizeF;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The fields are final, but the collections and ranges are held by reference. The class keeps no
 * copies of its own, so its contents are only as fixed as the objects the caller passed in.
 */
public final class CameraInfo {
   /**
    * Sole key for equals and hashCode. It must be non-null, because hashCode calls
    * cameraId.hashCode() directly and would throw.
    */
   public final String cameraId;
   /**
    * Stored and printed but left out of equality, so it may differ between two instances that
    * compare equal.
    */
   public final String deviceCameraId;
   /**
    * The position flags are independent booleans. Nothing here checks that at most one of back,
    * front and external is set.
    */
   public final boolean isBackCamera;
   public final boolean isFrontCamera;
   public final boolean isExternalCamera;
   public final boolean isUnpublishedCamera;
   /**
    * isLogical is not checked against childrenCameraIds or parentCameraIds. Each value is taken as
    * given, and either set may be empty while the flag is true.
    */
   public final boolean isLogical;
   public final Set childrenCameraIds;
   public final Set parentCameraIds;
   /**
    * A boxed Integer, unlike most counts here, so it can hold null. The same holds for
    * sensorColorFilterArrangement and maxAnalogIso.
    */
   public final Integer hardwareLevel;
   public final List accessTypes;
   public final String manufacturerSensorInfo;
   public final Integer sensorColorFilterArrangement;
   public final SizeF physicalSize;
   public final Size pixelArraySize;
   /**
    * Passed separately from activeArraySize and pixelArraySize. The constructor never checks the
    * rectangle against either size.
    */
   public final Rect activeArrayRect;
   public final Size activeArraySize;
   /**
    * Kept exactly as passed. The constructor applies no range check or normalisation.
    */
   public final int sensorOrientation;
   public final List focalLengths;
   public final List fullSensorFocalLengths;
   public final float relativeZoomRatio;
   public final Range relativeZoomRange;
   public final Range zoomRange;
   /**
    * A value of 0 turns hasManualExposure off, even when the exposure and ISO ranges are both
    * present.
    */
   public final long maxFrameDuration;
   /**
    * Must be non-null. The constructor reads both of its bounds to set hasFocusRange.
    */
   public final Range focusDistanceRange;
   public final List focusModes;
   public final int maxAfRegions;
   public final boolean isOpticalStabilizationSupported;
   public final List videoStabilizationModes;
   /**
    * Independent of maxStrengthFlashSupported. The two are not checked for agreement.
    */
   public final boolean isFlashSupported;
   public final int maxStrengthFlashSupported;
   public final boolean isControlZoomRatioSupported;
   public final List apertures;
   /**
    * May be null. A null here or in isoRange makes hasManualExposure false.
    */
   public final Range exposureTimeRange;
   public final Range ecRange;
   public final float ecStep;
   public final Range evRange;
   public final Range isoRange;
   public final Integer maxAnalogIso;
   public final int maxAeRegions;
   public final List aePriorityModes;
   public final List aeAntibandingModes;
   public final List awbModes;
   public final int maxAwbRegions;
   /**
    * Source for normalizedWbTemperatureRange, just as wbTintRange is the source for
    * normalizedWbTintRange. The raw ranges stay available in their original type.
    */
   public final Range wbTemperatureRange;
   public final Range wbTintRange;
   public final int tonemapMaxCurvePoints;
   public final List edgeModes;
   public final List noiseReductionModes;
   public final List shadingModes;
   public final List aberrationModes;
   public final List hotPixelModes;
   public final List sensorTestPatternModes;
   public final List faceDetectModes;
   public final List sceneModes;
   public final List distortionCorrectionModes;
   public final List rotateAndCropModes;
   public final List colorSpaceProfiles;
   public final List dynamicRangeProfiles;
   public final Map colorSpaceMap;
   /**
    * Both resolution lists are supplied by the caller. Neither is derived from or filtered against
    * the other here.
    */
   public final List nativeResolutions;
   public final List native16x9Resolutions;
   public final int maxStreamingSurfaces;
   public final List streamConfigs;
   /**
    * Derived in the constructor rather than passed in. This and the three fields below are the
    * only ones toString leaves out.
    */
   public final boolean hasFocusRange;
   public final boolean hasManualExposure;
   /**
    * Result of RangeMathKt.toFloatRange on wbTemperatureRange, computed once at construction and
    * never recomputed.
    */
   public final Range normalizedWbTemperatureRange;
   public final Range normalizedWbTintRange;

   /**
    * Assigns every argument unchanged, then derives the four extra fields from arguments already
    * stored. The set, list and map arguments are kept as is, so if the caller mutates one later,
    * this object shows the change.
    */
   public CameraInfo(String cameraId, String deviceCameraId, boolean isBackCamera, boolean isFrontCamera, boolean isExternalCamera, boolean isUnpublishedCamera, boolean isLogical, Set childrenCameraIds, Set parentCameraIds, Integer hardwareLevel, List accessTypes, String manufacturerSensorInfo, Integer sensorColorFilterArrangement, SizeF physicalSize, Size pixelArraySize, Rect activeArrayRect, Size activeArraySize, int sensorOrientation, List focalLengths, List fullSensorFocalLengths, float relativeZoomRatio, Range relativeZoomRange, Range zoomRange, long maxFrameDuration, Range focusDistanceRange, List focusModes, int maxAfRegions, boolean isOpticalStabilizationSupported, List videoStabilizationModes, boolean isFlashSupported, int maxStrengthFlashSupported, boolean isControlZoomRatioSupported, List apertures, Range exposureTimeRange, Range ecRange, float ecStep, Range evRange, Range isoRange, Integer maxAnalogIso, int maxAeRegions, List aePriorityModes, List aeAntibandingModes, List awbModes, int maxAwbRegions, Range wbTemperatureRange, Range wbTintRange, int tonemapMaxCurvePoints, List edgeModes, List noiseReductionModes, List shadingModes, List aberrationModes, List hotPixelModes, List sensorTestPatternModes, List faceDetectModes, List sceneModes, List distortionCorrectionModes, List rotateAndCropModes, List colorSpaceProfiles, List dynamicRangeProfiles, Map colorSpaceMap, List nativeResolutions, List native16x9Resolutions, int maxStreamingSurfaces, List streamConfigs) {
      this.cameraId = cameraId;
      this.deviceCameraId = deviceCameraId;
      this.isBackCamera = isBackCamera;
      this.isFrontCamera = isFrontCamera;
      this.isExternalCamera = isExternalCamera;
      this.isUnpublishedCamera = isUnpublishedCamera;
      this.isLogical = isLogical;
      this.childrenCameraIds = childrenCameraIds;
      this.parentCameraIds = parentCameraIds;
      this.hardwareLevel = hardwareLevel;
      this.accessTypes = accessTypes;
      this.manufacturerSensorInfo = manufacturerSensorInfo;
      this.sensorColorFilterArrangement = sensorColorFilterArrangement;
      this.physicalSize = physicalSize;
      this.pixelArraySize = pixelArraySize;
      this.activeArrayRect = activeArrayRect;
      this.activeArraySize = activeArraySize;
      this.sensorOrientation = sensorOrientation;
      this.focalLengths = focalLengths;
      this.fullSensorFocalLengths = fullSensorFocalLengths;
      this.relativeZoomRatio = relativeZoomRatio;
      this.relativeZoomRange = relativeZoomRange;
      this.zoomRange = zoomRange;
      this.maxFrameDuration = maxFrameDuration;
      this.focusDistanceRange = focusDistanceRange;
      this.focusModes = focusModes;
      this.maxAfRegions = maxAfRegions;
      this.isOpticalStabilizationSupported = isOpticalStabilizationSupported;
      this.videoStabilizationModes = videoStabilizationModes;
      this.isFlashSupported = isFlashSupported;
      this.maxStrengthFlashSupported = maxStrengthFlashSupported;
      this.isControlZoomRatioSupported = isControlZoomRatioSupported;
      this.apertures = apertures;
      this.exposureTimeRange = exposureTimeRange;
      this.ecRange = ecRange;
      this.ecStep = ecStep;
      this.evRange = evRange;
      this.isoRange = isoRange;
      this.maxAnalogIso = maxAnalogIso;
      this.maxAeRegions = maxAeRegions;
      this.aePriorityModes = aePriorityModes;
      this.aeAntibandingModes = aeAntibandingModes;
      this.awbModes = awbModes;
      this.maxAwbRegions = maxAwbRegions;
      this.wbTemperatureRange = wbTemperatureRange;
      this.wbTintRange = wbTintRange;
      this.tonemapMaxCurvePoints = tonemapMaxCurvePoints;
      this.edgeModes = edgeModes;
      this.noiseReductionModes = noiseReductionModes;
      this.shadingModes = shadingModes;
      this.aberrationModes = aberrationModes;
      this.hotPixelModes = hotPixelModes;
      this.sensorTestPatternModes = sensorTestPatternModes;
      this.faceDetectModes = faceDetectModes;
      this.sceneModes = sceneModes;
      this.distortionCorrectionModes = distortionCorrectionModes;
      this.rotateAndCropModes = rotateAndCropModes;
      this.colorSpaceProfiles = colorSpaceProfiles;
      this.dynamicRangeProfiles = dynamicRangeProfiles;
      this.colorSpaceMap = colorSpaceMap;
      this.nativeResolutions = nativeResolutions;
      this.native16x9Resolutions = native16x9Resolutions;
      this.maxStreamingSurfaces = maxStreamingSurfaces;
      this.streamConfigs = streamConfigs;
      // Bounds are read as Number and widened to float, so a Range of any numeric type works. A
      // null focusDistanceRange throws a NullPointerException here, before the derived fields are
      // set.
      float lowerFocusDistance = ((Number)focusDistanceRange.getLower()).floatValue();
      float upperFocusDistance = ((Number)focusDistanceRange.getUpper()).floatValue();
      // Strict less-than: bounds 0.0 and 10.0 give true, while equal bounds such as 0.0 and 0.0
      // give false.
      this.hasFocusRange = lowerFocusDistance < upperFocusDistance;
      // All three conditions must hold. For example, both ranges present with maxFrameDuration 0
      // gives false, and a null isoRange gives false whatever the duration.
      this.hasManualExposure = exposureTimeRange != null && isoRange != null && maxFrameDuration != 0L;
      // Converted from the constructor argument, which is the same reference just stored in
      // wbTemperatureRange. The tint range below follows the same path.
      this.normalizedWbTemperatureRange = RangeMathKt.toFloatRange(wbTemperatureRange);
      this.normalizedWbTintRange = RangeMathKt.toFloatRange(wbTintRange);
   }

   @Override
   public final String toString() {
      // Prints every constructor argument in declaration order. Collections and ranges print
      // through their own toString, and the four derived fields do not appear.
      return "CameraInfo(cameraId=" + this.cameraId + ", deviceCameraId=" + this.deviceCameraId + ", isBackCamera=" + this.isBackCamera + ", isFrontCamera=" + this.isFrontCamera + ", isExternalCamera=" + this.isExternalCamera + ", isUnpublishedCamera=" + this.isUnpublishedCamera + ", isLogical=" + this.isLogical + ", childrenCameraIds=" + this.childrenCameraIds + ", parentCameraIds=" + this.parentCameraIds + ", hardwareLevel=" + this.hardwareLevel + ", accessTypes=" + this.accessTypes + ", manufacturerSensorInfo=" + this.manufacturerSensorInfo + ", sensorColorFilterArrangement=" + this.sensorColorFilterArrangement + ", physicalSize=" + this.physicalSize + ", pixelArraySize=" + this.pixelArraySize + ", activeArrayRect=" + this.activeArrayRect + ", activeArraySize=" + this.activeArraySize + ", sensorOrientation=" + this.sensorOrientation + ", focalLengths=" + this.focalLengths + ", fullSensorFocalLengths=" + this.fullSensorFocalLengths + ", relativeZoomRatio=" + this.relativeZoomRatio + ", relativeZoomRange=" + this.relativeZoomRange + ", zoomRange=" + this.zoomRange + ", maxFrameDuration=" + this.maxFrameDuration + ", focusDistanceRange=" + this.focusDistanceRange + ", focusModes=" + this.focusModes + ", maxAfRegions=" + this.maxAfRegions + ", isOpticalStabilizationSupported=" + this.isOpticalStabilizationSupported + ", videoStabilizationModes=" + this.videoStabilizationModes + ", isFlashSupported=" + this.isFlashSupported + ", maxStrengthFlashSupported=" + this.maxStrengthFlashSupported + ", isControlZoomRatioSupported=" + this.isControlZoomRatioSupported + ", apertures=" + this.apertures + ", exposureTimeRange=" + this.exposureTimeRange + ", ecRange=" + this.ecRange + ", ecStep=" + this.ecStep + ", evRange=" + this.evRange + ", isoRange=" + this.isoRange + ", maxAnalogIso=" + this.maxAnalogIso + ", maxAeRegions=" + this.maxAeRegions + ", aePriorityModes=" + this.aePriorityModes + ", aeAntibandingModes=" + this.aeAntibandingModes + ", awbModes=" + this.awbModes + ", maxAwbRegions=" + this.maxAwbRegions + ", wbTemperatureRange=" + this.wbTemperatureRange + ", wbTintRange=" + this.wbTintRange + ", tonemapMaxCurvePoints=" + this.tonemapMaxCurvePoints + ", edgeModes=" + this.edgeModes + ", noiseReductionModes=" + this.noiseReductionModes + ", shadingModes=" + this.shadingModes + ", aberrationModes=" + this.aberrationModes + ", hotPixelModes=" + this.hotPixelModes + ", sensorTestPatternModes=" + this.sensorTestPatternModes + ", faceDetectModes=" + this.faceDetectModes + ", sceneModes=" + this.sceneModes + ", distortionCorrectionModes=" + this.distortionCorrectionModes + ", rotateAndCropModes=" + this.rotateAndCropModes + ", colorSpaceProfiles=" + this.colorSpaceProfiles + ", dynamicRangeProfiles=" + this.dynamicRangeProfiles + ", colorSpaceMap=" + this.colorSpaceMap + ", nativeResolutions=" + this.nativeResolutions + ", native16x9Resolutions=" + this.native16x9Resolutions + ", maxStreamingSurfaces=" + this.maxStreamingSurfaces + ", streamConfigs=" + this.streamConfigs + ")";
   }

   @Override
   public final int hashCode() {
      // Hashes only cameraId, which matches equals. A null cameraId throws here.
      return this.cameraId.hashCode();
   }

   @Override
   public final boolean equals(Object var1) {
      // Shortcut for the same reference, taken before any class or field check.
      if(this == var1) {
         return true;
      } else {
         Class var3;
         if(var1 != null) {
            var3 = var1.getClass();
         } else {
            var3 = null;
         }

         // Requires the exact class rather than instanceof. A null argument yields a null class
         // and so returns false.
         if(!CameraInfo.class.equals(var3)) {
            return false;
         }

         CameraInfo var4 = (CameraInfo)var1;
         // Intrinsics.areEqual compares cameraId while tolerating null on either side. No other
         // field takes part in the comparison.
         return Intrinsics.areEqual(this.cameraId, var4.cameraId);
      }
   }
}
