/*
 * Adapts the view model's upload-to-projects handler into a callback that takes a list of strings
 * and passes it on unchanged.
 */
package com.obrodex.android.media.ui.media.components

import com.obrodex.android.media.ui.media.MediaScreenViewModel

private class MediaMainContentUploadRef(
    private val receiver: MediaScreenViewModel,
) : (List<String>) -> Unit {
    override fun invoke(arg: List<String>) {
        receiver.uploadToProjectsButtonClicked(arg)
    }
}
