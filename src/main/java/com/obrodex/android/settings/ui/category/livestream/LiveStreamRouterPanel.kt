/*
 * Forwards this panel's action to the view model's j method.
 */
package com.obrodex.android.settings.ui.category.livestream

private fun runLiveStreamRouterPanelAction(viewModel: LiveStreamRouterViewModel) {
    viewModel.j()
}
