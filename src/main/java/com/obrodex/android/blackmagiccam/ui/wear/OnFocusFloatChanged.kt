/*
 * Reacts to a focus change notification by calling sendFocus.
 */
package com.obrodex.android.blackmagiccam.ui.wear

suspend fun WearManager.onFocusFloatChanged(focus: Float) {
    sendFocus()
}
