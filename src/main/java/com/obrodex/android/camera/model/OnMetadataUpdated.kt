/*
 * Re-checks the last clip's good-take state with notification when metadata is updated.
 */
package com.obrodex.android.camera.model

internal suspend fun SlateModel.onMetadataUpdated()
{
	checkIsGoodTakeLastClip(notify = true)
}
