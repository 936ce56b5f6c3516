/*
 * Serves a remote controller from CameraModel state through the CameraControl and MainMessages
 * protobuf types. Reads go through buildProperty, which turns one PropertyId into a Property
 * snapshot, and buildCamera, which describes each camera for the available-cameras list. Write
 * requests are dispatched by setSubordinateProperty: it holds the mutex from lockFlow and gives
 * the helper's handleConfirmResponse the first chance to answer. Otherwise it routes the request,
 * by the field it carries, to a handler that checks the value against the model's ranges or lists,
 * calls the model setter and answers OK, or answers an invalid-value error carrying the current
 * value rebuilt by buildProperty. handleControllerConnect clears old jobs and starts observers for
 * a new controller, and the remaining functions map between app enums and protobuf enums or
 * resolve lens names.
 */
@file:JvmName("CameraModelSubordinateExtKt")
@file:JvmMultifileClass

package com.obrodex.android.camera.model

import android.graphics.PointF
import android.util.Range
import bmd.cam_app_control.v5.CameraControl
import bmd.cam_app_control.v5.Common
import bmd.cam_app_control.v5.MainMessages
import com.obrodex.android.camera.ui.entity.ExposureState
import com.obrodex.android.camera.ui.entity.FocusState
import com.obrodex.android.camera.ui.entity.StabilizationMode
import com.obrodex.android.camera.ui.entity.WhiteBalanceState
import com.obrodex.android.ui.entity.ReticleState
import com.obrodex.android.utils.entity.AutoExposurePriority
import com.obrodex.android.utils.entity.CameraLensType
import com.obrodex.android.utils.entity.ColorSpaceProfile
import com.obrodex.android.utils.entity.LensFacing
import com.obrodex.android.utils.entity.RemoteCameraAvailableFor
import com.obrodex.android.utils.entity.TimelapseInterval
import com.obrodex.android.utils.entity.TimelapseIntervalType
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.withLock
import kotlin.math.abs
import kotlin.math.roundToInt
import unnamed.CameraDescriptor
import unnamed.CameraValueHelper
import unnamed.SharedUtils
import com.obrodex.android.utils.NumberUtils.roundToDecimals
import android.view.Surface
import com.obrodex.android.camera.model.remote.controller.appcam.toMeteringMode
import com.obrodex.android.camera.model.remote.controller.appcam.toStabilizationLevel
import com.obrodex.android.camera.model.remote.controller.appcam.PointNormalizer
import com.obrodex.android.utils.entity.FlickerFreeShutterMode
import unnamed.SensorInfo

/**
 * Passes the write result and property to the helper from subordinateHelper, along with a lambda
 * that rebuilds the current value of the same property id. buildProperty only runs if the helper
 * calls that lambda, so reading the model waits on the helper's decision.
 */
fun CameraModel.writeResponseWithConfirm(
    result: Boolean,
    property: CameraControl.Property
): MainMessages.WritePropertyResponse =
    subordinateHelper.get().writePropertyWithConfirm(result, property) { buildProperty(property.id) }

/**
 * Cancels the helper's collectJob and every job in jobs, then drops the references and empties the
 * list. handleControllerConnect calls this before startCollecting and before adding observers, so
 * jobs from an earlier connection are cancelled before the new ones are created.
 */
fun CameraModel.cancelPendingJobs() {
    val helper = subordinateHelper.get()
    helper.collectJob?.cancel(null)
    helper.collectJob = null
    jobs.forEach { it.cancel(null) }
    jobs.clear()
}

/** The same, for the observers that pass the model as an argument. */
@JvmName("firePropertyChangedEventOf")
suspend fun firePropertyChangedEvent(cameraModel: CameraModel, id: CameraControl.PropertyId) = cameraModel.firePropertyChangedEvent(id)

/**
 * Checks remote.canSendPropertyChangedEvent and launches notifyPropertyChanged on dispatcher while
 * holding the mutex read from lockFlow, which setSubordinateProperty also takes, so an event
 * requested during a write is decided only after that write returns. The lock covers only the
 * check and the launch. The notification runs in the new coroutine and may run after the lock is
 * released. Ids the remote turns down produce no event and no error.
 */
suspend fun CameraModel.firePropertyChangedEvent(id: CameraControl.PropertyId) {
    lockFlow.value.withLock {
        if (remote.canSendPropertyChangedEvent(id)) {
            scope.launch(dispatcher) {
                notifyPropertyChanged(id)
            }
        }
    }
}

/**
 * Describes one camera descriptor for the available-cameras list by joining the descriptor's
 * ranges with the app's lens state for the same cameraId.
 */
fun CameraModel.buildCamera(camera: CameraDescriptor): CameraControl.Camera {
    // The ranges are cast to their element types. Exposure times are divided into 1_000_000_000
    // below to get shutter denominators, so the longest time sets the slowest shutter. An upper
    // bound of 33_333_333 gives about 30.0, truncated by toInt to 1/30, and a lower bound of
    // 100_000 gives 1/10000.
    val exposureTimeRange = camera.exposureTimeRange as Range<Long>
    val isoRange = camera.isoRange as Range<Int>
    val zoomRange = camera.zoomRange as Range<Float>
    val kelvinRange = camera.kelvinRange as Range<Int>
    // roundToInt rounds to whole millimetres, with ties going up, so 4.25 becomes 4 and 6.5
    // becomes 7.
    val focalLength = camera.focalLength.roundToInt()
    // Null when the camera has no entry in lensStates(). The lens type and the disabled flag below
    // both fall back for that case.
    val lensState = lensStates().firstOrNull { it.cameraId == camera.cameraId }

    // Back and external lenses report BACK_MAIN when marked main. Otherwise the app lens type
    // picks the value: WIDE goes to BACK_WIDE_SECONDARY and ULTRA_WIDE to BACK_WIDE. Every front
    // lens reports FRONT_MAIN, and a missing lens state reports UNSPECIFIED. Both when expressions
    // list every enum entry with no else, so a new LensFacing or CameraLensType entry stops
    // compiling until it gets a branch.
    val lensType = lensState?.let {
        when (it.lensFacing) {
            LensFacing.BACK,
            LensFacing.EXTERNAL -> if (it.isMain) {
                CameraControl.LensType.LENS_TYPE_BACK_MAIN
            } else {
                when (it.lensType) {
                    CameraLensType.WIDE -> CameraControl.LensType.LENS_TYPE_BACK_WIDE_SECONDARY
                    CameraLensType.ULTRA_WIDE -> CameraControl.LensType.LENS_TYPE_BACK_WIDE
                    CameraLensType.TELE -> CameraControl.LensType.LENS_TYPE_BACK_TELE
                }
            }
            LensFacing.FRONT -> CameraControl.LensType.LENS_TYPE_FRONT_MAIN
        }
    } ?: CameraControl.LensType.LENS_TYPE_UNSPECIFIED

    // True only when a lens state exists and is not enabled, so a camera with no lens state is
    // reported as enabled with LENS_TYPE_UNSPECIFIED. The same flag marks the lens unavailable.
    // Frame rate limits are always 24 to 30 over 1. The max aperture is the last entry of
    // apertures, or 1.8 when that list is empty.
    val isDisabled = lensState != null && !lensState.isEnabled

    // The tint limits are taken from the kelvin range as well
    return CameraControl.Camera.newBuilder()
        .setId(camera.remoteId)
        .setIsDisabled(isDisabled)
        .setLens(
            CameraControl.Lens.newBuilder()
                .setType(lensType)
                .setIsUnavailable(isDisabled)
                .setZoomMin(zoomRange.lower)
                .setZoomMax(zoomRange.upper)
                .setMaxAperture(camera.apertures.lastOrNull() as Float? ?: 1.8f)
                .setFocalLengthMm(focalLength)
                .setOpticalZoomFactor(camera.opticalZoomFactor)
                .setIsLightSupported(camera.isLightSupported)
                .setIsLightAutoSupported(false)
                .setLightMaxStrengthSupported(camera.lightMaxStrength)
                .build()
        )
        .setTintMin(kelvinRange.lower)
        .setTintMax(kelvinRange.upper)
        .setFrameRateMin(Common.FrameRate.newBuilder().setNum(24).setDen(1).build())
        .setFrameRateMax(Common.FrameRate.newBuilder().setNum(30).setDen(1).build())
        .setSensibilityIsoMin(isoRange.lower)
        .setSensibilityIsoMax(isoRange.upper)
        .setShutterMin(Common.Shutter.newBuilder().setNum(1).setDen((1_000_000_000f / exposureTimeRange.upper).toInt()).build())
        .setShutterMax(Common.Shutter.newBuilder().setNum(1).setDen((1_000_000_000f / exposureTimeRange.lower).toInt()).build())
        .setWhiteBalanceKelvinMin(kelvinRange.lower)
        .setWhiteBalanceKelvinMax(kelvinRange.upper)
        .build()
}

