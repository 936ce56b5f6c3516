package com.obrodex.android.media.ui.player.components.info

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.FlowCollector
import unnamed.UploadInfo2

/**
 * Collector for async upload status per clip.
 * Updates only the upload status fields in infoFlow.
 */
class UploadStatusCollector : FlowCollector<UploadInfo2> {
  lateinit var viewModel: MediaInfoPanelViewModel
  suspend fun collectUploadStatuses() {
    // The update lambda may run again if another writer changes infoFlow, repeating every status
    // lookup.
    viewModel.infoFlow.apply { update { it.map { (clipId, info) -> clipId to viewModel.resolveUploadStatus(info) }.toMap() } }
  }

  /**
   * The emitted value is ignored; every upload event re-resolves all loaded clips.
   */
  override suspend fun emit(value: UploadInfo2) { collectUploadStatuses() }
}
