/*
 * Sets inAppUpdateFlow to false whatever it held, because true.not() is false.
 */
package com.obrodex.android.blackmagiccam.ui

import kotlinx.coroutines.flow.update

internal fun MainActivityViewModel.cancelInAppUpdate() {
    inAppUpdateFlow.update { true.not() }
}
