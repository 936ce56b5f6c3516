package com.obrodex.android.blackmagiccam.ui.wear

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * It will wait till node ID become obtained at least once and return it.
 */
private suspend fun WearManager.awaitFirstNodeId(
): String {
    // Skips null values and stops collecting after the first non-null ID.
    return nodeIdState
        .filterNotNull()
        .first()
}
