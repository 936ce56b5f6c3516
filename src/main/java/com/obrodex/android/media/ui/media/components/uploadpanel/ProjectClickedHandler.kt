package com.obrodex.android.media.ui.media.components.uploadpanel

/**
 * Click callback that forwards a project id to `projectClicked`, toggling that project's
 * selection.
 */
class ProjectClickedHandler(
    private val viewModel: MediaUploadPanelViewModel
) : (String) -> Unit {

    override fun invoke(projectId: String) {
        viewModel.projectClicked(projectId)
    }
}
