package com.obrodex.android.cloud.ui.login

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * collect returns only when the authentication state flow completes, so this call holds its
 * coroutine until then; every emitted state goes to AuthStateCollector.
 */
internal suspend fun CloudLoginViewModel.addLoginStateObserver() {
    authenticationManager.authenticationStateFlow.collect(AuthStateCollector().also { it.viewModel = this })
}

/** Starts the view model's observers in viewModelScope; they end when it is cleared. */
fun CloudLoginViewModel.startObservers() {
    viewModelScope.launch { addLoginStateObserver() }
    viewModelScope.launch { addMfaRequestObserver() }
    viewModelScope.launch { addProfilesObserver() }
}