/**
 * Resolves a lens name sent by the controller to a camera descriptor. A few fixed names pick
 * lenses relative to the cameras that SharedUtils selects, and any other name is parsed as a focal
 * length in millimetres. Returns null when nothing matches or when any step inside the try throws.
 */
fun CameraModel.findLensByName(name: String): CameraDescriptor? {
    val manager = cameraManager
    // awaitReady sits before the try, so anything it throws reaches the caller instead of becoming
    // null. cameraList is read only after it returns.
    manager.awaitReady()
    try {
        // Handle special lens names
        if (name == "LensWASecondary") {
            // Picks a back WIDE lens other than the camera that selectBackCamera chooses. The
            // first such lens state wins, and its id is mapped back to a descriptor from
            // cameraList.
            val cameraOrX = SharedUtils.selectBackCamera(manager.cameraList).cameraId
            val lensState = lensStates().firstOrNull { it.lensFacing == LensFacing.BACK && it.lensType == CameraLensType.WIDE && it.cameraId != cameraOrX } ?: return null
            return manager.cameraList.firstOrNull { it.cameraId == lensState.cameraId }
        }

        if (name == "Lens200mm") {
            // Same search as above, but for a back TELE lens other than the selected back camera.
            val cameraOrX = SharedUtils.selectBackCamera(manager.cameraList).cameraId
            val lensState = lensStates().firstOrNull { it.lensFacing == LensFacing.BACK && it.lensType == CameraLensType.TELE && it.cameraId != cameraOrX } ?: return null
            return manager.cameraList.firstOrNull { it.cameraId == lensState.cameraId }
        }

        if (name == "LensFront") {
            // The plain front name returns whatever selectFrontCamera picks, without consulting
            // lensStates.
            return SharedUtils.selectFrontCamera(manager.cameraList)
        }

        if (name == "LensFrontUltraWide") {
            // Picks any front lens other than the selected front camera, whatever its lens type.
            // When there are several, the first in lensStates order is taken.
            val lensState = lensStates().firstOrNull { it.lensFacing == LensFacing.FRONT && it.cameraId != SharedUtils.selectFrontCamera(manager.cameraList).cameraId } ?: return null
            return manager.cameraList.firstOrNull { it.cameraId == lensState.cameraId }
        }

        // The exact names above are tested first, because names such as LensFrontUltraWide would
        // otherwise reach the number parsing below and fail.
        val facing = if (name.startsWith("LensFront")) LensFacing.FRONT else LensFacing.BACK
        // Strips the prefix and the unit to leave the number. "LensFront12mm" becomes "12" with
        // facing FRONT, and "Lens24mm" becomes "24" with facing BACK. Anything else left over
        // makes toInt throw NumberFormatException, which the catch turns into null.
        val focal = name.replace("LensFront", "").replace("Lens", "").replace("mm", "").toInt()
        // Candidates are physical lenses of the requested facing whose lens type matches
        // CameraLensType.fromFocalLength(focal), and the one with the nearest focal length wins.
        // For 24, with candidates at 26 and 28, the difference of 2 picks 26. On a tie,
        // minByOrNull keeps the first in lensStates order.
        val bestMatch = lensStates().filter { !it.isLogical && it.lensFacing == facing && it.lensType == CameraLensType.fromFocalLength(focal) }.minByOrNull { abs(it.focalLength - focal) } ?: return null
        return manager.cameraList.firstOrNull { it.cameraId == bestMatch.cameraId }
    } catch (e: Exception) {
        // Any exception in the lookups or the parsing ends here as null, which leaves
        // writeActiveCamResponse without a lens state.
        return null
    }
}

/**
 * Gives the remote id of the active camera. While the logical lens is active, the id comes from
 * autoCameraIdState; otherwise it comes from currentCameraId(). That id is looked up in
 * lensStates(), and an empty string is returned when no lens state matches.
 */
val CameraModel.activeCameraId: String
    get() {
        val cameraId = if (activeLensState.value?.isLogical == true) autoCameraIdState.value else currentCameraId()
        return lensStates().firstOrNull { it.cameraId == cameraId }?.remoteId ?: ""
    }

/**
 * Builds the controller-facing value of one property from the model's state at call time. Each
 * branch fills only the field that matches propertyId, and buildWriteResponse uses the result as
 * the current value after a rejected write. An id without a branch yields an empty Property, not
 * one carrying the id.
 */
