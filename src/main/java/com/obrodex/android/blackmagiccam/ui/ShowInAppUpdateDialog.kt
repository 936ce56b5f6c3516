/*
 * Atomically sets _updateAvailable to true; repeated calls leave it true.
 */
package com.obrodex.android.blackmagiccam.ui

import kotlinx.coroutines.flow.update

internal fun MainActivityViewModel.showInAppUpdateDialog() {
    _updateAvailable.update { true }
}
