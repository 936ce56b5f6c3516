package com.obrodex.android.blackmagiccam.ui

// A member of MainActivityViewModel that nothing calls, moved here as it was (it reads the R8
// field SettingsManager.X0, whose setting is not known); this file is out of the build.
private class MainActivityViewModelUncalled {
    /**
     * All four checks must pass, and the recorder is resolved only if the earlier ones do. The
     * casts throw if a setting holds a non-Boolean value.
     */
    fun isLiveStreamAllowed(): Boolean {
        if (appState.currentTab.value != TabScreen.CAMERA || !isPreviewReady) return false
        if (!(settingsManager.enabledFlow.value)) return false
        if (!(settingsManager.X0.c.value as Boolean)) return false
        return recorderModelProvider.resolve().isReady()
    }

}
