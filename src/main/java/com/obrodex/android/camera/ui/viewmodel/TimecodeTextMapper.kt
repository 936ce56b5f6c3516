/*
 * Splits a count into hours, minutes and seconds, e.g. 3725 → "01:02:05"; hours are not capped, so
 * 360000 gives "100:00:00".
 */
package com.obrodex.android.camera.ui.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class TimecodeTextMapper : FlowCollector<Long> {
    internal lateinit var downstream: FlowCollector<String>

    override suspend fun emit(value: Long) {
        val hours = (value / 3600)
        val minutes = (value % 3600).toInt() / 60
        val seconds = (value % 3600).toInt() % 60
        downstream.emit("%02d:%02d:%02d".format(hours, minutes, seconds))
    }
}
