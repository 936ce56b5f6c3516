/*
 * Wraps the same dialog toggle as a second no-argument function object.
 */
package com.obrodex.android.settings.ui.category.media

internal class ToggleProxiesDialogRef2(private val receiver: MediaPanelViewModel): () -> kotlin.Unit {
  override fun invoke() {
    receiver.toggleDeleteProxiesDialogVisibility()
  }
}
