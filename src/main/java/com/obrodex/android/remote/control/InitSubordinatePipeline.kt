/*
 * Suspending wrapper that runs initPipeline on a ControlledSubordinate.
 */
package com.obrodex.android.remote.control

private suspend fun ControlledSubordinate.initSubordinatePipeline() {
	initPipeline()
}
