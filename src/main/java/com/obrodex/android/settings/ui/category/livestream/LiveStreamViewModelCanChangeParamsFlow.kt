/*
 * Parameters can change only when not streaming and when available.
 */
package com.obrodex.android.settings.ui.category.livestream

internal object LiveStreamViewModelCanChangeParamsFlow {
    fun invoke(isStreaming: Boolean, isAvailable: Boolean) = !isStreaming && isAvailable
}
