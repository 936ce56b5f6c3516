/*
 * Renders one lazy-grid cell: the clip at the index gets an upload-status overlay only while no
 * cloud project is selected.
 */
package com.obrodex.android.media.ui.media.components

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.obrodex.android.media.ui.media.entity.RemoteClipInfo

private class MediaGridItem(
    private val items: List<RemoteClipInfo>,
    private val isCloudProjectSelectedDelegate: State<Boolean>,
) {
  @Composable
  operator fun invoke(
      scope: LazyGridItemScope,
      index: Int,
  ) {
    val item = items[index]
    // Reading the value here makes the cell recompose when the selection changes.
    val isCloudProjectSelected = isCloudProjectSelectedDelegate.value
    if (!isCloudProjectSelected) {
      ClipUploadingStatusOverlay(
        clip = item,
        modifier = null,
      )
    }
  }
}
