package com.obrodex.android.camera.model

import com.obrodex.android.blackmagiccam.core.BmcApp
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowStatFs
import unnamed.AppComponent

/** The storage indicator: the free space of the recording storage and the recording time it leaves. */
@RunWith(RobolectricTestRunner::class)
class StorageIndicatorTest {
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    private val component = app.generatedComponent() as AppComponent

    @After
    fun stop() = component.appScope.cancel()

    @Test
    fun theRecordingTimeLeftIsTheFreeSpaceAtTheSessionsBitRate() {
        val storage = component.storageModelProvider.get() as StorageModel
        // 75,000 free blocks of 4096 bytes (307.2 MB, 2,457,600,000 bits) of 1,000,000.
        ShadowStatFs.registerStats(storage.externalStoragePath, 1_000_000, 75_000, 75_000)
        // No time is shown before a session has a bit rate.
        assertFalse(storage.refreshStorageState(app))
        assertEquals("", storage.mutableRemainingTimeText.value)

        // The video session sums its video and audio bit rates here when it is configured.
        (component.sessionModelProvider.get() as SessionModel).totalBitrate = 4_096_000L
        assertTrue(storage.refreshStorageState(app))
        assertEquals(600f, storage.remainingSeconds.value)
        assertEquals("10:00", storage.mutableRemainingTimeText.value)
        assertEquals(307_200_000L, storage.freeSpaceState.value)
        assertEquals(7.5f, storage.storageSpace.value, 0.001f)
    }
}
