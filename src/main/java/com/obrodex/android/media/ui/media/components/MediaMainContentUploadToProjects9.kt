/*
 * Function object that hands the list of strings straight to the view model's upload-to-projects
 * click handler.
 */
package com.obrodex.android.media.ui.media.components

import com.obrodex.android.media.ui.media.MediaScreenViewModel

private class MediaMainContentUploadToProjects9(private val viewModel: MediaScreenViewModel) : (List<String>) -> Unit {
    override fun invoke(p0: List<String>) {
        viewModel.uploadToProjectsButtonClicked(p0)
    }
}
