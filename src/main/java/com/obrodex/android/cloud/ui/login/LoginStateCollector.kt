/*
 * Accepts full login UI states and passes only each state's loginState to the downstream
 * collector.
 */
package com.obrodex.android.cloud.ui.login

import kotlinx.coroutines.flow.FlowCollector
import unnamed.CloudLoginUiState

class LoginStateCollector(
    private val downstream: FlowCollector<LoginState>,
) : FlowCollector<CloudLoginUiState> {
    override suspend fun emit(value: CloudLoginUiState) {
        downstream.emit(value.loginState)
    }
}
