/*
 * Maps each app lifecycle state to an upload manager call: foreground calls
 * resumeFromAppSuspension, background calls pauseForAppSuspension.
 */
package com.obrodex.android.media.model

import com.obrodex.android.utils.AppState

internal suspend fun UploadModel.handleAppLifecycleState(state: AppState.AppLifecycleState) {
    when (state) {
        AppState.AppLifecycleState.FOREGROUND -> uploadManager.resumeFromAppSuspension()
        AppState.AppLifecycleState.BACKGROUND -> uploadManager.pauseForAppSuspension()
    }
}