fun CameraModel.buildProperty(propertyId: CameraControl.PropertyId): CameraControl.Property {
    // The state holders are copied into locals, but each branch still reads .value when it runs,
    // so the snapshot reflects state at that moment.
    val manager = cameraManager
    val wb = whiteBalanceState
    val exposure = exposureState
    val activeLens = activeLensState
    val settings = settings
    return CameraControl.Property.newBuilder()
        .setId(propertyId)
        .also { builder ->
            when (propertyId) {
                CameraControl.PropertyId.PROPERTY_ID_AVAILABLE_CAMS -> {
                    val cameras = mutableListOf<CameraControl.Camera>()
                    // cameraList is only read after awaitReady, as in findLensByName.
                    manager.awaitReady()

                    // Build list of cameras for available cams property
                    manager.cameraList.filter { it.lensFacing == LensFacing.FRONT }.forEach {
                        cameras.add(buildCamera(it))
                    }
                    manager.cameraList.filter { it.lensFacing == LensFacing.BACK }.forEach {
                        cameras.add(buildCamera(it))
                    }

                    // Auto switching is offered when at least one camera reports isSupported. An
                    // empty camera list gives false.
                    builder.availableCams = CameraControl.AvailableCamsProperty.newBuilder()
                        .addAllCameras(cameras)
                        .setIsAutoSupported(
                            manager.cameraList.any { it.isSupported }
                        )
                        .build()
                }

                CameraControl.PropertyId.PROPERTY_ID_ACTIVE_CAM -> {
                    builder.activeCam = CameraControl.ActiveCamProperty.newBuilder()
                        .setCameraId(activeCameraId)
                        .setIsAuto(activeLens.value?.isLogical ?: false)
                        .setIsDisabled(false)
                        .build()
                }

                CameraControl.PropertyId.PROPERTY_ID_RECORDING_FORMAT -> {
                    builder.recordingFormat = CameraControl.CamRecordingFormatProperty.newBuilder()
                        .setWidth(settings.screenWidth)
                        .setHeight(settings.screenHeight)
                        .setColorSpace(
                            when (settings.colorSpaceProfileState.value) {
                                // Both log profiles share one controller value, and any profile
                                // not listed here is sent as UNSPECIFIED.
                                ColorSpaceProfile.REC709 -> CameraControl.ColorSpace.COLOR_SPACE_REC709
                                ColorSpaceProfile.BT2020_LOG,
                                ColorSpaceProfile.BT2020_VENDOR_LOG -> CameraControl.ColorSpace.COLOR_SPACE_APPLE_LOG
                                ColorSpaceProfile.BT2020_HLG10 -> CameraControl.ColorSpace.COLOR_SPACE_REC2020
                                ColorSpaceProfile.P3D65 -> CameraControl.ColorSpace.COLOR_SPACE_P3_D65
                                ColorSpaceProfile.BT2020_DOLBY_VISION -> CameraControl.ColorSpace.COLOR_SPACE_REC2020_HLG
                                ColorSpaceProfile.BT2020_HDR10_PLUS -> CameraControl.ColorSpace.COLOR_SPACE_REC2020_HDR10_PLUS
                                else -> CameraControl.ColorSpace.COLOR_SPACE_UNSPECIFIED
                            }
                        )
                        .build()
                }

                CameraControl.PropertyId.PROPERTY_ID_CAM_FRAMERATE -> {
                    // Rates go out as whole numbers over 1. The playback and off-speed states are
                    // converted with toInt, so a fractional state value loses its fraction.
                    builder.camFramerate = CameraControl.CamFramerateProperty.newBuilder()
                        .setIsOffSpeedEnabled(settings.offSpeedEnabledState.value)
                        .setIsTimelapseRecording(settings.timelapseRecordingState.value)
                        .setPlaybackFrameRate(
                            Common.FrameRate.newBuilder()
                                .setNum(settings.playbackFrameRateState.value.toInt())
                                .setDen(1)
                                .build()
                        )
                        .setOffSpeedFrameRate(
                            Common.FrameRate.newBuilder()
                                .setNum(settings.offSpeedFrameRateState.value.toInt())
                                .setDen(1)
                                .build()
                        )
                        .also { builder ->
                            val timelapseType = when (settings.timelapseIntervalState.value.intervalType) {
                                // This when is exhaustive over TimelapseIntervalType with no else,
                                // so adding a unit means adding a branch here and a reverse branch
                                // in writeCamFramerateResponse.
                                TimelapseIntervalType.FRAMES ->
                                    CameraControl.TimelapseIntervalType.TIMELAPSE_INTERVAL_TYPE_FRAMES
                                TimelapseIntervalType.SECONDS ->
                                    CameraControl.TimelapseIntervalType.TIMELAPSE_INTERVAL_TYPE_SECONDS
                                TimelapseIntervalType.MINUTES ->
                                    CameraControl.TimelapseIntervalType.TIMELAPSE_INTERVAL_TYPE_MINUTES
                            }
                            builder.timelapseInterval = CameraControl.TimelapseInterval.newBuilder()
                                .setType(timelapseType)
                                .setCount(settings.timelapseIntervalState.value.count)
                                .build()
                        }
                        .build()
                }

                CameraControl.PropertyId.PROPERTY_ID_CAM_SHUTTER -> {
                    // shutterValueState holds the denominator of a 1/x shutter, so 47.6 rounds to
                    // 48 and is sent as 1/48. The metering mode comes from the exposure state.
                    builder.camShutter = CameraControl.CamShutterProperty.newBuilder()
                        .setMeteringMode(exposure.value.toMeteringMode())
                        .setShutterSpeed(
                            Common.Shutter.newBuilder()
                                .setNum(1)
                                .setDen(shutterValueState.value.roundToInt())
                                .build()
                        )
                        .build()
                }

                CameraControl.PropertyId.PROPERTY_ID_CAM_SENSIBILITY -> {
                    builder.camSensibility = CameraControl.CamSensibilityProperty.newBuilder()
                        .setSensibilityIso(isoState.value)
                        .setMeteringMode(exposure.value.toMeteringMode())
                        .build()
                }

                CameraControl.PropertyId.PROPERTY_ID_CAM_WHITE_BALANCE -> {
                    builder.camWhiteBalance = CameraControl.CamWhiteBalanceProperty.newBuilder()
                        .setMeteringMode(wb.value.toMeteringMode())
                        .setWhiteBalanceKelvin(kelvinState.value)
                        .setIsDisabled(false)
                        .build()
                }

                CameraControl.PropertyId.PROPERTY_ID_CAM_TINT -> {
                    builder.camTint = CameraControl.CamTintProperty.newBuilder()
                        .setMeteringMode(wb.value.toMeteringMode())
                        .setTint(tintState.value)
                        .build()
                }

                CameraControl.PropertyId.PROPERTY_ID_CAM_FOCUS -> {
                    // isAuto is true only for FocusState.AUTO, and any other focus state reports
                    // manual.
                    builder.camFocus = CameraControl.CamFocusProperty.newBuilder()
                        .setIsAuto(focusState.value == FocusState.AUTO)
                        .setFocusValue(focusValueState.value)
                        .setIsTransitioning(focusTransitioningState.value)
                        .build()
                }

                CameraControl.PropertyId.PROPERTY_ID_CAM_FOCUS_MARKERS -> {
                    val markers = focusMarkersState.value
                    // Markers come from focusMarkersState as a list. Each of the three slots is
                    // read with getOrNull, so a short list or a null entry gives -1.
                    builder.camFocusMarkers = CameraControl.CamFocusMarkersProperty.newBuilder()
                        .setTransitionTimeSecs(focusTransitionTimeState.value)
                        .setTransitionMode(
                            if (focusTransitionModeState.value) {
                                CameraControl.FocusMarkerTransitionMode.FOCUS_MARKER_TRANSITION_MODE_CYCLE
                            } else {
                                CameraControl.FocusMarkerTransitionMode.FOCUS_MARKER_TRANSITION_MODE_BOUNCE
                            }
                        )
                        .also { builder ->
                            if (markers.firstMarker() != -1f) {
                                builder.marker1 = markers.firstMarker()
                            }
                            if (markers.secondMarker() != -1f) {
                                builder.marker2 = markers.secondMarker()
                            }
                            if (markers.thirdMarker() != -1f) {
                                builder.marker3 = markers.thirdMarker()
                            }
                        }
                        .build()
                }

                CameraControl.PropertyId.PROPERTY_ID_CAM_ZOOM -> {
                    builder.camZoom = CameraControl.CamZoomProperty.newBuilder()
                        .setZoomFactor(zoomFactorState.value)
                        .setIsDisabled(false)
                        .build()
                }

                CameraControl.PropertyId.PROPERTY_ID_CAM_ZOOM_TRANSITION -> {
                    builder.camZoomTransition = CameraControl.CamZoomTransitionProperty.newBuilder()
                        .setTransitionTimeSecs(zoomTransitionState.value)
                        .build()
                }

                CameraControl.PropertyId.PROPERTY_ID_CAM_EXPOSURE_COMP -> {
                    builder.camExposureComp = CameraControl.CamExposureCompProperty.newBuilder()
                        .setMeteringMode(exposure.value.toMeteringMode())
                        .setExposureCompStops(exposureCompState.value)
                        .setIsExposureBiasEnabled(false)
                        .build()
                }

                CameraControl.PropertyId.PROPERTY_ID_CAM_STABILIZATION -> {
                    builder.camStabilization = CameraControl.CamStabilizationProperty.newBuilder()
                        .setLevel(stabilizationModeState.value.toStabilizationLevel())
                        .setIsDisabled(!stabilizationEnabledState.value)
                        .build()
                }

                CameraControl.PropertyId.PROPERTY_ID_CAM_APERTURE -> {
                    builder.camAperture = CameraControl.CamApertureProperty.newBuilder()
                        .setAperture(apertureState.value)
                        .build()
                }

                CameraControl.PropertyId.PROPERTY_ID_CAM_POINT_OF_INTEREST -> {
                    // The point is sent only when normPoint is set. The type is sent either way,
                    // chosen by the reticle feature and its lock.
                    val reticle = reticleState.value
                    builder.camPointOfInterest = CameraControl.CamPointOfInterestProperty.newBuilder()
                        .setType(reticle.feature.toPointOfInterestType(reticle.isLocked))
                        .also { builder ->
                            reticle.normPoint?.let {
                                // Converted for the controller with PointNormalizer.toRemote, and
                                // writePointOfInterestResponse reverses this with fromRemote.
                                val point = it.toNormalized()
                                builder.point = Common.PointF.newBuilder().setX(point.x).setY(point.y).build()
                            }
                        }
                        .build()
                }

                CameraControl.PropertyId.PROPERTY_ID_CAM_ORIENTATION -> {
                    // The orientation is the current display rotation from orientationProvider,
                    // mapped by toOrientation below.
                    builder.camOrientation = CameraControl.CamOrientationProperty.newBuilder()
                        .setOrientation(orientationProvider.current().toOrientation())
                        .setIsVerticalVideoEnabled(settings.verticalVideoEnabledState.value)
                        .build()
                }

                CameraControl.PropertyId.PROPERTY_ID_STATE -> {
                    // Exhaustive over RemoteCameraAvailableFor, so each availability setting maps
                    // to exactly one control mode.
                    builder.state = CameraControl.StateProperty.newBuilder()
                        .setControlMode(
                            when (settings.remoteCameraAvailableForFlow.value) {
                                RemoteCameraAvailableFor.CONTROL_AND_MONITOR -> CameraControl.ControlMode.CONTROL_MODE_FULL_CONTROL
                                RemoteCameraAvailableFor.MONITOR -> CameraControl.ControlMode.CONTROL_MODE_MONITOR_ONLY
                            }
                        )
                        .build()
                }
                CameraControl.PropertyId.PROPERTY_ID_AUDIO_SOURCE -> {
                    // resolveAudioSource turns the stored source name into a device display name
                    // from builtInMics when one matches, and otherwise returns the stored name.
                    val languageCode = remote.getLanguageCode()
                    val sourceName = resolveAudioSource(
                        context,
                        settings.audioSourceNameState.value,
                        builtInMics,
                        languageCode
                    )
                    builder.audioSource = CameraControl.AudioSourceProperty.newBuilder()
                        .setActiveSourceName(sourceName)
                        .setNumOfChannels(settings.recAudioAsState.value.numChannels)
                        .build()
                }
                CameraControl.PropertyId.PROPERTY_ID_CAM_FRAME_RATE_RANGE -> {
                    // Min and max are the first and last entries of frameRates, so the list's
                    // order decides them, and first() and last() throw NoSuchElementException when
                    // it is empty. Every entry is also sent as a whole number over 1.
                    val frameRates = this.frameRates
                    builder.camFrameRateRange = CameraControl.CamFrameRateRangeProperty.newBuilder()
                        .setCameraId(activeCameraId)
                        .setFrameRateMin(
                            Common.FrameRate.newBuilder()
                                .setNum(frameRates.first().toInt())
                                .setDen(1)
                                .build()
                        )
                        .setFrameRateMax(
                            Common.FrameRate.newBuilder()
                                .setNum(frameRates.last().toInt())
                                .setDen(1)
                                .build()
                        )
                        .addAllFrameRateValues(
                            frameRates.map { frameRate ->
                                Common.FrameRate.newBuilder()
                                    .setNum(frameRate.toInt())
                                    .setDen(1)
                                    .build()
                            }
                        )
                        .build()
                }

                CameraControl.PropertyId.PROPERTY_ID_CAM_WHITE_BALANCE_RANGE -> {
                    // Each range property is tagged with activeCameraId at build time.
                    val whiteBalanceRange = whiteBalanceRangeState.value
                    builder.camWhiteBalanceRange = CameraControl.CamWhiteBalanceRangeProperty.newBuilder()
                        .setCameraId(activeCameraId)
                        .setWhiteBalanceKelvinMin(whiteBalanceRange.lower)
                        .setWhiteBalanceKelvinMax(whiteBalanceRange.upper)
                        .build()
                }

                CameraControl.PropertyId.PROPERTY_ID_CAM_TINT_RANGE -> {
                    val tintRange = tintRangeState.value
                    builder.camTintRange = CameraControl.CamTintRangeProperty.newBuilder()
                        .setCameraId(activeCameraId)
                        .setTintMin(tintRange.lower)
                        .setTintMax(tintRange.upper)
                        .build()
                }

                CameraControl.PropertyId.PROPERTY_ID_CAM_EXPOSURE_COMP_RANGE -> {
                    val exposureCompRange = exposureCompRangeState.value
                    builder.camExposureCompRange = CameraControl.CamExposureCompRangeProperty.newBuilder()
                        .setCameraId(activeCameraId)
                        .setExposureCompStopsMin(exposureCompRange.lower)
                        .setExposureCompStopsMax(exposureCompRange.upper)
                        .build()
                }

                CameraControl.PropertyId.PROPERTY_ID_CAM_SENSIBILITY_RANGE -> {
                    // With no active lens or descriptor, the range collapses to 0..0.
                    // writeSensibilityResponse falls back the same way, so in that case only ISO 0
                    // passes there.
                    val isoRange = activeLens.value?.descriptor?.isoRange ?: Range(0, 0)
                    builder.camSensibilityRange = CameraControl.CamSensibilityRangeProperty.newBuilder()
                        .setCameraId(activeCameraId)
                        .setSensibilityIsoMin(isoRange.lower)
                        .setSensibilityIsoMax(isoRange.upper)
                        .build()
                }

                CameraControl.PropertyId.PROPERTY_ID_CAM_SHUTTER_RANGE -> {
                    val exposureRange = activeLens.value?.descriptor?.exposureTimeRange

                    // The longest exposure time gives the slowest shutter speed
                    val shutterMin = if (exposureRange != null && exposureRange.upper > 0L) {
                        Common.Shutter.newBuilder()
                            .setNum(1)
                            .setDen((1_000_000_000f / exposureRange.upper).toInt())
                            .build()
                    } else {
                        Common.Shutter.newBuilder()
                            .setNum(1)
                            .setDen(shutterAngleState.value.toInt())
                            .build()
                    }

                    // The > 0 checks keep a zero bound from reaching the division, because 1e9f /
                    // 0 is infinity, which toInt turns into Int.MAX_VALUE. The shortest exposure
                    // gives the fastest shutter: a lower bound of 125_000 ns becomes 1/8000.
                    val shutterMax = if (exposureRange != null && exposureRange.lower > 0L) {
                        Common.Shutter.newBuilder()
                            .setNum(1)
                            .setDen((1_000_000_000f / exposureRange.lower).toInt())
                            .build()
                    } else {
                        // Without a usable lower bound, the fastest shutter is reported as 1/8000,
                        // the same cap that writeShutterResponse applies to requested
                        // denominators.
                        Common.Shutter.newBuilder().setNum(1).setDen(8000).build()
                    }

                    builder.camShutterRange = CameraControl.CamShutterRangeProperty.newBuilder()
                        .setCameraId(activeCameraId)
                        .setShutterMin(shutterMin)
                        .setShutterMax(shutterMax)
                        .build()
                }
                CameraControl.PropertyId.PROPERTY_ID_CAM_STABILIZATION_VALUES -> {
                    // Each supported mode is sent through toStabilizationLevel, in the order of
                    // stabilizationModesState.
                    builder.camStabilizationValues = CameraControl.CamStabilizationValuesProperty.newBuilder()
                        .setCameraId(activeCameraId)
                        .addAllStabilizationLevels(stabilizationModesState.value.map { it.toStabilizationLevel() })
                        .build()
                }

                CameraControl.PropertyId.PROPERTY_ID_CAM_APERTURE_VALUES -> {
                    builder.camApertureValues = CameraControl.CamApertureValuesProperty.newBuilder()
                        .setCameraId(activeCameraId)
                        .addAllApertures(apertureValuesState.value)
                        .build()
                }

                CameraControl.PropertyId.PROPERTY_ID_CAM_FOCUS_RANGE -> {
                    val focusRange = focusRangeState.value
                    builder.camFocusRange = CameraControl.CamFocusRangeProperty.newBuilder()
                        .setFocusMin(focusRange.lower)
                        .setFocusMax(focusRange.upper)
                        .build()
                }

                CameraControl.PropertyId.PROPERTY_ID_AVAILABLE_AUTO_EXPOSURE_PREFERENCES -> {
                    builder.availableAutoExposurePreferences = CameraControl.AvailableAutoExposurePreferencesProperty.newBuilder()
                        .addAllAvailableAutoExposurePreferences(
                            autoExposurePriorities.value.map { priority ->
                                priority.toProtoAutoExposurePreference()
                            }
                        )
                        .build()
                }

                CameraControl.PropertyId.PROPERTY_ID_CAM_AUTO_EXPOSURE_PREFERENCE -> {
                    builder.camAutoExposurePreference = CameraControl.CamAutoExposurePreferenceProperty.newBuilder()
                        .setAutoExposurePreference(
                            autoExposurePriorityState.value.toProtoAutoExposurePreference()
                        )
                        .build()
                }

                CameraControl.PropertyId.PROPERTY_ID_CAM_LIGHT -> {
                    builder.camLight = CameraControl.CamLightProperty.newBuilder()
                        .setIsEnabled(lightEnabledState.value)
                        .apply {
                            // The light value is sent only when it is above 0, rounded to an int,
                            // so 2.5 becomes 3. At 0 or below the field stays unset, while
                            // isEnabled is still sent.
                            settings.lightValueState.value
                                .takeIf { it > 0f }
                                ?.let { setLightValue(it.roundToInt()) }
                        }
                        .build()
                }

                CameraControl.PropertyId.PROPERTY_ID_CONTINUOUS_RECORDING -> {
                    builder.continuousRecording = CameraControl.ContinuousRecordingProperty.newBuilder()
                        .setIsEnabled(settings.continuousRecordState.value)
                        .build()
                }

                // Any flicker-free mode other than OFF is sent as true.
                CameraControl.PropertyId.PROPERTY_ID_FLICKER_FREE_SHUTTER -> {
                    builder.flickerFreeShutter = CameraControl.CamFlickerFreeShutter.newBuilder()
                        .setFlicker(settings.flickerFreeShutter.value != FlickerFreeShutterMode.OFF)
                        .build()
                }

                else -> {
                    // Returning from here exits buildProperty at once and drops the builder that
                    // already held the id, so an unhandled id gives a fully empty Property.
                    return CameraControl.Property.newBuilder().build()
                }
            }
        }
        .build()
}

