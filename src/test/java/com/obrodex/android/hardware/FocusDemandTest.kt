package com.obrodex.android.hardware

import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.hardware.bmdemand.BmdDemandManager
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppComponent
import unnamed.MidiPacketSink
import unnamed.SysexReceiver

/** I4: a USB focus demand's MIDI sysex replies (its id, its wheel position) reach the demand manager. */
@RunWith(RobolectricTestRunner::class)
class FocusDemandTest {
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    private val component = app.generatedComponent() as AppComponent

    @After
    fun stop() = component.appScope.cancel()

    private fun frame(vararg inner: Int) = (listOf(0xF0) + inner.toList() + 0xF7).map { it.toByte() }.toByteArray()

    @Test
    fun theFocusDemandsIdAndWheelPositionArePublishedAndNoiseBetweenFramesIsDropped() {
        val manager = component.bmdDemandManagerProvider.get() as BmdDemandManager
        // As the opened MIDI device's output port is wired: one sink per demand, keyed by its USB product id.
        val port = SysexReceiver(MidiPacketSink(48786, manager), 0)

        // Unique id "AB" (two nibbles a character, low first), then the wheel at 2048/4096, split over two USB packets.
        val id = frame(0x01, 0x01, 0x01, 0x04, 0x02, 0x04)
        val position = frame(0x01, 0x03, 0x00, 0x00, 0x08, 0x00, 0x00, 0x00, 0x00, 0x00)
        val stream = byteArrayOf(0x11, 0xF7.toByte()) + id + position
        port.send(stream, 0, 12)
        port.send(stream, 12, stream.size - 12)

        assertEquals("AB", manager.focusUuid.value)
        assertEquals(null, manager.zoomUuid.value)
        assertEquals(0.5f, manager.focusPosition.value)
    }
}
