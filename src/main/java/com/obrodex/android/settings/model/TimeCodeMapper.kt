/*
 * Passes each TimeCode as the frame-rate provider to AppUtils.createTimeCodeSource, together with
 * TimeCodeValue.converter, and emits the resulting value downstream.
 */
package com.obrodex.android.settings.model

import com.obrodex.android.utils.entity.TimeCode
import kotlinx.coroutines.flow.FlowCollector
import unnamed.AppUtils
import unnamed.TimeCodeValue

class TimeCodeMapper(val downstream: FlowCollector<TimeCodeValue>) : FlowCollector<TimeCode> {
    override suspend fun emit(value: TimeCode) {
        downstream.emit(
            AppUtils.createTimeCodeSource(
                converter = TimeCodeValue.converter,
                frameRateProvider = value,
            ),
        )
    }
}
