package com.obrodex.android.cloud.ui.login

import androidx.compose.runtime.State

/**
 * Reads both states once per call, so callers must rerun it when either changes.
 */
suspend fun CloudLoginDismissEffect(
    onDismiss: () -> Unit,
    loginState: State<LoginState>,
    phase: State<LoginPhase>,
) {
    // Profile selection still needs the screen after logging in.
    if (loginState.value == LoginState.LOGGED_IN && phase.value != LoginPhase.SelectProfile) {
        onDismiss()
    }
}
