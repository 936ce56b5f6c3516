/*
 * Suspends, calling onDismiss for every value backFlow emits and ignoring the values.
 */
package com.obrodex.android.media.ui.player

internal suspend fun collectBack(viewModel: PlayerScreenViewModel, onDismiss: () -> Unit) {
    viewModel.backFlow.collect { onDismiss() }
}
