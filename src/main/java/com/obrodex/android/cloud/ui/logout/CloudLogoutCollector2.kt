/*
 * Calls e on userState.c, passing a PresetsRepository of the model and 1.
 */
package com.obrodex.android.cloud.ui.logout

class CloudLogoutCollector2(private val model: CloudLogoutViewModel) {

    suspend fun run() {
        model.repo.userState.c.e(PresetsRepository(model, 1))
    }
}
