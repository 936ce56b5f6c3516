/*
 * Tests the update check that runs when the main screen starts, using a FakeAppUpdateManager
 * placed into the app's InAppUpdates before the screen starts. The first test sets what the fake
 * reports and checks which flow it shows. The second test accepts a flexible update and lets it
 * download. It then finds the dialog that the view model raises and taps outside that dialog's
 * window.
 */
package com.obrodex.android.blackmagiccam.ui.inappupdates

import android.os.SystemClock
import android.view.MotionEvent
import androidx.lifecycle.ViewModelProvider
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.blackmagiccam.ui.MainActivity
import com.obrodex.android.blackmagiccam.ui.MainActivityViewModel
import com.obrodex.android.blackmagiccam.ui.inappreview.awaitMain
import com.obrodex.android.blackmagiccam.ui.inappreview.closeAppDatabase
import com.obrodex.android.blackmagiccam.ui.inappreview.endAppTest
import com.obrodex.android.blackmagiccam.ui.inappreview.startMainScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import unnamed.AppComponent

/** The update check at the main screen's start: Play's answer decides whether an update flow shows. */
@RunWith(RobolectricTestRunner::class)
class InAppUpdateCheckTest {
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    private val component = app.generatedComponent() as AppComponent

    @Before
    fun noDatabaseOfAnEarlierTest() = closeAppDatabase()

    @After
    fun stop() = endAppTest(component)

    @Test
    fun noUpdateShowsNothingAndAnUrgentUpdateShowsTheImmediateFlow() {
        // The fake is installed as an already-computed lazy, so it must be in place before
        // startMainScreen runs the check.
        val play = FakeAppUpdateManager(app)
        (component.inAppUpdateManagerProvider.get() as InAppUpdates).appUpdateManagerState = lazyOf(play)
        startMainScreen(app)
        // The condition never holds, so this waits the full second; a flow shown late would still
        // be caught by the assertion.
        awaitMain(1_000) { false }
        assertEquals(false to false, play.isImmediateFlowVisible to play.isConfirmationDialogVisible)

        // Version code 2 with priority 3 is the case the check turns into the immediate flow, with
        // no confirmation dialog.
        play.setUpdateAvailable(2)
        play.setUpdatePriority(3)
        startMainScreen(app)
        awaitMain { play.isImmediateFlowVisible }
        assertEquals(true to false, play.isImmediateFlowVisible to play.isConfirmationDialogVisible)
    }

    @Test
    fun theDialogOfADownloadedUpdateStaysOnATapOutsideIt() {
        val play = FakeAppUpdateManager(app)
        (component.inAppUpdateManagerProvider.get() as InAppUpdates).appUpdateManagerState = lazyOf(play)
        // A flexible update: priority 2, ten days stale.
        play.setUpdateAvailable(2)
        play.setUpdatePriority(2)
        play.setClientVersionStalenessDays(10)
        startMainScreen(app)
        awaitMain { play.isConfirmationDialogVisible }
        assertTrue("no flexible update flow", play.isConfirmationDialogVisible)
        // The fake steps the flexible update through to downloaded; only then is the alert for the
        // downloaded update expected.
        play.userAcceptsUpdate()
        play.downloadStarts()
        play.downloadCompletes()
        val activity = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).last() as MainActivity
        val viewModel = ViewModelProvider(activity)[MainActivityViewModel::class.java]
        val shown = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        // This waits for both the view model's alert flag and a showing dialog, because the flag
        // can turn true before the dialog shows.
        awaitMain { viewModel.alertStateFlow.value && shown() != null }
        val dialog = shown()
        assertTrue("no dialog for the downloaded update", dialog != null)

        // The user taps the screen beside the dialog's card: its window gets the touch outside its bounds.
        val card = dialog!!.window!!.decorView
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // The x value is 20 px past the decor view's width and y is at its middle, so the
            // touch lands outside the window. A down and an up with the same time make one tap.
            dialog.dispatchTouchEvent(MotionEvent.obtain(time, time, action, card.width + 20f, card.height / 2f, 0))
        }
        // This waits another full second so any dismissal caused by the tap has run before the
        // flag and the dialog are checked.
        awaitMain(1_000) { false }
        assertEquals(true to true, viewModel.alertStateFlow.value to dialog.isShowing)
    }
}
