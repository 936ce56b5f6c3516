/*
 * Copies the remote sync flag into remoteSyncState, replacing any earlier value.
 */
package com.obrodex.android.blackmagiccam.ui

internal fun MainActivityViewModel.onRemoteSyncChanged(value: Boolean) {
    remoteSyncState.value = value
}
