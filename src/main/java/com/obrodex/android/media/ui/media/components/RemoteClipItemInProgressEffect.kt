/*
 * Stores the given clip in the shared mutable state, replacing whatever clip it held before.
 */
package com.obrodex.android.media.ui.media.components

import androidx.compose.runtime.MutableState
import com.obrodex.android.media.ui.media.entity.RemoteClip

private fun remoteClipItemInProgressEffect(theClip: MutableState<RemoteClip?>, clip: RemoteClip) {
    theClip.value = clip
}
