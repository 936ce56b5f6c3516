/*
 * Passes the given list of strings unchanged to the view model's upload-to-projects click handler.
 */
package com.obrodex.android.media.ui.media.components

import com.obrodex.android.media.ui.media.MediaScreenViewModel

private class MediaMainContentUploadToProjects5(private val viewModel: MediaScreenViewModel) : (List<String>) -> Unit {
    override fun invoke(p0: List<String>) {
        viewModel.uploadToProjectsButtonClicked(p0)
    }
}
