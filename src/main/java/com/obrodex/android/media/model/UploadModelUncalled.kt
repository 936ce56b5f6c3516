// An earlier UploadModel.postPatchUploadFinisher: a private member nothing
// calls, whose PatchUploadFinisher names upload-manager members of another shape (cancelled,
// isPaused, isUploadActive, patchUploadFinal). Kept here as a comment.

package com.obrodex.android.media.model

/*
    // Posts the finisher for the given file to the upload manager's handler
    private fun postPatchUploadFinisher(uri: String, isProxy: Boolean) {
        coroutineScope.launch {
            // The string is parsed inside the coroutine, and the finisher then runs on the
            // manager's handler, not in this scope.
            val contentUri = Uri.parse(uri)
            uploadManager.handler.post(PatchUploadFinisher(uploadManager, contentUri, isProxy))
        }
    }
*/
