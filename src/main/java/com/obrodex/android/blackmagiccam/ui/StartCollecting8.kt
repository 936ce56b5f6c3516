package com.obrodex.android.blackmagiccam.ui

// run until view model cleared or job cancelled
// watches for recording status change
private suspend fun MainActivityViewModel.startCollecting8() {
    // Plain collect handles each status fully before taking the next one.
    recorderModel.recordingStatus.collect(
        StatusCollector(this)
    )
}
