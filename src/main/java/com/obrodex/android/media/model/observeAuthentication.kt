package com.obrodex.android.media.model

internal suspend fun UploadModel.observeAuthentication() {
    // Each login change refetches credentials; a failed fetch keeps the previous ones.
    cloudProject.authenticationFlow.collect { loginState ->
        cloudProject.getCurrentProjectCredentials().onSuccess {
            credentials = it
        }
    }
}
