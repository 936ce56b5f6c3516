/*
 * Clears the open sidebar panel whenever the sidebar turns visible; the effect is keyed on the
 * visibility value, so it reruns only when that value changes.
 */
package com.obrodex.android.media.ui.media.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.obrodex.android.media.ui.media.MediaScreenViewModel
import unnamed.ValueProvider2

@Composable
fun sidebarHideEffect(viewModel: MediaScreenViewModel, isSidebarVisible: ValueProvider2) {
    LaunchedEffect(isSidebarVisible.value) {
        if (isSidebarVisible.value as Boolean) {
            // Showing the sidebar closes any other panel
            viewModel.setSidebarPanel(null)
        }
    }
}
