/*
 * Relays emissions from CameraModel and recorder flows as property-changed events, one PropertyId
 * per flow, while setExposureComp fires the exposure-comp event directly.
 */
@file:JvmName("CameraModelSubordinateExtKt")
@file:JvmMultifileClass

package com.obrodex.android.camera.model

import bmd.cam_app_control.v5.CameraControl.PropertyId
import kotlinx.coroutines.flow.collectLatest

/**
 * collectLatest suspends until the flow completes, so each observer needs its own coroutine; the
 * emitted value is ignored and only the event fires.
 */
private suspend fun CameraModel.observeAvailableCams() =
    lensStatesFlow.collectLatest {
        firePropertyChangedEvent(PropertyId.PROPERTY_ID_AVAILABLE_CAMS)
    }

private suspend fun CameraModel.observeCamZoom() =
    zoomFlow.collectLatest {
        firePropertyChangedEvent(PropertyId.PROPERTY_ID_CAM_ZOOM)
    }

private suspend fun CameraModel.observeCamZoomTransition() =
    recorderModel
        .zoomTransitionFlow
        .collectLatest {
            firePropertyChangedEvent(
                PropertyId.PROPERTY_ID_CAM_ZOOM_TRANSITION
            )
    }

private suspend fun CameraModel.observeExposureCompRange() =
    exposureCompRangeFlow.collectLatest {
        this@observeExposureCompRange.firePropertyChangedEvent(PropertyId.PROPERTY_ID_CAM_EXPOSURE_COMP_RANGE)
    }

private suspend fun CameraModel.setExposureComp(value: Float) =
    firePropertyChangedEvent(PropertyId.PROPERTY_ID_CAM_EXPOSURE_COMP)
