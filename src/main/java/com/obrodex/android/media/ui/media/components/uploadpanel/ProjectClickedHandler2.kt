package com.obrodex.android.media.ui.media.components.uploadpanel

/**
 * Click callback that forwards a project id to `projectClicked`, toggling that project's
 * selection.
 */
class ProjectClickedHandler2(
    private val viewModel: MediaUploadPanelViewModel
) : (String) -> Unit {

    override fun invoke(projectUuid: String) {
        viewModel.projectClicked(projectUuid)
    }
}
