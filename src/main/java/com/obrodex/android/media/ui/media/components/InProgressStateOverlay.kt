/*
 * Whenever the clip argument changes, copies it into the shared theClip state so anything reading
 * that state sees it.
 */
package com.obrodex.android.media.ui.media.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import com.obrodex.android.remote.mediasync.RemoteClip

@Composable
fun inProgressStateOverlay(theClip: MutableState<RemoteClip?>, clip: RemoteClip) {
    LaunchedEffect(clip) {
        theClip.value = clip
    }
}
