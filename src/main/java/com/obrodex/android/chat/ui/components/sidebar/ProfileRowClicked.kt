/*
 * A bound, zero-argument reference to the given view model's profileRowClicked. Invoking it casts
 * the stored receiver back and calls that method.
 */
package com.obrodex.android.chat.ui.components.sidebar

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProfileRowClicked(viewModel: ChatSidebarViewModel) : FunctionReferenceImpl(
    0,
    viewModel,
    ChatSidebarViewModel::class.java,
    "profileRowClicked",
    "profileRowClicked()V",
    0
), Function0<Unit> {
    override fun invoke() {
        (this.receiver as ChatSidebarViewModel).profileRowClicked()
    }
}
