/*
 * Refreshes the model's credentials on each authentication emission, and a failed fetch leaves the
 * previous credentials in place.
 */
package com.obrodex.android.media.model

internal suspend fun UploadModel.observeAuthentication() {
    authenticationModel.authenticationFlow.collect { loginState ->
        authenticationModel.getCurrentProjectCredentials().onSuccess {
            credentials = it
        }
    }
}
