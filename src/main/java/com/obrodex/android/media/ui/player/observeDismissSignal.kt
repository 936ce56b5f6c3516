package com.obrodex.android.media.ui.player

// Collects the view model's close events.
internal suspend fun observeDismissSignal(
    viewModel: PlayerScreenViewModel,
    onDismiss: () -> Unit
) {
    // The event value is ignored; each close event calls onDismiss.
    viewModel.closeEvents
        .collect {
            onDismiss()
        }
}
