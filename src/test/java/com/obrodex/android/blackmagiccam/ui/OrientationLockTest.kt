/*
 * Checks on a Robolectric main screen with the back camera that toggling the current-orientation
 * lock with the display at ROTATION_90 makes the activity request landscape, and that toggling
 * again sets it back to unspecified. The test lets the camera open and its own orientation step
 * pass before the first toggle. After each toggle it runs the main looper until the requested
 * orientation changes. Each test closes the settings database first and cancels the app scope at
 * the end.
 */
package com.obrodex.android.blackmagiccam.ui

import android.content.pm.ActivityInfo
import android.view.Surface
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.blackmagiccam.ui.inappreview.awaitMain
import com.obrodex.android.blackmagiccam.ui.inappreview.closeAppDatabase
import com.obrodex.android.blackmagiccam.ui.inappreview.endAppTest
import com.obrodex.android.blackmagiccam.ui.inappreview.startMainScreen
import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.settings.SettingsManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppComponent

/** Orientation lock: the lock taken in the display's current orientation holds the screen there until it is released. */
@RunWith(RobolectricTestRunner::class)
class OrientationLockTest {
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    private val component = app.generatedComponent() as AppComponent

    @Before
    fun noDatabaseOfAnEarlierTest() = closeAppDatabase()

    @After
    fun stop() = endAppTest(component)

    @Test
    fun theLockHoldsTheCurrentOrientationUntilItIsReleased() {
        startMainScreen(app)
        // single() fails the test if any other activity is resumed besides the main one.
        val activity = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single()
        val settings = component.settingsManagerProvider.get() as SettingsManager
        // The user locks once the camera shows: the camera screen frees the orientation 100 ms after its camera opens.
        awaitMain { (component.cameraModelProvider.get() as CameraModel).cameraFlow.value != null }
        // The condition never holds, so this only advances the main looper's clock by 300 ms and
        // lets the camera screen's delayed orientation change run before the lock is taken.
        awaitMain(300) { false }

        // The lock button with the display turned to landscape.
        runBlocking { settings.toggleLockCurrentOrientation(Surface.ROTATION_90) }
        awaitMain { activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE }
        // awaitMain returns silently on timeout, so this assertion is what fails the test.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)

        // The same call with the same rotation releases the lock taken above.
        runBlocking { settings.toggleLockCurrentOrientation(Surface.ROTATION_90) }
        awaitMain { activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED }
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.requestedOrientation)
    }
}
