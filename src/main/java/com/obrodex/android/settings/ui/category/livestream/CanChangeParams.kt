package com.obrodex.android.settings.ui.category.livestream

/**
 * Determines if the current stream parameters can be edited.
 */
internal fun canChangeParams(
    isStreaming: Boolean,
    selectedSourceEnabled: Boolean,
): Boolean {
    // Editing is blocked while streaming or when the selected source is disabled.
    return !isStreaming && selectedSourceEnabled
}
