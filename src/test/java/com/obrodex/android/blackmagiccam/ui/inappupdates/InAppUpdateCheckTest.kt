package com.obrodex.android.blackmagiccam.ui.inappupdates

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.blackmagiccam.ui.inappreview.awaitMain
import com.obrodex.android.blackmagiccam.ui.inappreview.closeAppDatabase
import com.obrodex.android.blackmagiccam.ui.inappreview.endAppTest
import com.obrodex.android.blackmagiccam.ui.inappreview.startMainScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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
        val play = FakeAppUpdateManager(app)
        (component.inAppUpdateManagerProvider.get() as InAppUpdates).appUpdateManagerState = lazyOf(play)
        startMainScreen(app)
        awaitMain(1_000) { false }
        assertEquals(false to false, play.isImmediateFlowVisible to play.isConfirmationDialogVisible)

        play.setUpdateAvailable(2)
        play.setUpdatePriority(3)
        startMainScreen(app)
        awaitMain { play.isImmediateFlowVisible }
        assertEquals(true to false, play.isImmediateFlowVisible to play.isConfirmationDialogVisible)
    }
}
