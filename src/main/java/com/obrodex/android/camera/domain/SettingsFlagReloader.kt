/*
 * Requests a recorder reload each time autoReloadFlag is true and no reload is pending.
 */
package com.obrodex.android.camera.domain

import kotlinx.coroutines.flow.collectLatest

class SettingsFlagReloader(private val session: VideoSession) {

    suspend fun run() {
        session.settings.autoReloadFlag.collectLatest { shouldReload ->
            if (shouldReload && !session.reloadPending) {
                // reloadPending is shared with SettingsReloader, so only one request goes out
                // until the flag is cleared.
                session.reloadPending = true
                session.recorderHolder.reload()
            }
        }
    }
}
