/*
 * Re-emits each setting list sorted ascending by order; the sort is stable, so items with equal
 * order keep their input order.
 */
package com.obrodex.android.camera.ui

import kotlinx.coroutines.flow.FlowCollector

class SortedListMapper : FlowCollector<List<CameraSettingUiItem>> {

    lateinit var downstream: FlowCollector<List<CameraSettingUiItem>>

    override suspend fun emit(value: List<CameraSettingUiItem>) {
        val sorted = value.sortedBy { it.order }
        downstream.emit(sorted)
    }
}
