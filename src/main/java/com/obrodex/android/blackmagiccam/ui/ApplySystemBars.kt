package com.obrodex.android.blackmagiccam.ui

import android.app.Activity
import android.view.WindowInsets
import android.view.WindowInsetsController
import unnamed.WindowSizeInfo

/**
 * Manages status bar and navigation bar visibility.
 * The navigation bar is always hidden; the status bar is hidden on wide landscape windows
 * and shown otherwise.
 *
 * @param activity The current [Activity]; no-op if null
 */
internal fun applySystemBars(activity: Activity?, windowInfo: WindowSizeInfo) {
    activity ?: return

    // Always hide the navigation bar.
    activity.window.insetsController?.let { controller ->
        controller.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        controller.hide(WindowInsets.Type.navigationBars())
    }

    // Status bars hide only when the window is both wide and landscape; narrow landscape and
    // portrait show them.
    if (windowInfo.isWide && windowInfo.isLandscape) {
        activity.window.insetsController?.let { controller ->
            controller.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            controller.hide(WindowInsets.Type.statusBars())
        }
    } else {
        activity.window.insetsController?.show(WindowInsets.Type.statusBars())
    }
}
