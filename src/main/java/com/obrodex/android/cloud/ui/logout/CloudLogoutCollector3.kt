/*
 * Calls e on accountEvents.c, passing a PresetsRepository of the model and 2.
 */
package com.obrodex.android.cloud.ui.logout

class CloudLogoutCollector3(private val model: CloudLogoutViewModel) {

    suspend fun run() {
        model.repo.accountEvents.c.e(PresetsRepository(model, 2))
    }
}
