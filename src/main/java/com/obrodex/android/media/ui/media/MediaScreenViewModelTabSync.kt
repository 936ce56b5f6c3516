/*
 * Watches the current tab and, each time it leaves the media tab, waits briefly and then animates
 * the model's grid back to its first item on the main dispatcher.
 */
package com.obrodex.android.media.ui.media

import com.obrodex.android.utils.AppState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

internal class MediaScreenViewModelTabSync(
    private val appState: AppState,
    private val model: MediaScreenViewModel,
) {

    // Scroll to top only when leaving the media screen.
    suspend fun run() {
        // collectLatest cancels a pending delay or scroll when the tab changes again, so returning
        // to the media tab within 300 ms skips the scroll.
        appState.tabScreen.collectLatest { screen ->
            if (screen != AppState.TabScreen.MEDIA) {
                delay(300)
                withContext(Dispatchers.Main) {
                    model.gridState.animateScrollToItem(0)
                }
            }
        }
    }
}
