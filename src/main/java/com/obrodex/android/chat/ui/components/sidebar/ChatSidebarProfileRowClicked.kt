package com.obrodex.android.chat.ui.components.sidebar

internal fun ChatSidebarViewModel.profileRowClicked() {
    // An empty id clears the current selection
    state.setSelection("")
}
