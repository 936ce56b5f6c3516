/*
 * Does the same forwarding as the other upload adapter: the list of strings goes unchanged to the
 * view model's upload-to-projects handler.
 */
package com.obrodex.android.media.ui.media.components

import com.obrodex.android.media.ui.media.MediaScreenViewModel

private class MediaMainContentUploadRefAlt(
    private val receiver: MediaScreenViewModel,
) : (List<String>) -> Unit {
    override fun invoke(singleClip: List<String>) {
        receiver.uploadToProjectsButtonClicked(singleClip)
    }
}
