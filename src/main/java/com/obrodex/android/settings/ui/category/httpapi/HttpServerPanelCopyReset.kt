/*
 * Sets the copied flag back to false two seconds after it was shown; a flag that is already false
 * skips the wait.
 */
package com.obrodex.android.settings.ui.category.httpapi

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

suspend fun resetCopiedMessage(copiedMessage: MutableState<Boolean>) {
    if (copiedMessage.value) {
        delay(2000.milliseconds)
        copiedMessage.value = false
    }
}
