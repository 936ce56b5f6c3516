/*
 * Re-checks the good take with an overlay each time the last media changes.
 */
package com.obrodex.android.camera.model

import kotlinx.coroutines.flow.collectLatest

suspend fun SlateModel.watchLastMediaForGoodTake()
{
	mediaSession.lastMedia.collectLatest {
		checkIsGoodTakeLastClip(showOverlay = true)
	}
}
