package com.obrodex.android.rest

import android.content.Context

/**
 * Client side of the camera control REST API, given to the HTTP remote settings screen. Built by
 * the app graph with the application context.
 */
class RestClient(val context: Context)
