/*
 * Renders one preloaded clip cell: the clip and the Glide request builder at the same index go to
 * MediaItemView, along with the click handler, the thumbnail size and a lambda that calls
 * selectClip on the view model.
 */
package com.obrodex.android.media.ui.media.components

import android.util.Size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import com.obrodex.android.media.ui.media.MediaScreenViewModel
import com.bumptech.glide.integration.compose.GlidePreloadingData
import model.MediaClip

private class MediaGridPreloadedItem(
    private val items: List<MediaClip>,
    private val preloadingData: GlidePreloadingData<*>,
    private val onMediaItemClicked: (mediaClip: MediaClip) -> Unit,
    private val thumbnailSize: Size,
    private val viewModel: MediaScreenViewModel,
) {
  @Composable
  operator fun invoke(
      scope: LazyGridItemScope,
      index: Int,
  ) {
    val media = items[index]
    val (_, requestBuilder) = preloadingData[index]
    // Wrapping source in rememberUpdatedState keeps the lambda below reading its newest value
    // across recompositions.
    val source = rememberUpdatedState(media.source)
    MediaItemView(
      null,
      media,
      { source.value },
      requestBuilder,
      onMediaItemClicked,
      thumbnailSize,
      { viewModel.selectClip(media) },
    )
  }
}
