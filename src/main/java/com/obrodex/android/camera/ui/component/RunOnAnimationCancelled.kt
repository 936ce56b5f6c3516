/*
 * Adapts a plain cancel callback into a coroutine block that only invokes it.
 */
package com.obrodex.android.camera.ui.component

import kotlinx.coroutines.CoroutineScope

@Suppress("FunctionName")
private fun runOnAnimationCancelled(onAnimationCancelled: () -> Unit): suspend CoroutineScope.() -> Unit = { onAnimationCancelled() }
