/*
 * Wraps Animatable.stop in a coroutine block, so the fling's frame callback can halt the fling by
 * launching it.
 */
package com.obrodex.android.camera.ui.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

@Suppress("FunctionName")
internal fun stopFling(fling: Animatable<Float, AnimationVector1D>): suspend CoroutineScope.() -> Unit = { fling.stop() }
