/*
 * Each hardware-camera flag from the remote model goes to updateSourceFlags, which resolves the
 * dependencies for that camera type.
 */
package com.obrodex.android.blackmagiccam.ui

import android.content.Context
import kotlinx.coroutines.flow.collectLatest

internal suspend fun MainActivityViewModel.observeSourceFlags(context: Context) {
    remoteModel.hwCamSourceFlow.collectLatest {
        updateSourceFlags(context, it)
    }
}
