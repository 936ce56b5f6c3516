package com.obrodex.android.settings

import androidx.room.util.performBlocking
import unnamed.CameraDbLambda
import unnamed.LiveStream

internal suspend fun SettingsRepository.addLiveStreamTransaction(liveStream: LiveStream) {
    val appDb = liveStreamDao.database
    // Runs as a writable transaction on the live-stream DAO's database, handing the DAO and stream to
    // the block.
    performBlocking(appDb, false, true, CameraDbLambda(11).apply {
        this.capturedFirst = liveStreamDao
        this.capturedSecond = liveStream
    })
}
