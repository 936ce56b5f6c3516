/*
 * Calls e on logoutEvents.c, passing a PresetsRepository of the model and 0.
 */
package com.obrodex.android.cloud.ui.logout

class CloudLogoutCollector1(private val model: CloudLogoutViewModel) {

    suspend fun run() {
        model.repo.logoutEvents.c.e(PresetsRepository(model, 0))
    }
}
