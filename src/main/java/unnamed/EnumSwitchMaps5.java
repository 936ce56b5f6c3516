/*
 * Builds twelve int lookup tables once, when the class is first initialized, and each table turns
 * the constants of one enum into small positive case numbers. A table has one slot per constant of
 * its enum and is indexed by ordinal(). The static block fills the slots one constant at a time,
 * then stores the finished array in its final field. A switch can then branch on
 * table[constant.ordinal()] with stable numbers that do not depend on how the enum orders its
 * constants. Constants that get no number keep the default 0, so a lookup on them matches no
 * numbered case.
 */
package unnamed;

import com.obrodex.android.ui.entity.ReticleState;
import bmd.cam_app_control.v5.CameraControl;

import com.obrodex.android.camera.ui.entity.ExposureState;
import com.obrodex.android.utils.entity.AutoExposurePriority;
import com.obrodex.android.utils.entity.CameraLensType;
import com.obrodex.android.utils.entity.ColorSpaceProfile;
import com.obrodex.android.utils.entity.LensFacing;
import com.obrodex.android.utils.entity.RemoteCameraAvailableFor;
import com.obrodex.android.utils.entity.TimelapseIntervalType;

// Ordinal lookup tables for switches over enums
public abstract class EnumSwitchMaps5 {
    /**
     * Maps each CameraControl.PropertyId ordinal to a case number from 1 to 33. For example,
     * PROPERTY_ID_CAM_ZOOM gets 11 and PROPERTY_ID_FLICKER_FREE_SHUTTER gets 33, while any
     * property constant the static block does not name reads as 0.
     */
    public static final int[] $SwitchMap$bmd$cam_app_control$v5$CameraControl$PropertyId;
    public static final int[] $SwitchMap$com$obrodex$android$utils$entity$CameraLensType;
    public static final int[] $SwitchMap$com$obrodex$android$utils$entity$LensFacing;
    public static final int[] $SwitchMap$com$obrodex$android$utils$entity$TimelapseIntervalType;
    public static final int[] $SwitchMap$com$obrodex$android$utils$entity$RemoteCameraAvailableFor;
    /**
     * Only LOCKED is mapped, to 1, and every other ExposureState constant reads as 0, so a lookup
     * can only tell LOCKED apart from the rest.
     */
    public static final int[] $SwitchMap$com$obrodex$android$camera$ui$entity$ExposureState;
    public static final int[] $SwitchMap$bmd$cam_app_control$v5$CameraControl$PointOfInterestType;
    public static final int[] $SwitchMap$com$obrodex$android$utils$entity$ColorSpaceProfile;
    public static final int[] $SwitchMap$com$obrodex$android$ui$entity$ReticleState$Feature;
    /**
     * UNRECOGNIZED is given its own number, 6, so that constant does not fall through to 0 like an
     * unmapped one.
     */
    public static final int[] $SwitchMap$bmd$cam_app_control$v5$CameraControl$PreviewVisibility;
    /**
     * Uses the same numbers as the AutoExposurePreference table below (ISO 1, SHUTTER 2,
     * SHUTTER_AND_ISO 3), so a case number read from one table matches the like-named constant of
     * the other.
     */
    public static final int[] $SwitchMap$com$obrodex$android$utils$entity$AutoExposurePriority;
    /**
     * Its ISO, SHUTTER and SHUTTER_AND_ISO preference constants take 1 to 3, in step with the
     * priority table, and any other constant of this enum reads as 0.
     */
    public static final int[] $SwitchMap$bmd$cam_app_control$v5$CameraControl$AutoExposurePreference;

