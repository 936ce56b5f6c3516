package com.obrodex.android.camera.model.remote.subordinate

import G3.SpecialMapCollector1

/**
 * Runs the collector's action directly, with no confirmation step.
 */
internal suspend fun SpecialMapCollector1.runCheckerCollect() {
    action()
}
