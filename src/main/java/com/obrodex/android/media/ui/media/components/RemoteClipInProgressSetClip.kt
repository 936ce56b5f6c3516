/*
 * Stores the given remote clip in the state holder, replacing any earlier clip so that composables
 * reading it recompose.
 */
package com.obrodex.android.media.ui.media.components

import androidx.compose.runtime.MutableState

import com.obrodex.android.media.ui.media.entity.RemoteClipInfo

private suspend fun setInProgressClip(
    theClip: MutableState<RemoteClipInfo?>,
    clip: RemoteClipInfo,
) {
    theClip.value = clip
}
