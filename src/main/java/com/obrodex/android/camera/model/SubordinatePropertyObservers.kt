/*
 * Keeps a remote controller informed of camera properties: each property ID gets its own
 * coroutine, which merges the flows that the property's value depends on and sends a
 * property-changed event whenever any of them emits. All coroutines are children of one
 * coroutineScope, so addSubordinatePropertyObservers returns only after every collector has
 * finished or been cancelled, and an exception in one cancels the others. Each job is also
 * appended to jobs, so code holding that list can cancel the collectors. One flow may feed several
 * properties, so a single change can trigger several events.
 */
package com.obrodex.android.camera.model

import bmd.cam_app_control.v5.CameraControl.PropertyId
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Launches the subordinate property observers and keeps their jobs in [jobs].
 */
internal suspend fun CameraModel.addSubordinatePropertyObservers() = coroutineScope {
    // Available cameras are re-announced only when the lens list flow itself emits.
    jobs.add(launch { observeProperty(PropertyId.PROPERTY_ID_AVAILABLE_CAMS, lensStatesFlow) })
    // The active camera depends on both the chosen lens and the automatic camera choice, so a
    // change to either re-sends it.
    jobs.add(launch { observeProperty(PropertyId.PROPERTY_ID_ACTIVE_CAM, activeLensState, autoCameraIdState) })
    jobs.add(launch { observeProperty(PropertyId.PROPERTY_ID_CAM_ORIENTATION, orientationProvider.rotation, settings.verticalVideoEnabledState) })
    jobs.add(launch { observeProperty(PropertyId.PROPERTY_ID_RECORDING_FORMAT, settings.repository.resolution, settings.colorSpaceProfileState) })
    // Like the other range and value-list properties, this one also watches activeLensState and
    // autoCameraIdState, so switching lens re-announces the range even if the range flow stays
    // silent.
    jobs.add(launch { observeProperty(PropertyId.PROPERTY_ID_CAM_FRAME_RATE_RANGE, frameRateRangeState, activeLensState, autoCameraIdState) })
    // Five settings feed the frame rate, so toggling off-speed or timelapse, or changing any of
    // the three rate or interval values, sends a frame rate event.
    jobs.add(launch { observeProperty(PropertyId.PROPERTY_ID_CAM_FRAMERATE, settings.offSpeedEnabledState, settings.timelapseRecordingState, settings.playbackFrameRateState, settings.offSpeedFrameRateState, settings.timelapseIntervalState) })
    jobs.add(launch { observeProperty(PropertyId.PROPERTY_ID_CAM_SHUTTER_RANGE, activeLensState, autoCameraIdState, shutterAngleState) })
    // Shutter, ISO and exposure compensation all watch exposureState, so one change to it
    // announces all three properties.
    jobs.add(launch { observeProperty(PropertyId.PROPERTY_ID_CAM_SHUTTER, exposureState, shutterValueState) })
    jobs.add(launch { observeProperty(PropertyId.PROPERTY_ID_STATE, settings.remoteCameraAvailableForFlow) })
    jobs.add(launch { observeProperty(PropertyId.PROPERTY_ID_CAM_SENSIBILITY_RANGE, activeLensState, autoCameraIdState) })
    jobs.add(launch { observeProperty(PropertyId.PROPERTY_ID_CAM_SENSIBILITY, exposureState, isoState) })
    jobs.add(launch { observeProperty(PropertyId.PROPERTY_ID_CAM_WHITE_BALANCE_RANGE, whiteBalanceRangeState, activeLensState, autoCameraIdState) })
    // whiteBalanceState is merged here and again for tint, so changing it sends both a white
    // balance and a tint event.
    jobs.add(launch { observeProperty(PropertyId.PROPERTY_ID_CAM_WHITE_BALANCE, whiteBalanceState, kelvinState) })
    jobs.add(launch { observeProperty(PropertyId.PROPERTY_ID_CAM_TINT_RANGE, tintRangeState, activeLensState, autoCameraIdState) })
    jobs.add(launch { observeProperty(PropertyId.PROPERTY_ID_CAM_TINT, whiteBalanceState, tintState) })
    jobs.add(launch { observeProperty(PropertyId.PROPERTY_ID_CAM_FOCUS_RANGE, focusRangeState) })
    jobs.add(launch { observeProperty(PropertyId.PROPERTY_ID_CAM_FOCUS, focusState, focusValueState, focusTransitioningState) })
    jobs.add(launch { observeProperty(PropertyId.PROPERTY_ID_CAM_FOCUS_MARKERS, focusMarkersState, focusTransitionTimeState, focusTransitionModeState) })
    jobs.add(launch { observeProperty(PropertyId.PROPERTY_ID_CAM_ZOOM, zoomFactorState) })
    jobs.add(launch { observeProperty(PropertyId.PROPERTY_ID_CAM_ZOOM_TRANSITION, zoomTransitionState) })
    jobs.add(launch { observeProperty(PropertyId.PROPERTY_ID_CAM_EXPOSURE_COMP_RANGE, exposureCompRangeState, activeLensState, autoCameraIdState) })
    jobs.add(launch { observeProperty(PropertyId.PROPERTY_ID_CAM_EXPOSURE_COMP, exposureState, exposureCompState) })
    jobs.add(launch { observeProperty(PropertyId.PROPERTY_ID_CAM_STABILIZATION_VALUES, stabilizationModesState, activeLensState, autoCameraIdState) })
    jobs.add(launch { observeProperty(PropertyId.PROPERTY_ID_CAM_STABILIZATION, stabilizationModeState, stabilizationEnabledState) })
    jobs.add(launch { observeProperty(PropertyId.PROPERTY_ID_CAM_APERTURE_VALUES, apertureValuesState, activeLensState, autoCameraIdState) })
    jobs.add(launch { observeProperty(PropertyId.PROPERTY_ID_CAM_APERTURE, apertureState) })
    jobs.add(launch { observeProperty(PropertyId.PROPERTY_ID_CAM_POINT_OF_INTEREST, reticleState) })
    jobs.add(launch { observeProperty(PropertyId.PROPERTY_ID_AUDIO_SOURCE, settings.audioSourceNameState, settings.recAudioAsState) })
    jobs.add(launch { observeProperty(PropertyId.PROPERTY_ID_AVAILABLE_AUTO_EXPOSURE_PREFERENCES, autoExposurePriorities) })
    jobs.add(launch { observeProperty(PropertyId.PROPERTY_ID_CAM_AUTO_EXPOSURE_PREFERENCE, autoExposurePriorityState) })
    jobs.add(launch { observeProperty(PropertyId.PROPERTY_ID_CAM_LIGHT, lightEnabledState, settings.lightValueState) })
    jobs.add(launch { observeProperty(PropertyId.PROPERTY_ID_CONTINUOUS_RECORDING, settings.continuousRecordState) })
    // Adding a property means adding a launch like these, so that it gets its own collector and
    // its job is kept in jobs.
    jobs.add(launch { observeProperty(PropertyId.PROPERTY_ID_FLICKER_FREE_SHUTTER, settings.flickerFreeShutter) })
}

/**
 * Announces [id] to the controller whenever one of the states that buildProperty reads for it
 * changes; the states hand over their current values when collected, so it is announced once at
 * the start as well. collectLatest cancels an unfinished event call when a newer value arrives.
 */
private suspend fun CameraModel.observeProperty(id: PropertyId, vararg states: Flow<*>) =
    merge(*states).collectLatest { firePropertyChangedEvent(id) }
