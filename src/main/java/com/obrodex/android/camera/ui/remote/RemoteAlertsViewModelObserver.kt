package com.obrodex.android.camera.ui.remote

import kotlinx.coroutines.flow.collectLatest

/**
 * A subscriber that observes the alerts flow for whenever there is an alert on the Remote.
 */
private suspend fun RemoteAlertsViewModel.observeAlerts() =
    remoteSource
        .alertsFlow
        .collectLatest { alert ->
            alertState.setAlert(alert = alert)
        }
