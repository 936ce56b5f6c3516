package com.obrodex.android.media.ui.media

import kotlinx.coroutines.flow.StateFlow

/**
 * Shows, hides and toggles the media sidebar, and tells whether it is visible.
 */
interface SidebarController {
    fun show()

    fun toggle()

    fun hide()

    fun isVisible(): StateFlow<Boolean>
}
