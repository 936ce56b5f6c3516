/*
 * Stops any ongoing recording when session stats raise the drop warning and the drop setting, read
 * at each emission, is STOP_RECORDING.
 */
package com.obrodex.android.camera.domain

import com.obrodex.android.utils.entity.IfMediaDropsFrame

import kotlinx.coroutines.flow.collectLatest

internal suspend fun VideoSession.watchMediaDrops() {
    sessionStats.warningState.collectLatest { isDrop ->
        if (isDrop && settings.ifMediaDropsFrame.value == IfMediaDropsFrame.STOP_RECORDING) {
            recorderModel.stopIfRecording()
        }
    }
}
