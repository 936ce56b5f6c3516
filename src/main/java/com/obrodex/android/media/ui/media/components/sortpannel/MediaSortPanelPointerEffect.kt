package com.obrodex.android.media.ui.media.components.sortpannel

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

private suspend fun mediaSortPanelPointerEffect(pointerScope: PointerInputScope) {
    // Tap detection on the panel with an empty tap handler
    pointerScope.detectTapGestures(null) { }
}