/**
 * Works like writeResponseWithConfirm, but for rejected values. The helper gets the property and a
 * lambda that rebuilds its current value only if the helper asks for it.
 */
fun CameraModel.invalidValueResponse(property: CameraControl.Property): MainMessages.WritePropertyResponse =
    subordinateHelper.get().invalidValueResponse(property) { buildProperty(property.id) }

/**
 * An OK response carries no values. Any other outcome is INVALID_VALUE, carrying the requested
 * property plus the current value that buildProperty rebuilds for the same id.
 */
fun CameraModel.buildWriteResponse(
    result: Boolean,
    property: CameraControl.Property
): MainMessages.WritePropertyResponse {
    return if (result) {
        MainMessages.WritePropertyResponse.newBuilder()
            .setStatus(MainMessages.WritePropertyStatus.WRITE_PROPERTY_STATUS_OK)
            .build()
    } else {
        MainMessages.WritePropertyResponse.newBuilder()
            .setStatus(MainMessages.WritePropertyStatus.WRITE_PROPERTY_STATUS_ERROR_INVALID_VALUE)
            .setRequestedValue(property)
            .setCurrentValue(buildProperty(property.id))
            .build()
    }
}

/**
 * Runs when a controller connects. The available-cameras event is requested first. Old jobs are
 * then cancelled before the helper starts collecting and before the property observers are added
 * in a new coroutine on dispatcher. The function returns without waiting for
 * addSubordinatePropertyObservers.
 */
