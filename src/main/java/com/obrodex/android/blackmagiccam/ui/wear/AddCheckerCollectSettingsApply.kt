package com.obrodex.android.blackmagiccam.ui.wear

import unnamed.Checker

/**
 * Runs the action carried by a collected checker.
 */
private suspend fun Checker.runCheck() {
    // Delegates to the checker itself; this wrapper adds no checks of its own.
    applyAddCheckerCollect()
}
