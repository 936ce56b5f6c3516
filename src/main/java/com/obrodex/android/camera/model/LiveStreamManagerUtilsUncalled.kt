// Lines of LiveStreamManagerUtils that name what the tree does not have (the remote manager has no
// routerClient, and UploadStalledMapper(9) is an R8 lambda whose body is not in the sources),
// moved here as they were. Kept as a comment.

package com.obrodex.android.camera.model

/*
import unnamed.UploadStalledMapper

    init {
        remote.routerClient = UploadStalledMapper(9)

    }
*/
