/*
 * Re-checks the last clip's good-take state with notification when metadata is created.
 */
package com.obrodex.android.camera.model

internal suspend fun SlateModel.onMetadataCreated()
{
	checkIsGoodTakeLastClip(notify = true)
}
