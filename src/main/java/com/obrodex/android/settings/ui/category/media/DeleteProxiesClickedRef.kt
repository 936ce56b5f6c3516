/*
 * Wraps onDeleteProxiesClicked on the media view model as a no-argument function object.
 */
package com.obrodex.android.settings.ui.category.media

internal class DeleteProxiesClickedRef(
    private val receiver: MediaPanelViewModel,
) : () -> kotlin.Unit {
    override fun invoke() {
        receiver.onDeleteProxiesClicked()
    }
}
