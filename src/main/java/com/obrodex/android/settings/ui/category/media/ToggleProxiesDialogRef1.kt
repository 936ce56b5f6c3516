/*
 * Wraps the media view model's delete-proxies dialog toggle as a no-argument function object.
 */
package com.obrodex.android.settings.ui.category.media

internal class ToggleProxiesDialogRef1(private val receiver: MediaPanelViewModel): () -> kotlin.Unit {
  override fun invoke() {
    receiver.toggleDeleteProxiesDialogVisibility()
  }
}
