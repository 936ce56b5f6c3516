/*
 * Collects the session checker's event flow and hands each emitted apply result to a new
 * SettingsApplyCollector, which decides whether it is applied immediately or held for
 * confirmation.
 */
package com.obrodex.android.camera.model.remote.subordinate

import com.obrodex.android.blackmagiccam.core.SessionChecker

internal class CheckerCollector(
    private val helper: RemoteSubordinateSettingsCheckerHelper
) {

    suspend fun collectChecks() {
        (helper.sessionChecker.get() as SessionChecker).events.collect { lx ->
            SettingsApplyCollector(helper).collect(lx)
        }
    }
}
