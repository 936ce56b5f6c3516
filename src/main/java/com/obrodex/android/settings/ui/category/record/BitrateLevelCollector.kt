/*
 * Ignores each upstream value and emits the entry of viewModel.bitrateLevelsFlow at the position
 * of the model's current BitrateLevel in BitrateLevel.entries. For example, if the current level
 * is the third enum entry (index 2), it emits element 2 of the list. It emits null when that list
 * is shorter or the level is not found.
 */
package com.obrodex.android.settings.ui.category.record

import com.obrodex.android.utils.entity.BitrateLevel
import kotlinx.coroutines.flow.FlowCollector
import unnamed.RecordPanelViewModel

// Collector: 모델의 현재 BitrateLevel 순서에 해당하는 항목을 bitrateLevelsFlow 에서 선택
class BitrateLevelCollector(
    val downstream: FlowCollector<BitrateLevel?>,
    val viewModel: RecordPanelViewModel,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val bitrateLevels = viewModel.bitrateLevelsFlow
        val current = viewModel.model.bitrateLevel.value

        val index = BitrateLevel.entries.indexOf(current)
        val selected = if (index >= 0) {
            bitrateLevels.value.elementAtOrNull(index)
        } else null

        downstream.emit(selected)
    }
}
