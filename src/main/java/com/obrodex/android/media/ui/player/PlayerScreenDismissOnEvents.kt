/*
 * Collects screen events and calls onDismiss on each Close; the call suspends while collection
 * runs.
 */
package com.obrodex.android.media.ui.player

private suspend fun PlayerScreenDismissOnEvents(
    playerScreenViewModel: PlayerScreenViewModel,
    onDismiss: () -> Unit
) = playerScreenViewModel.apply {
    events.collect {
        when (it) {
            Close -> onDismiss()
        }
    }
}
