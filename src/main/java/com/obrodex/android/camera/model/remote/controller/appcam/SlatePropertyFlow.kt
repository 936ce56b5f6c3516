package com.obrodex.android.camera.model.remote.controller.appcam

import bmd.cam_app_control.v5.CameraControl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

/**
 * One field of the merged slate as a flow, for RemoteControllerSlateModel: [field] 1 camera
 * operator, 2 reel, 3 scene, 4 take, 5 interior light, 6 day, 7 take auto-increment, 8 good take,
 * 9 production name, 10 director. [source] is the slate it follows; it is set before collection.
 */
class SlatePropertyFlow(private val field: Int) : Flow<Any?> {
    @JvmField var source: StateFlow<CameraControl.SlateProperty>? = null

    override suspend fun collect(collector: FlowCollector<Any?>) {
        requireNotNull(source).map { slate ->
            when (field) {
                1 -> slate.cameraOperator
                2 -> slate.reel
                3 -> slate.scene
                4 -> slate.take
                5 -> slate.light == CameraControl.SlateLight.SLATE_LIGHT_INTERIOR
                6 -> slate.timeOfDay == CameraControl.SlateTimeOfDay.SLATE_TIME_OF_DAY_DAY
                7 -> slate.isTakeAutoIncrementEnabled
                8 -> slate.isGoodTakeLastClip
                9 -> slate.productionName
                else -> slate.director
            }
        }.collect(collector)
    }
}
