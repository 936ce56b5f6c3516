package com.obrodex.android.blackmagiccam.ui.permissions

/**
 * Builds the state fresh on every call, so each emission reflects current conditions.
 */
internal suspend fun PermissionsViewModel.emitContinueButtonState() {
    continueButtonStateFlow.emit(continueState())
}
