/*
 * Merges four settings flows, skips the first four emissions, and asks the recorder holder to
 * reload on each later emission.
 */
package com.obrodex.android.camera.domain

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.merge

class SettingsReloader(private val session: VideoSession) {

    suspend fun run() {
        val settings = session.settings
        merge(
            settings.flowA,
            settings.flowB,
            settings.flowC,
            settings.flowD,
        )
            .drop(4)
            .collectLatest {
                if (!session.reloadPending) {
                    // Setting reloadPending before reload() stops this collector and
                    // SettingsFlagReloader from issuing a second request while one is pending.
                    session.reloadPending = true
                    session.recorderHolder.reload()
                }
            }
    }
}
