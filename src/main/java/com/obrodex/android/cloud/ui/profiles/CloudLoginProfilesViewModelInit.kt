/*
 * Seeds profilesState through l with the view model's current profiles.
 */
package com.obrodex.android.cloud.ui.profiles

class CloudLoginProfilesViewModelInit(private val viewModel: ActionMapCollector) {

    fun run() {
        viewModel.profilesState.l(viewModel.currentProfiles())
    }
}
