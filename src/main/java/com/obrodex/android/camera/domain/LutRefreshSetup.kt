package com.obrodex.android.camera.domain

import java.util.concurrent.Semaphore

import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.merge

internal suspend fun VideoSession.startLutRefresh() {
    var prevLut = audioSettings.lutIdChanged.value
    var prevFocusAssist = settings.isFocusAssistChecked.value
    var prevLutChanged = settings.currentLUTChanged.value
    val mutex = Semaphore(1)
    merge(
        settings.currentLUTChanged,
        settings.isFocusAssistChecked,
        audioSettings.lutIdChanged,
    )
        // Skip the initial value emitted by each of the three merged flows
        .drop(3)
        .collect {
            val currentLutId = audioSettings.lutIdChanged.value
            val focusAssist = settings.isFocusAssistChecked.value
            val lutChanged = settings.currentLUTChanged.value
            // Any merged emission rereads all three values, so repeats and no-op changes return
            // early.
            if (prevLut == currentLutId && prevFocusAssist == focusAssist &&
                prevLutChanged == lutChanged
            ) return@collect

            // With one permit, the three stored values are replaced together as a group.
            mutex.acquire()
            try {
                prevLut = currentLutId
                prevFocusAssist = focusAssist
                prevLutChanged = lutChanged
            } finally {
                mutex.release()
            }
        }
}
