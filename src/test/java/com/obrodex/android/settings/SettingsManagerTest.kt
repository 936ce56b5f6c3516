/*
 * Checks that a codec and bitrate level set through the settings manager are read back by a newly
 * built SettingsRepository after the app's scope is cancelled and the database closed. The
 * database is closed before and after each test, so the test starts without an open database from
 * an earlier one.
 */
package com.obrodex.android.settings

import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.blackmagiccam.ui.inappreview.closeAppDatabase
import com.obrodex.android.utils.entity.BitrateLevel
import com.obrodex.android.utils.entity.Codec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppComponent

/** A change made in the RECORD panel is stored in the settings database and survives a restart. */
@RunWith(RobolectricTestRunner::class)
class SettingsManagerTest {
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    private val component = app.generatedComponent() as AppComponent
    /**
     * This scope is separate from component.appScope, so the reopened repository still has a live
     * scope after the app's scope is cancelled.
     */
    private val restartScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Before
    fun noDatabaseOfAnEarlierTest() = closeAppDatabase()

    @After
    fun stop() {
        component.appScope.cancel()
        restartScope.cancel()
        closeAppDatabase()
    }

    @Test
    fun codecAndBitrateLevelAreReadBackAfterARestart() = runBlocking(Dispatchers.IO) {
        val manager = component.settingsManagerProvider.get() as SettingsManager
        // If the stored values were already H264 and LOW, reading them back would prove nothing,
        // so the test first requires them to differ.
        assertNotEquals(Codec.H264 to BitrateLevel.LOW.presetValue, manager.repository.codec.value to manager.repository.bitRate.value)

        manager.setCodec(Codec.H264)
        manager.setBitrateLevel(BitrateLevel.LOW)

        // The app is closed: its scope ends and the database is closed, then opened again as at start.
        component.appScope.cancel()
        closeAppDatabase()
        val reopened = SettingsRepository(app, restartScope, Dispatchers.IO)
        assertEquals(Codec.H264, reopened.codec.value)
        // bitRate holds a preset value, so it is mapped back to a level before comparing.
        assertEquals(BitrateLevel.LOW, BitrateLevel.fromPresetValue(reopened.bitRate.value))
    }
}