suspend fun CameraModel.handleControllerConnect() {
    firePropertyChangedEvent(CameraControl.PropertyId.PROPERTY_ID_AVAILABLE_CAMS)

    cancelPendingJobs()
    subordinateHelper.get().startCollecting()

    scope.launch(dispatcher) {
        addSubordinatePropertyObservers()
    }
}

/**
 * Moves exposure to the state that matches a controller metering mode, and a request for the
 * current state does nothing. For example, going from MANUAL to AUTO calls setExposureAuto(true),
 * while going from LOCKED to MANUAL calls only clearExposureLock and never setExposureAuto.
 */
fun CameraModel.applyMeteringMode(newMode: CameraControl.MeteringMode) {
    val newState = ExposureState.fromMeteringMode(newMode)
    val currentExposure = exposureState

    // Nothing to do when the exposure state does not change
    if (currentExposure.value == newState) {
        return
    }

    when (newState) {
        ExposureState.LOCKED -> {
            clearExposureLock()
        }

        else -> {
            // Switching away from LOCKED goes through the exposure lock,
            // otherwise switch between auto and manual exposure:
            if (currentExposure.value == ExposureState.LOCKED) {
                clearExposureLock()
            } else {
                setExposureAuto(newState == ExposureState.AUTO)
            }
        }
    }
}

/**
 * Applies one write from the controller while holding the mutex from lockFlow, so writes are
 * applied one at a time and property-changed events wait for them. handleConfirmResponse sees the
 * request first, and only when it returns null does the property reach a handler below.
 */
suspend fun CameraModel.setSubordinateProperty(request: MainMessages.WritePropertyRequest): MainMessages.WritePropertyResponse {
    return lockFlow.value.withLock {
        // Handle response in confirm pending property request
        subordinateHelper.get().handleConfirmResponse(request) {
            buildProperty(request.property.id)
        }?.let {
            // withLock is inline and unlocks in a finally block, so this return from inside it
            // still releases the mutex.
            return it
        }

        when {
            // Request for read only property.
            request.property.hasBattery() ||
                request.property.hasCamOrientation() ||
                request.property.hasRecordingFormat() ||
                request.property.hasRecordingState() ||
                request.property.hasCloudState() ||
                request.property.hasActiveStorage() ||
                request.property.hasState() ||
                request.property.hasAudioSource() -> {
                // These properties are only reported, so write requests for them are refused as
                // READ_ONLY without touching state.
                MainMessages.WritePropertyResponse.newBuilder()
                    .setStatus(MainMessages.WritePropertyStatus.WRITE_PROPERTY_STATUS_ERROR_READ_ONLY)
                    .build()
            }
            // Branches are tested in order, and the first field present decides which handler
            // answers.
            request.property.hasActiveCam() -> {
                writeActiveCamResponse(request.property)
            }
            request.property.hasCamFramerate() -> {
                writeCamFramerateResponse(request.property.camFramerate, request.property)
            }
            request.property.hasCamShutter() -> {
                writeShutterResponse(request.property)
            }
            request.property.hasCamSensibility() -> {
                writeSensibilityResponse(request.property)
            }
            request.property.hasCamWhiteBalance() -> {
                writeWhiteBalanceResponse(request.property)
            }
            request.property.hasCamTint() -> {
                writeTintResponse(request.property)
            }
            request.property.hasCamFocus() -> {
                writeFocusResponse(request.property)
            }
            request.property.hasCamFocusMarkers() -> {
                writeFocusMarkersResponse(request.property)
            }
            request.property.hasCamZoom() -> {
                writeZoomResponse(request.property)
            }
            request.property.hasCamZoomTransition() -> {
                writeZoomTransitionResponse(request.property)
            }
            request.property.hasCamExposureComp() -> {
                writeExposureCompensationResponse(request.property)
            }
            request.property.hasCamStabilization() -> {
                writeStabilizationResponse(request.property)
            }
            request.property.hasCamAperture() -> {
                writeApertureResponse(request.property)
            }
            request.property.hasCamPointOfInterest() -> {
                writePointOfInterestResponse(request.property)
            }
            request.property.hasPreviewVisibility() -> {
                writePreviewVisibilityResponse(request.property)
            }
            request.property.hasCamAutoExposurePreference() -> {
                writeAutoExposurePreferenceResponse(request.property)
            }
            request.property.hasCamLight() -> {
                writeLightResponse(request.property)
            }
            else -> {
                // Any other field is answered UNSPECIFIED with no state change.
                MainMessages.WritePropertyResponse.newBuilder()
                    .setStatus(MainMessages.WritePropertyStatus.WRITE_PROPERTY_STATUS_UNSPECIFIED)
                    .build()
            }
        }
    }
}

/**
 * Launches setWhiteBalanceTint in scope and returns at once, so writeTintResponse answers before
 * the tint has been applied.
 */
fun CameraModel.setWhiteBalanceTintFromRemote(tint: Int) {
    scope.launch {
        setWhiteBalanceTint(tint)
    }
}

/**
 * Launches setWhiteBalanceTemp the same way, and writeWhiteBalanceResponse does not wait for it.
 */
