/*
 * Recreates the recorder session on each resolution change after the value seen at collection
 * start; collectLatest cancels any unfinished handler.
 */
package com.obrodex.android.camera.domain

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop

class ResolutionCollector(private val session: VideoSession) {
    suspend operator fun invoke(scope: CoroutineScope) {
        session.settings.resolutionData
            .drop(1)
            .collectLatest { size -> ResolutionHandler(session)(size) }
    }
}
