/*
 * Suspends the calling coroutine for 100 milliseconds, then returns.
 */
package com.obrodex.android.camera.model

import kotlinx.coroutines.delay

suspend fun SlateModel.onPutSlateDataDelay()
{
	delay(100)
}
