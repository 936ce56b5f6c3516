package com.obrodex.android.blackmagiccam.ui

import android.content.Context

import kotlinx.coroutines.flow.collectLatest

// run until ViewModel cleared or job cancelled
internal suspend fun MainActivityViewModel.refreshStorageWhenRecordingStops(context: Context) {
    storageRefresh.collectLatest {
        // Only false triggers a refresh; a newer emission cancels one still running.
        if (!it) { // run only if the emitted value is false
            // update storage status based on storage availability
            storageModel.refreshStorageState(context)
        }
    }
}
