/*
 * Checks the last clip for a good take without notifying anyone.
 */
package com.obrodex.android.camera.model

suspend fun SlateModel.checkGoodTakeOnStart()
{
	checkIsGoodTakeLastClip(notify = false)
}
