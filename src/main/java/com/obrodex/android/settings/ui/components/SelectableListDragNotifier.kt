/*
 * Reads the list's drag state once and passes it to the callback.
 */
package com.obrodex.android.settings.ui.components

import unnamed.EffectScope

fun EffectScope.notifyListDragged(onDragStateChanged: (Boolean) -> Unit, isListDragged: () -> Boolean) {
    val isDragged = isListDragged()
    onDragStateChanged(isDragged)
}