private fun CameraModel.setWhiteBalanceTempFromRemote(kelvin: Int) {
    scope.launch {
        setWhiteBalanceTemp(kelvin)
    }
}

/**
 * Exhaustive over AutoExposurePriority, so a new priority fails to compile until it gets a
 * protobuf value here.
 */
fun AutoExposurePriority.toProtoAutoExposurePreference(): CameraControl.AutoExposurePreference {
    return when (this) {
        AutoExposurePriority.ISO -> CameraControl.AutoExposurePreference.AUTO_EXPOSURE_PREFERENCE_ISO
        AutoExposurePriority.SHUTTER_SPEED -> CameraControl.AutoExposurePreference.AUTO_EXPOSURE_PREFERENCE_SHUTTER
        AutoExposurePriority.SHUTTER_AND_ISO -> CameraControl.AutoExposurePreference.AUTO_EXPOSURE_PREFERENCE_SHUTTER_AND_ISO
    }
}

/**
 * Any other value, such as UNRECOGNIZED, becomes ISO. writeAutoExposurePreferenceResponse then
 * checks ISO against the supported list rather than rejecting the unknown value outright.
 */
fun CameraControl.AutoExposurePreference.fromProtoAutoExposurePreference(): AutoExposurePriority {
    return when (this) {
        CameraControl.AutoExposurePreference.AUTO_EXPOSURE_PREFERENCE_ISO -> AutoExposurePriority.ISO
        CameraControl.AutoExposurePreference.AUTO_EXPOSURE_PREFERENCE_SHUTTER -> AutoExposurePriority.SHUTTER_SPEED
        CameraControl.AutoExposurePreference.AUTO_EXPOSURE_PREFERENCE_SHUTTER_AND_ISO -> AutoExposurePriority.SHUTTER_AND_ISO
        else -> AutoExposurePriority.ISO
    }
}

/**
 * Only AEAF depends on isLocked: locked gives LOCK_AE_AF and unlocked gives SINGLE_SHOT_AE_AF.
 * Each other feature maps to one type whatever the lock.
 */
fun ReticleState.Feature.toPointOfInterestType(isLocked: Boolean): CameraControl.PointOfInterestType {
    return when (this) {
        ReticleState.Feature.WB -> CameraControl.PointOfInterestType.CAM_POE_TYPE_LOCK_WHITE_BALANCE
        ReticleState.Feature.AE -> CameraControl.PointOfInterestType.CAM_POE_TYPE_SINGLE_SHOT_AUTO_EXPOSURE
        ReticleState.Feature.AF -> CameraControl.PointOfInterestType.CAM_POE_TYPE_SINGLE_SHOT_AUTO_FOCUS
        ReticleState.Feature.AEAF -> {
            if (isLocked) CameraControl.PointOfInterestType.CAM_POE_TYPE_LOCK_AE_AF else CameraControl.PointOfInterestType.CAM_POE_TYPE_SINGLE_SHOT_AE_AF
        }
    }
}

/**
 * Switches the active camera or toggles auto camera. The requested camera id is resolved with
 * findLensByName and matched to a lens state. When only the auto flag differs, it is applied with
 * setAutoCam while no recording runs and refused during recording. Otherwise the lens must exist
 * and be enabled before setActiveLens is called.
 */
fun CameraModel.writeActiveCamResponse(
    property: CameraControl.Property
): MainMessages.WritePropertyResponse {
    val activeCam = property.activeCam

    // A disabled active camera needs no change, just return true
    if (activeCam.isDisabled) {
        return buildWriteResponse(true, property)
    }

    // Find the lens state by name
    val baseCamera = findLensByName(activeCam.cameraId)
    val lensState = baseCamera?.let { cam ->
        lensStates().firstOrNull { it.cameraId == cam.cameraId }
    }

    // True only for a manual request naming a found lens other than the active one. With auto off,
    // a request with isAuto true gives false and only toggles auto. With auto on, a manual request
    // naming a different lens gives true, skips the toggle and goes on to setActiveLens.
    val cameraReallyChanged = !activeCam.isAuto &&
        lensState != null && lensState.cameraId != activeLensState.value?.cameraId

    // Check if the active camera function is allowed
    if (activeCam.isAuto != autoCamState.value && !cameraReallyChanged) {
        return if (!isRecordingActive()) {
            // runBlocking blocks the calling thread until setAutoCam returns, so the OK response
            // is built after the change.
            runBlocking {
                setAutoCam(activeCam.isAuto)
                buildWriteResponse(true, property)
            }
        } else {
            invalidValueResponse(property)
        }
    }

    if (lensState == null || !lensState.isEnabled) {
        return invalidValueResponse(property)
    }

    // As above, the OK response is built only after setActiveLens returns.
    return runBlocking {
        setActiveLens(lensState)
        buildWriteResponse(true, property)
    }
}

/**
 * Present markers are checked against focusRangeState, inclusive at both ends, before anything is
 * set. One out-of-range marker rejects the whole write and leaves the markers, transition mode and
 * transition time untouched. A marker missing from the request becomes -1, the value buildProperty
 * skips when reporting.
 */
fun CameraModel.writeFocusMarkersResponse(
    property: CameraControl.Property
): MainMessages.WritePropertyResponse {
    val focusRangeState = focusRangeState
    val camFocusMarkers = property.camFocusMarkers

    val focusMarker1 = if (camFocusMarkers.hasMarker1()) {
        when {
            camFocusMarkers.marker1 in focusRangeState.value -> {
                camFocusMarkers.marker1
            }

            else -> {
                return buildWriteResponse(false, property)
            }
        }
    } else {
        -1f
    }
    val focusMarker2 = if (camFocusMarkers.hasMarker2()) {
        when {
            camFocusMarkers.marker2 in focusRangeState.value -> {
                camFocusMarkers.marker2
            }

            else -> {
                return buildWriteResponse(false, property)
            }
        }
    } else {
        -1f
    }
    val focusMarker3 = if (camFocusMarkers.hasMarker3()) {
        when {
            camFocusMarkers.marker3 in focusRangeState.value -> {
                camFocusMarkers.marker3
            }

            else -> {
                return buildWriteResponse(false, property)
            }
        }
    } else {
        -1f
    }

    val focusMarkers = listOf(focusMarker1, focusMarker2, focusMarker3)
    // The three values are always written together, so a request with only marker1 replaces
    // markers 2 and 3 with -1.
    setFocusMarkers(focusMarkers)

    if (camFocusMarkers.hasTransitionMode()) {
        setTransitionMode(
            camFocusMarkers.transitionMode ==
                CameraControl.FocusMarkerTransitionMode.FOCUS_MARKER_TRANSITION_MODE_CYCLE
        )
    }

    if (camFocusMarkers.hasTransitionTimeSecs()) {
        // The transition time goes through roundToDecimals with 1 before it is stored. Mode and
        // time are each applied only when present in the request.
        val roundedTransitionTime = roundToDecimals(camFocusMarkers.transitionTimeSecs, 1)
        setTransitionTime(roundedTransitionTime)
    }

    return buildWriteResponse(true, property)
}

/**
 * A focus value, when present, must lie in focusRangeState. An out-of-range value rejects the
 * write before the transition flag or the auto mode is changed.
 */
fun CameraModel.writeFocusResponse(
    property: CameraControl.Property
): MainMessages.WritePropertyResponse {
    val camFocus = property.camFocus

    if (camFocus.hasFocusValue()) {
        when {
            camFocus.focusValue in focusRangeState.value -> {
                setFocusValue(camFocus.focusValue)
            }

            else -> {
                return buildWriteResponse(false, property)
            }
        }
    }

    if (camFocus.hasIsTransitioning()) {
        setFocusTransitioning(camFocus.isTransitioning)
    }

    // isAuto is read without a presence check, and an unset protobuf bool reads as false, so a
    // request that omits it switches auto focus off when it is on. setAutoFocus is called only
    // when the requested mode differs from the current one.
    val toUpdate = camFocus.isAuto != (focusState.value == FocusState.AUTO)
    if (toUpdate) {
        setAutoFocus(camFocus.isAuto)
    }

    return buildWriteResponse(true, property)
}

