/*
 * Wraps a MediaScreenViewModel as a one-argument callback that flips the selection of the media
 * item passed to it.
 */
package com.obrodex.android.media.ui.media.components

import com.obrodex.android.media.ui.media.MediaScreenViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.MediaItem
import unnamed.UnaryFunction

internal class MediaItemClickReference(receiver: Any) : FunctionReferenceImpl(1, receiver, MediaScreenViewModel::class.java, "mediaItemClicked", "mediaItemClicked(Lcom/obrodex/android/media/ui/media/entity/MediaItem;)V", 0), UnaryFunction {
    override fun invoke(p1: Any) {
        // Throws ClassCastException for an argument that is not a MediaItem.
        val s = p1 as MediaItem
        (this.receiver as MediaScreenViewModel).setMediaItemSelected(s, !s.isSelected.value)
    }
}
