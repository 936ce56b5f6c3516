package com.obrodex.android.blackmagiccam.ui

import unnamed.WindowSizeInfo

/**
 * Passes whether the window is in landscape to the view model.
 */
internal fun applyWindowPreviewSize(activityViewModel: MainActivityViewModel,windowInfo: WindowSizeInfo) {
    // Only the landscape flag is passed; window width is not used here.
    activityViewModel.applyPreviewSize(windowInfo.isLandscape)
}
