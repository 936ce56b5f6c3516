/*
 * Checks that TimecodeTextMapper turns a count of seconds into hours:minutes:seconds text,
 * capturing its one output through the downstream collector.
 */
package com.obrodex.android.camera.ui.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class TimecodeTextMapperTest {
    private fun text(seconds: Long): String {
        var out = ""
        val mapper = TimecodeTextMapper()
        mapper.downstream = FlowCollector { out = it }
        runBlocking { mapper.emit(seconds) }
        return out
    }

    @Test
    fun recordingTimeShowsHoursMinutesSecondsWithoutWrapping() {
        // 3725 s is 3600 + 120 + 5, so the text is 01:02:05.
        assertEquals("01:02:05", text(3725))
        // 360000 s is exactly 100 hours, so the hours field grows to three digits.
        assertEquals("100:00:00", text(360000))
    }
}
