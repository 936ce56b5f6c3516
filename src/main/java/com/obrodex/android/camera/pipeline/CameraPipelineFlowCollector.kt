package com.obrodex.android.camera.pipeline

/**
 * Suspends until cancelled. A StateFlow never completes, so this never returns normally.
 */
internal suspend fun CameraPipeline.collectFlow(): Unit =
    stateHolder.documentStateFlow.collect(androidx.compose.foundation.text.input.internal.b_2(this, 5))