/**
 * When an ISO is present, it must lie in the active lens's isoRange, which is 0..0 with no lens,
 * and it is set only then. Without an ISO, the request is taken as a metering mode change and
 * always answered OK.
 */
fun CameraModel.writeSensibilityResponse(
    property: CameraControl.Property
): MainMessages.WritePropertyResponse {
    val camSensibility = property.camSensibility

    val accepted = when {
        camSensibility.hasSensibilityIso() -> {
            val iso = camSensibility.sensibilityIso
            val range = activeLensState.value?.descriptor?.isoRange ?: Range(0, 0)
            val isValid = iso in range

            if (isValid) setIso(iso)

            isValid
        }

        else -> {
            applyMeteringMode(camSensibility.meteringMode)

            true
        }
    }

    return buildWriteResponse(result = accepted, property = property)
}

/**
 * With a point, the controller's coordinates are turned back into screen space and routed by type
 * to one setter, and types not listed are ignored. Without a point, the focus point is cleared.
 * Every request is answered OK.
 */
fun CameraModel.writePointOfInterestResponse(
    property: CameraControl.Property
): MainMessages.WritePropertyResponse {
    val camPointOfInterest = property.camPointOfInterest
    if (camPointOfInterest.hasPoint()) {
        val point = PointF(camPointOfInterest.point.x, camPointOfInterest.point.y).toScreen()
        when (camPointOfInterest.type) {
            CameraControl.PointOfInterestType.CAM_POE_TYPE_SINGLE_SHOT_AUTO_FOCUS -> setFocusPoint(point)
            CameraControl.PointOfInterestType.CAM_POE_TYPE_SINGLE_SHOT_AUTO_EXPOSURE -> setMeteringPoint(point)
            CameraControl.PointOfInterestType.CAM_POE_TYPE_LOCK_WHITE_BALANCE -> setPanPoint(point)
            CameraControl.PointOfInterestType.CAM_POE_TYPE_SINGLE_SHOT_AE_AF -> setTouchPoint(point)
            CameraControl.PointOfInterestType.CAM_POE_TYPE_LOCK_AE_AF -> setZoomCenter(point)
            else -> {} // Ignored
        }
    } else {
        clearFocusPoint()
    }

    return buildWriteResponse(true, property)
}

/**
 * The request carries a shutter angle, a shutter speed or only a metering mode. Both numeric forms
 * are checked against a denominator cap of 8000, with shutterAngleState as the lower bound, before
 * setShutter is called. The metering-only form always succeeds.
 */
fun CameraModel.writeShutterResponse(
    property: CameraControl.Property
): MainMessages.WritePropertyResponse {
    val currentShutter = shutterAngleState
    val camShutter = property.camShutter

    val accepted = when {
        camShutter.hasShutterAngle() -> {
            // Trace: with shutterAngleState at 48 and an angle of 180, 48 * 360 / 180 = 96. That
            // is at most 8000 and at least 48, so 96 is passed to setShutter. An angle of 720
            // gives 24, which is below 48, so it is rejected.
            val value = (currentShutter.value.toInt() * 360 / camShutter.shutterAngle).roundToInt().toFloat()
            val isValid = value <= 8000f && currentShutter.value.toInt() <= value
            if (isValid) setShutter(value)
            isValid
        }

        camShutter.hasShutterSpeed() -> {
            // Only the denominator is read, so 1/50 and 2/50 both set 50. With shutterAngleState
            // at 48, 1/50 passes and 1/24 fails.
            val value = camShutter.shutterSpeed.den.toFloat()
            val isValid = value <= 8000f &&
                currentShutter.value.toInt() <= value

            if (isValid) {
                setShutter(value)
            } else {
                // During timelapse recording the predefined shutter values are accepted too
                if (settings.timelapseRecordingState.value) {
                    // During timelapse recording, a rejected denominator is still applied if it is
                    // one of CameraValueHelper.STOP_VALUES, and OK is returned at once. Outside
                    // timelapse the rejection stands.
                    if (CameraValueHelper.STOP_VALUES.contains(value)) {
                        setShutter(value)
                        return buildWriteResponse(true, property)
                    }
                }
            }

            isValid
        }

        else -> {
            applyMeteringMode(camShutter.meteringMode)
            true
        }
    }

    return buildWriteResponse(result = accepted, property = property)
}

/**
 * A disabled request is answered OK without changing anything. Otherwise the level must map to a
 * mode listed in stabilizationModesState.
 */
fun CameraModel.writeStabilizationResponse(
    property: CameraControl.Property
): MainMessages.WritePropertyResponse {
    val isDisabled = property.camStabilization.isDisabled
    // Disabled stabilization does nothing
    if (isDisabled) {
        return buildWriteResponse(true, property)
    }

    val level = property.camStabilization.level
    val mode = StabilizationMode.fromStabilizationLevel(level)

    val accepted = mode in stabilizationModesState.value
    if (accepted) setStabilizationMode(mode)

    return buildWriteResponse(result = accepted, property = property)
}

fun CameraModel.writeTintResponse(
    property: CameraControl.Property
): MainMessages.WritePropertyResponse {
    val camTint = property.camTint

    val newMode = WhiteBalanceState.fromMeteringMode(camTint.meteringMode)

    val currentAutoTemp = whiteBalanceState
    if (currentAutoTemp.value != newMode) {
        // The white balance mode is applied before the tint is checked, so it stays changed even
        // when the tint below is rejected.
        setWhiteBalanceState(newMode)
    }

    var result = true

    // A tint equal to the current one changes nothing and still answers OK. A new tint must lie in
    // tintRangeState, and it is then launched asynchronously, so OK goes out before the tint is
    // applied.
    if (camTint.hasTint() && camTint.tint != tintState.value) {
        if (camTint.tint in tintRangeState.value) {
            setWhiteBalanceTintFromRemote(camTint.tint)
        } else {
            result = false
        }
    }

    return buildWriteResponse(result = result, property = property)
}

/**
 * Mirrors writeTintResponse for kelvin. A disabled request is OK with no change, the metering mode
 * is applied first, and a changed kelvin must lie in whiteBalanceRangeState before
 * setWhiteBalanceTemp is launched.
 */
fun CameraModel.writeWhiteBalanceResponse(
    property: CameraControl.Property
): MainMessages.WritePropertyResponse {
    val camWhiteBalance = property.camWhiteBalance

    // A disabled white balance needs no change, return true
    if (camWhiteBalance.isDisabled) {
        return buildWriteResponse(true, property)
    }

    val value = WhiteBalanceState.fromMeteringMode(camWhiteBalance.meteringMode)
    val wb = whiteBalanceState
    if (wb.value != value) {
        setWhiteBalanceState(value)
    }

    var result = true
    if (camWhiteBalance.hasWhiteBalanceKelvin() && camWhiteBalance.whiteBalanceKelvin != kelvinState.value) {
        if (camWhiteBalance.whiteBalanceKelvin in whiteBalanceRangeState.value) {
            val kelvinTemperature = camWhiteBalance.whiteBalanceKelvin
            setWhiteBalanceTempFromRemote(kelvinTemperature)
        } else {
            result = false
        }
    }

    return buildWriteResponse(result, property)
}

fun CameraModel.writePreviewVisibilityResponse(
    property: CameraControl.Property
): MainMessages.WritePropertyResponse {
    val remote = remote
    val previewVisibilityValue = property.previewVisibility.previewVisibility
    when (previewVisibilityValue) {
        // Multiview is shown the same way as featured. Unspecified and unrecognized values hide
        // the preview. With no preview layout, nothing happens, but OK is still returned.
        // (No preview layout exists on this side: the remote control keeps none.)
        CameraControl.PreviewVisibility.PREVIEW_VISIBILITY_FULL,
        CameraControl.PreviewVisibility.PREVIEW_VISIBILITY_MULTIVIEW,
        CameraControl.PreviewVisibility.PREVIEW_VISIBILITY_FEATURED -> {}
        CameraControl.PreviewVisibility.PREVIEW_VISIBILITY_NEXT_TO_FEATURED -> {}
        CameraControl.PreviewVisibility.PREVIEW_VISIBILITY_HIDDEN,
        CameraControl.PreviewVisibility.PREVIEW_VISIBILITY_UNSPECIFIED,
        CameraControl.PreviewVisibility.UNRECOGNIZED -> {
        }
    }
    return buildWriteResponse(true, property)
}

