/*
 * Suspends, calling onDismiss for every value dismissFlow emits and ignoring the values.
 */
package com.obrodex.android.media.ui.player

internal suspend fun collectDismiss(viewModel: PlayerScreenViewModel, onDismiss: () -> Unit) {
    viewModel.dismissFlow.collect { onDismiss() }
}
