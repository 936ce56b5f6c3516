/*
 * Adapts MediaScreenViewModel.uploadToProjectsButtonClicked into a one-argument callback bound to
 * the receiver passed in.
 */
package com.obrodex.android.media.ui.media.components

import com.obrodex.android.media.ui.media.MediaScreenViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.UnaryFunction

internal class UploadToProjectsAltReference(receiver: Any) : FunctionReferenceImpl(1, receiver, MediaScreenViewModel::class.java, "uploadToProjectsButtonClicked", "uploadToProjectsButtonClicked(Ljava/util/List;)V", 0), UnaryFunction {
    /**
     * The argument is cast unchecked to List<String>, and Unit is returned after the call.
     */
    override fun invoke(p1: Any?): Any? {
        (this.receiver as MediaScreenViewModel).uploadToProjectsButtonClicked(p1 as List<String>)
        return Unit
    }
}
