/*
 * Starts scene detection while the camera's detection flag is on and stops it when the flag turns
 * off. Each enable launches a job on the main dispatcher that follows focus and exposure changes
 * and requests all UUIDs. When focus and exposure are not both auto, the request is queued for a
 * handler flush instead.
 */
package com.obrodex.android.camera.model

import android.os.Looper
import com.obrodex.android.camera.ui.entity.ExposureState
import com.obrodex.android.camera.ui.entity.FocusState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

internal suspend fun SceneDetectorModel.watchDetectionEnabled() {
    cameraModel.detectionEnabled.collectLatest { enabled ->
        if (enabled) {
            // The job runs in scope, not as a child of this collector, so it outlives each
            // emission and is kept in detections for cancelling.
            detections += scope.launch(mainDispatcher) launch@ {
                merge(cameraModel.focusState, cameraModel.exposureState).collectLatest {
                    // Both current values are read instead of the merged item, so a change to
                    // either one rechecks the pair.
                    if (cameraModel.focusState.value == FocusState.AUTO &&
                        cameraModel.exposureState.value == ExposureState.AUTO
                    ) {
                        sceneSource.request(allUuidRequest)
                    } else {
                        // メインスレッドで保留キューに積み、未予約ならハンドラーで処理を予約する。
                        check(Looper.myLooper() == Looper.getMainLooper())
                        sceneSource.pendingRequests.add(Pair(true, allUuidRequest))
                        // The flag lets repeated queued requests share one posted flush.
                        if (!sceneSource.flushScheduled) {
                            // The source's flush task, posted as DecoderTask posts it.
                            sceneSource.flushScheduled = true
                            sceneSource.handler.post(sceneSource.flushTask)
                        }
                    }
                }
            }
        } else {
            for (it in detections) {
                (it as Job?)?.cancel(null)
            }
            detections.clear()
        }
    }
}
