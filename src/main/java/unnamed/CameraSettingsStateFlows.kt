@file:JvmName("CameraSettingsStateFlows")

package unnamed

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.merge

/**
 * The tint of whichever settings source is current: each change of the current camera or of the
 * linked source picks the source again and follows its tint.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun currentTint(state: CameraSettingsState): Flow<Any?> =
    merge(state.remoteModel.currentCameraFlow, state.remoteModel.linkedSourceFlow)
        .flatMapLatest { state.selectSource().tint }
