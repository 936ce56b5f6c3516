package com.obrodex.android.blackmagiccam.ui

import android.content.Context

// run until view model cleared or job cancelled
private suspend fun MainActivityViewModel.startCollecting7(context: Context) {
    // Suspends here until the events flow completes or this coroutine is cancelled.
    startup.events.collect(StartupEventCollector(this, context))
}