    static {
        // The size comes from values().length, not from the 33 mapped constants, so every ordinal
        // of the enum as loaded at run time is a valid index, including ordinals of constants this
        // block never names.
        int[] propertyIds = new int[CameraControl.PropertyId.values().length];
        try {
            // Each assignment has its own try. If a named constant is missing from the enum at run
            // time, reading it throws NoSuchFieldError, and the catch swallows it. Only that slot
            // then stays 0, while the rest of the table and the class initialization still
            // complete.
            propertyIds[CameraControl.PropertyId.PROPERTY_ID_AVAILABLE_CAMS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            propertyIds[CameraControl.PropertyId.PROPERTY_ID_ACTIVE_CAM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            propertyIds[CameraControl.PropertyId.PROPERTY_ID_RECORDING_FORMAT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            propertyIds[CameraControl.PropertyId.PROPERTY_ID_CAM_FRAMERATE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            propertyIds[CameraControl.PropertyId.PROPERTY_ID_CAM_SHUTTER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            propertyIds[CameraControl.PropertyId.PROPERTY_ID_CAM_SENSIBILITY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            propertyIds[CameraControl.PropertyId.PROPERTY_ID_CAM_WHITE_BALANCE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            propertyIds[CameraControl.PropertyId.PROPERTY_ID_CAM_TINT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            propertyIds[CameraControl.PropertyId.PROPERTY_ID_CAM_FOCUS.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            propertyIds[CameraControl.PropertyId.PROPERTY_ID_CAM_FOCUS_MARKERS.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            propertyIds[CameraControl.PropertyId.PROPERTY_ID_CAM_ZOOM.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            propertyIds[CameraControl.PropertyId.PROPERTY_ID_CAM_ZOOM_TRANSITION.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            propertyIds[CameraControl.PropertyId.PROPERTY_ID_CAM_EXPOSURE_COMP.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            propertyIds[CameraControl.PropertyId.PROPERTY_ID_CAM_STABILIZATION.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            propertyIds[CameraControl.PropertyId.PROPERTY_ID_CAM_APERTURE.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            propertyIds[CameraControl.PropertyId.PROPERTY_ID_CAM_POINT_OF_INTEREST.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            propertyIds[CameraControl.PropertyId.PROPERTY_ID_CAM_ORIENTATION.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            propertyIds[CameraControl.PropertyId.PROPERTY_ID_STATE.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            propertyIds[CameraControl.PropertyId.PROPERTY_ID_AUDIO_SOURCE.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            propertyIds[CameraControl.PropertyId.PROPERTY_ID_CAM_FRAME_RATE_RANGE.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            propertyIds[CameraControl.PropertyId.PROPERTY_ID_CAM_WHITE_BALANCE_RANGE.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            propertyIds[CameraControl.PropertyId.PROPERTY_ID_CAM_TINT_RANGE.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            propertyIds[CameraControl.PropertyId.PROPERTY_ID_CAM_EXPOSURE_COMP_RANGE.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            propertyIds[CameraControl.PropertyId.PROPERTY_ID_CAM_SENSIBILITY_RANGE.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            propertyIds[CameraControl.PropertyId.PROPERTY_ID_CAM_SHUTTER_RANGE.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            propertyIds[CameraControl.PropertyId.PROPERTY_ID_CAM_STABILIZATION_VALUES.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            propertyIds[CameraControl.PropertyId.PROPERTY_ID_CAM_APERTURE_VALUES.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            propertyIds[CameraControl.PropertyId.PROPERTY_ID_CAM_FOCUS_RANGE.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            propertyIds[CameraControl.PropertyId.PROPERTY_ID_AVAILABLE_AUTO_EXPOSURE_PREFERENCES.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            propertyIds[CameraControl.PropertyId.PROPERTY_ID_CAM_AUTO_EXPOSURE_PREFERENCE.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            propertyIds[CameraControl.PropertyId.PROPERTY_ID_CAM_LIGHT.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            propertyIds[CameraControl.PropertyId.PROPERTY_ID_CONTINUOUS_RECORDING.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            propertyIds[CameraControl.PropertyId.PROPERTY_ID_FLICKER_FREE_SHUTTER.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        // The array goes into the final field only after all of its slots are written, and this
        // field is never assigned again.
        $SwitchMap$bmd$cam_app_control$v5$CameraControl$PropertyId = propertyIds;
        // Worked example: if CameraLensType declared TELE, WIDE, ULTRA_WIDE in that order,
        // ordinals 0, 1 and 2 would hold 3, 1 and 2. The lookup for WIDE is still 1 whatever the
        // declaration order.
        int[] lensTypes = new int[CameraLensType.values().length];
        try {
            lensTypes[CameraLensType.WIDE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            lensTypes[CameraLensType.ULTRA_WIDE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            lensTypes[CameraLensType.TELE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$utils$entity$CameraLensType = lensTypes;
        // BACK, EXTERNAL and FRONT get 1 to 3 in the order they are assigned here, and any further
        // LensFacing constant keeps 0.
        int[] lensFacings = new int[LensFacing.values().length];
        try {
            lensFacings[LensFacing.BACK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            lensFacings[LensFacing.EXTERNAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            lensFacings[LensFacing.FRONT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$utils$entity$LensFacing = lensFacings;
        // FRAMES is 1, MINUTES 2 and SECONDS 3, and this numbering follows the order of the
        // assignments rather than the enum's own order.
        int[] intervalTypes = new int[TimelapseIntervalType.values().length];
        try {
            intervalTypes[TimelapseIntervalType.FRAMES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            intervalTypes[TimelapseIntervalType.MINUTES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            intervalTypes[TimelapseIntervalType.SECONDS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$utils$entity$TimelapseIntervalType = intervalTypes;
        // Only two constants are mapped, and any other RemoteCameraAvailableFor value looks up 0.
        int[] availableFor = new int[RemoteCameraAvailableFor.values().length];
        try {
            availableFor[RemoteCameraAvailableFor.CONTROL_AND_MONITOR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            availableFor[RemoteCameraAvailableFor.MONITOR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$utils$entity$RemoteCameraAvailableFor = availableFor;
        // Even with one mapped constant, the array keeps a slot for every ExposureState constant,
        // so looking up any ordinal stays in bounds.
        int[] exposureStates = new int[ExposureState.values().length];
        try {
            exposureStates[ExposureState.LOCKED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$camera$ui$entity$ExposureState = exposureStates;
        // The five point-of-interest types are numbered 1 to 5. The combined exposure-and-focus
        // modes get their own numbers (4 and 5), separate from single-shot exposure (1) and focus
        // (2).
        int[] pointOfInterestTypes = new int[CameraControl.PointOfInterestType.values().length];
        try {
            pointOfInterestTypes[CameraControl.PointOfInterestType.CAM_POE_TYPE_SINGLE_SHOT_AUTO_EXPOSURE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            pointOfInterestTypes[CameraControl.PointOfInterestType.CAM_POE_TYPE_SINGLE_SHOT_AUTO_FOCUS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            pointOfInterestTypes[CameraControl.PointOfInterestType.CAM_POE_TYPE_LOCK_WHITE_BALANCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            pointOfInterestTypes[CameraControl.PointOfInterestType.CAM_POE_TYPE_SINGLE_SHOT_AE_AF.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            pointOfInterestTypes[CameraControl.PointOfInterestType.CAM_POE_TYPE_LOCK_AE_AF.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$bmd$cam_app_control$v5$CameraControl$PointOfInterestType = pointOfInterestTypes;
        // The seven color space profiles run from REC709 as 1 to BT2020_HDR10_PLUS as 7.
        int[] colorSpaces = new int[ColorSpaceProfile.values().length];
        try {
            colorSpaces[ColorSpaceProfile.REC709.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            colorSpaces[ColorSpaceProfile.BT2020_LOG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            colorSpaces[ColorSpaceProfile.BT2020_VENDOR_LOG.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            colorSpaces[ColorSpaceProfile.BT2020_HLG10.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            colorSpaces[ColorSpaceProfile.P3D65.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            colorSpaces[ColorSpaceProfile.BT2020_DOLBY_VISION.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            colorSpaces[ColorSpaceProfile.BT2020_HDR10_PLUS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$utils$entity$ColorSpaceProfile = colorSpaces;
        // WB, AE, AF and AEAF map to 1 through 4, and AEAF has a distinct number rather than one
        // built from the numbers of AE and AF.
        int[] reticleFeatures = new int[ReticleState.Feature.values().length];
        try {
            reticleFeatures[ReticleState.Feature.WB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            reticleFeatures[ReticleState.Feature.AE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            reticleFeatures[ReticleState.Feature.AF.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            reticleFeatures[ReticleState.Feature.AEAF.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$ui$entity$ReticleState$Feature = reticleFeatures;
        int[] previewVisibilities = new int[CameraControl.PreviewVisibility.values().length];
        try {
            previewVisibilities[CameraControl.PreviewVisibility.PREVIEW_VISIBILITY_MULTIVIEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            previewVisibilities[CameraControl.PreviewVisibility.PREVIEW_VISIBILITY_FEATURED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            previewVisibilities[CameraControl.PreviewVisibility.PREVIEW_VISIBILITY_NEXT_TO_FEATURED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            previewVisibilities[CameraControl.PreviewVisibility.PREVIEW_VISIBILITY_HIDDEN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            previewVisibilities[CameraControl.PreviewVisibility.PREVIEW_VISIBILITY_UNSPECIFIED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            previewVisibilities[CameraControl.PreviewVisibility.UNRECOGNIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$bmd$cam_app_control$v5$CameraControl$PreviewVisibility = previewVisibilities;
        int[] exposurePriorities = new int[AutoExposurePriority.values().length];
        try {
            exposurePriorities[AutoExposurePriority.ISO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            exposurePriorities[AutoExposurePriority.SHUTTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            exposurePriorities[AutoExposurePriority.SHUTTER_AND_ISO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$utils$entity$AutoExposurePriority = exposurePriorities;
        // This table is filled last. No table depends on another, so the order in which the twelve
        // tables are built changes no value.
        int[] exposurePreferences = new int[CameraControl.AutoExposurePreference.values().length];
        try {
            exposurePreferences[CameraControl.AutoExposurePreference.AUTO_EXPOSURE_PREFERENCE_ISO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            exposurePreferences[CameraControl.AutoExposurePreference.AUTO_EXPOSURE_PREFERENCE_SHUTTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            exposurePreferences[CameraControl.AutoExposurePreference.AUTO_EXPOSURE_PREFERENCE_SHUTTER_AND_ISO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$bmd$cam_app_control$v5$CameraControl$AutoExposurePreference = exposurePreferences;
    }
}
