package com.obrodex.android.blackmagiccam.ui

import com.obrodex.android.blackmagiccam.ui.components.ClearMessageEvent

/**
 * Emits an event to clear the currently displayed message from the message bar.
 */
internal suspend fun MainActivityViewModel.emitClearMessage() {
    uiEvents.emit(ClearMessageEvent())
}
