/*
 * Returns true only when color space selection is enabled, the list and removed path are
 * non-empty, and the last flag is set.
 */
package com.obrodex.android.settings.ui.category.luts

import unnamed.LutItem

internal suspend fun LutsPanelViewModel.isRecordLutAndColorSpaceEnabled(
    _lutList: List<LutItem>,
    recordingColorSpaceSelectionEnable: Boolean,
    removedLutPath: String,
    ißLutSelected: Boolean,
): Boolean {
    val isLutSelected =    _lutList.isNotEmpty() && removedLutPath.isNotEmpty() && ißLutSelected
    return recordingColorSpaceSelectionEnable && isLutSelected
}
