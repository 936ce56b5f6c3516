package com.obrodex.android.media.ui.player

// Collects the view model's dismiss events.
internal suspend fun observeDismiss(
    viewModel: PlayerScreenViewModel,
    onDismiss: () -> Unit
) {
    // Suspends while collecting; onDismiss runs once per dismiss event.
    viewModel.dismissEvents.collect {
        onDismiss()
    }
}
