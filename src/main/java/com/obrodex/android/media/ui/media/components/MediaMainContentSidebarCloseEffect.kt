/*
 * Clears the requested side panel while the sidebar is visible, so the open sidebar takes
 * precedence over a panel request.
 */
package com.obrodex.android.media.ui.media.components

import androidx.compose.runtime.State

import com.obrodex.android.media.ui.media.MediaScreenViewModel

internal suspend fun closeSidebarWhenHidden(
    viewModel: MediaScreenViewModel,
    isSidebarVisible: State<Boolean>,
) {
    if (isSidebarVisible.value) viewModel.setSidebarPanel(null)
}
