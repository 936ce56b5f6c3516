/*
 * Runs a collect action for every request from the current session. collectLatest cancels an
 * unfinished action when a newer request arrives.
 */
package com.obrodex.android.camera.model.remote.subordinate

import kotlinx.coroutines.flow.collectLatest

class SettingsCheckerCollectorStart(private val helper: RemoteSubordinateSettingsCheckerHelper) {
	suspend fun run() {
		helper.sessionHolder.get().requests.collectLatest { request ->
			SettingsCheckerCollectAction(helper).run(request)
		}
	}
}
