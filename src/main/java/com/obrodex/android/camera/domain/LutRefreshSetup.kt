/*
 * Merges the record-LUT flag, display-LUT flag and selected LUT into one stream handled by a
 * LutRefreshCollector, which receives their starting values and a one-permit semaphore.
 */
package com.obrodex.android.camera.domain

import com.obrodex.android.colorutils.luts.Float16Lut
import java.util.concurrent.Semaphore
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.merge

internal suspend fun VideoSession.startLutRefresh() {
    // Snapshots the current values so the collector can compare later emissions against them.
    val prevLut = Ref.ObjectRef<Float16Lut?>().apply { element = lutManager.selectedLut.value }
    val prevFocusAssist = Ref.BooleanRef().apply { element = settings.isDisplayLutEnabled.value }
    val prevLutChanged = Ref.BooleanRef().apply { element = settings.isRecordLutEnabled.value }
    val mutex = Semaphore(1)
    merge(
        settings.isRecordLutEnabled,
        settings.isDisplayLutEnabled,
        lutManager.selectedLut,
    )
        // Skip the initial value emitted by each of the three merged flows
        .drop(3)
        .collect(LutRefreshCollector().also {
            it.semaphore = mutex
            it.session = this
            // lastFlagA starts from the display flag and lastFlagB from the record flag.
            it.lastFlagA = prevFocusAssist
            it.lastFlagB = prevLutChanged
            it.lastLut = prevLut
        })
}