/**
 * A disabled request is OK with no change. Otherwise the factor must lie in zoomRangeState, so a
 * request of 0.5 against a range of 1.0 to 10.0 is rejected and answered with the current zoom.
 */
private fun CameraModel.writeZoomResponse(
    property: CameraControl.Property
): MainMessages.WritePropertyResponse {
    val camZoom = property.camZoom
    return if (camZoom.isDisabled) {
        buildWriteResponse(true, property)
    } else {
        val result = camZoom.zoomFactor in zoomRangeState.value

        if (result) setZoom(camZoom.zoomFactor)

        buildWriteResponse(result, property)
    }
}

private fun CameraModel.writeZoomTransitionResponse(
    property: CameraControl.Property
): MainMessages.WritePropertyResponse {
    // The transition time is written straight into the state with no range check, and the response
    // is always OK.
    zoomTransitionState.value = property.camZoomTransition.transitionTimeSecs

    return buildWriteResponse(true, property)
}

private fun CameraModel.writeExposureCompensationResponse(
    property: CameraControl.Property
): MainMessages.WritePropertyResponse {
    val camExposureComp = property.camExposureComp

    // Stops, when present, go to setExposureCompensation with no range check here; otherwise the
    // metering mode is applied. Either way the answer is OK.
    if (camExposureComp.hasExposureCompStops()) {
        setExposureCompensation(camExposureComp.exposureCompStops)
    } else {
        applyMeteringMode(camExposureComp.meteringMode)
    }

    return buildWriteResponse(true, property)
}

private fun CameraModel.writeApertureResponse(
    property: CameraControl.Property
): MainMessages.WritePropertyResponse {
    val camAperture = property.camAperture

    val aperture = camAperture.aperture

    // Membership uses equality, so a nearby value such as 2.79 against a list holding 2.8 is
    // rejected.
    val valid = aperture in apertureValuesState.value
    if (valid) setAperture(aperture)

    return buildWriteResponse(result = valid, property = property)
}

/**
 * runBlocking lets the body return early with return@runBlocking. Every change is started with
 * scope.launch, and runBlocking does not wait for those coroutines, so the response is built
 * without waiting for their setters. The off-speed and timelapse toggles are launched only when
 * they differ from settings.
 */
private fun CameraModel.writeCamFramerateResponse(
    camFramerate: CameraControl.CamFramerateProperty,
    property: CameraControl.Property
): MainMessages.WritePropertyResponse = runBlocking {
    if (camFramerate.isOffSpeedEnabled != settings.offSpeedEnabledState.value) {
        scope.launch {
            setOffSpeedEnabled(camFramerate.isOffSpeedEnabled)
        }
    }

    if (camFramerate.isTimelapseRecording != settings.timelapseRecordingState.value) {
        scope.launch {
            setTimelapseEnabled(camFramerate.isTimelapseRecording)
        }
    }

    // UNSPECIFIED, UNRECOGNIZED or any other type rejects the request, and the toggles above have
    // already been launched by the time this check runs.
    val timelapseType = when (camFramerate.timelapseInterval.type) {
        CameraControl.TimelapseIntervalType.TIMELAPSE_INTERVAL_TYPE_FRAMES ->
            TimelapseIntervalType.FRAMES
        CameraControl.TimelapseIntervalType.TIMELAPSE_INTERVAL_TYPE_SECONDS ->
            TimelapseIntervalType.SECONDS
        CameraControl.TimelapseIntervalType.TIMELAPSE_INTERVAL_TYPE_MINUTES ->
            TimelapseIntervalType.MINUTES

        else -> {
            return@runBlocking buildWriteResponse(false, property)
        }
    }

    // The interval must match a TimelapseInterval entry exactly by unit and count. A count with no
    // entry rejects the request before the interval or the frame rate is changed.
    val interval = TimelapseInterval.entries.firstOrNull {
        it.intervalType == timelapseType && it.count == camFramerate.timelapseInterval.count
    } ?: return@runBlocking buildWriteResponse(false, property)

    scope.launch {
        setTimelapseInterval(interval)
    }

    // Only the numerators are passed and the request's denominators are not read, so 30000/1001
    // would be taken as 30000.
    scope.launch {
        changeFrameRate(
            playbackFps = camFramerate.playbackFrameRate.num,
            offSpeedFps = camFramerate.offSpeedFrameRate.num
        )
    }

    return@runBlocking buildWriteResponse(true, property)
}

/**
 * Unknown protobuf values become ISO first, so they are accepted only when ISO is among
 * autoExposurePriorities.
 */
private fun CameraModel.writeAutoExposurePreferenceResponse(
    property: CameraControl.Property
): MainMessages.WritePropertyResponse {
    val autoExposurePreference = property.camAutoExposurePreference.autoExposurePreference
    val requestedPreference = autoExposurePreference.fromProtoAutoExposurePreference()

    val accepted = requestedPreference in autoExposurePriorities.value
    if (accepted) setAutoExposurePriority(requestedPreference)

    return buildWriteResponse(result = accepted, property = property)
}

private fun CameraModel.writeLightResponse(
    property: CameraControl.Property
): MainMessages.WritePropertyResponse {
    val camLight = property.camLight

    // An absent light value is passed as -1, and the response follows the Boolean that setLight
    // returns.
    val result = setLight(
        camLight.isEnabled,
        if (camLight.hasLightValue()) camLight.lightValue.toFloat() else -1f
    )

    return buildWriteResponse(result, property)
}

// The focus markers travel as three values; a missing marker is -1.
private fun List<Float?>.firstMarker(): Float = getOrNull(0) ?: -1f

private fun List<Float?>.secondMarker(): Float = getOrNull(1) ?: -1f

private fun List<Float?>.thirdMarker(): Float = getOrNull(2) ?: -1f

// Points of interest travel as fractions of the frame, in both directions (PointNormalizer).
private fun PointF.toNormalized(): PointF = PointNormalizer.toRemote(this)

private fun PointF.toScreen(): PointF = PointNormalizer.fromRemote(this)

/** The display rotation now, a Surface.ROTATION_* value. */
private fun SensorInfo.current(): Int = rotation.value

/** Upright and upside-down are portrait; turned left or right are the two landscapes. */
private fun Int.toOrientation(): CameraControl.CamOrientation = when (this) {
    Surface.ROTATION_90 -> CameraControl.CamOrientation.CAM_ORIENTATION_LANDSCAPE
    Surface.ROTATION_270 -> CameraControl.CamOrientation.CAM_ORIENTATION_LANDSCAPE_REVERSED
    else -> CameraControl.CamOrientation.CAM_ORIENTATION_PORTRAIT
}

/** The interval of that unit and count, e.g. SECONDS and 10 give TEN_SECONDS. */
private fun TimelapseInterval(intervalType: TimelapseIntervalType, value: Int): TimelapseInterval =
    TimelapseInterval.entries.first { it.intervalType == intervalType && it.count == value }

/**
 * The name of the selected audio input as the controller shows it: the device's own name when
 * the input is one of the connected devices (the built-in choice: its first mic), else the stored name.
 */
private fun resolveAudioSource(
    context: android.content.Context,
    sourceName: String,
    devices: List<*>,
    languageCode: String
): String {
    // Removes the BUILT_IN_SOURCE prefix from the stored name and compares what is left with each
    // device id as a string. A stored name made of that prefix plus an id matches the device with
    // that id. Entries of devices that are not AudioDeviceDescriptor are ignored.
    val device = devices.filterIsInstance<unnamed.AudioDeviceDescriptor>()
        .firstOrNull { it.device.id.toString() == sourceName.removePrefix(BUILT_IN_SOURCE) }
    // Without a match, or when the matched device has no display name, the stored name is returned
    // as it is.
    return device?.displayName?.toString() ?: sourceName
}
