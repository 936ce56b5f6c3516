/*
 * Checks that asking to swap the immersive eye sends the camera a write for the opposite eye on
 * the first display it reported. A mock camera reports one display, LCD, whose eye is Left, and it
 * records the requests it receives into a queue. The test connects, waits until the model shows
 * Left, swaps the eye, and then reads the queue until the first immersive write appears.
 */
package com.obrodex.android.remote

import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.blackmagiccam.ui.inappreview.closeAppDatabase
import com.obrodex.android.camera.model.remote.controller.hwcam.RemoteHwControllerCameraModel
import com.obrodex.android.remote.control.hwcam.entity.ImmersiveEye
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppComponent

/** On an immersive hardware camera the other eye is picked for its monitoring display. */
@RunWith(RobolectricTestRunner::class)
class ImmersiveEyeTest {
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    private val component = app.generatedComponent() as AppComponent
    /**
     * A blocking queue lets the test thread wait on entries that the mock server adds from its own
     * thread; each entry is a path followed by its body.
     */
    private val puts = LinkedBlockingQueue<String>()
    /**
     * Only the display list and that display's eye get canned JSON, so the camera reports exactly
     * one display, LCD, and its eye as Left.
     */
    private val camera = hwCameraOnLocalhost(app) { request ->
        hwCameraAnswers(request, mapOf("/monitoring/display" to """{"displays":["LCD"]}""", "/immersive/display/LCD/eye" to """{"eye":"Left"}"""), puts)
    }

    @Before
    fun noDatabaseOfAnEarlierTest() = closeAppDatabase()

    @After
    fun stop() = endRemoteTest(component, camera)

    @Test
    fun swappingTheEyeAsksTheCameraForTheOtherEyeOnItsFirstDisplay() {
        val model = component.hardwareCameraControllerProvider.get() as RemoteHwControllerCameraModel
        connectHwCamera(app, component, camera)
        // Once the connected camera is picked, its data is read: its displays, then the eye the first one shows.
        waitOnMain { model.immersiveEye.value?.takeIf { it == ImmersiveEye.Eye.Left } }

        model.setImmersiveEyeFromCurrent()
        // Each poll waits up to 10 s, and a null result ends the sequence. Writes to other paths
        // are skipped. If no immersive write arrives in time, first throws NoSuchElementException.
        val eyePut = generateSequence { puts.poll(10, TimeUnit.SECONDS) }.first { it.startsWith("/immersive/") }
        // Starting from Left, the swap must PUT Right to the eye path of LCD, the only display
        // reported.
        assertEquals("/immersive/display/LCD/eye {\"eye\":\"Right\"}", eyePut)
    }
}
