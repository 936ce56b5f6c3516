package com.obrodex.android.camera.ui.viewmodel

/**
 * The reply to a good-take toggle of [viewModel]'s slate: a toggle that did not go through shows
 * the unsupported error dialog (closeUnsupportedErrorDialog clears it).
 */
class GoodTakeCallback(private val viewModel: SlateViewModel) : (Boolean) -> Unit {
    override fun invoke(done: Boolean) {
        if (!done) {
            viewModel.unsupportedErrorFlow.value = true
        }
    }
}
