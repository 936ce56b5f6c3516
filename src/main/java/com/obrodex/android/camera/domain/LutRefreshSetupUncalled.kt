package com.obrodex.android.camera.domain

/*
 * The collect lambda LutRefreshSetup.startLutRefresh first had, moved here as it was: it only
 * stored the three values. The body the launch runs is LutRefreshCollector (the lambda's class:
 * semaphore, session and the three captured values as Refs), which startLutRefresh now passes.
 */
/*
        .collect {
            val currentLutId = lutManager.lutIdChanged.value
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
*/
