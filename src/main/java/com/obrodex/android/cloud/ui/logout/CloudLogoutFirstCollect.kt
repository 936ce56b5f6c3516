package com.obrodex.android.cloud.ui.logout

import android.graphics.BitmapFactory
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.CloudLogoutUiState
import unnamed.CloudProfile

/**
 * The three collectors of the view model, started in viewModelScope: the user's name, email and
 * photo, the selected profile, and whether any profile exists.
 */
fun CloudLogoutViewModel.startCollectors() {
    viewModelScope.launch {
        // Each state change of the authentication rereads the logged in user.
        authenticationModel.manager.authManager.authenticationStateFlow.collect {
            val userInfo = authenticationModel.manager.authManager.userInfo ?: return@collect
            val photo = userInfo.photo
            val icon = if (photo != null) BitmapFactory.decodeByteArray(photo, 0, photo.size) else null
            mutableUiState.update {
                CloudLogoutUiState(it.profile, icon, userInfo.name ?: "", userInfo.email ?: "")
            }
        }
    }
    viewModelScope.launch {
        authenticationModel.selectedAccountFlow.collect { account ->
            val profile = account?.let { CloudProfile(it.id, it.name, it.image) }
            mutableUiState.update {
                CloudLogoutUiState(profile, it.icon, it.name, it.email)
            }
        }
    }
    viewModelScope.launch {
        // hasProfiles becomes true only when the list is non-empty.
        authenticationModel.accountsFlow.collect { accounts ->
            hasProfiles.value = accounts.isNotEmpty()
        }
    }
}
