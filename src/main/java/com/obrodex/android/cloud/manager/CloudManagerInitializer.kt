package com.obrodex.android.cloud.manager

/** Starts the authentication manager's initialisation. */
internal fun CloudManager.initialize() {
    // AuthenticationManager.initialize only launches work, so login state may change after this
    // returns.
    authentication.initialize()
}
