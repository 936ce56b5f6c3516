/*
 * Wraps a ChatSidebarViewModel as a no-argument function; each invoke passes an empty id to the
 * view model's projects model selectProject and returns Unit.
 */
package com.obrodex.android.chat.ui.components.sidebar

import kotlin.jvm.internal.FunctionReferenceImpl

/** Function reference to `ChatSidebarViewModel.profileRowClicked`. */
private class ProfileRowClickedFunction(receiver: ChatSidebarViewModel) :
    FunctionReferenceImpl(0, receiver, ChatSidebarViewModel::class.java, "profileRowClicked", "profileRowClicked()V", 0),
    Function0<Any> {

    override fun invoke(): Any {
        (receiver as ChatSidebarViewModel).roomModel.selectProject("")
        return Unit
    }
}
