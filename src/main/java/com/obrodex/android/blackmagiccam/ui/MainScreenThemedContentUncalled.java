package com.obrodex.android.blackmagiccam.ui;

import unnamed.WindowSizeInfo;

/**
 * MainScreenThemedContent's lines that write a view model member nothing in the sources holds or
 * reads (displayState.tallWindowSeen), moved here as they were. Out of the build.
 */
final class MainScreenThemedContentUncalled {
    static void markTallWindow(MainActivityViewModel mainActivityViewModel, WindowSizeInfo windowSizeInfo) {
        // This flag is set here but never cleared here, so once a tall window has been seen it
        // stays true.
        if (windowSizeInfo.isTall) {
            mainActivityViewModel.displayState.tallWindowSeen = true;
        }
    }
}
