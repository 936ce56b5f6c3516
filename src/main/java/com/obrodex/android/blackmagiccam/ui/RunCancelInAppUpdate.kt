/*
 * Sets the view model's state flow to false, whatever it held before.
 */
package com.obrodex.android.blackmagiccam.ui

import kotlinx.coroutines.flow.update

internal fun MainActivityViewModel.runCancelInAppUpdate() {
    state.update {
        false
    }
}
