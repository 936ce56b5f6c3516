package com.obrodex.android.camera.ui.viewmodel

import com.obrodex.android.camera.model.BatteryModel
import com.obrodex.android.camera.model.RecorderModel
import com.obrodex.android.camera.model.StorageModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import unnamed.MediaStatusSource

/**
 * The on-device media status that the storage indicator shows in local mode: the recording time
 * left on the active storage (as the storage model formats it), the phone's battery level and the
 * recorder's status. Without a battery model the battery flow emits nothing, so the indicator
 * keeps its initial level.
 */
class LocalMediaStatus(
    private val storageModel: StorageModel,
    private val recorderModel: RecorderModel,
    private val batteryModel: BatteryModel?,
) : MediaStatusSource {

    override fun remainingTime(): Flow<String> = storageModel.mutableRemainingTimeText.map { it as String }

    override fun battery(): Flow<Int> = batteryModel?.batteryFlow?.map { (it as Number).toInt() } ?: emptyFlow()

    override fun mediaState(): Flow<Any?> = recorderModel.recordingStatusFlow
}
