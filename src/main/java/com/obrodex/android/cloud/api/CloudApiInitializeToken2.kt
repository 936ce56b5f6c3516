package com.obrodex.android.cloud.api

/**
 * Delegates to refreshAccessToken and returns its token, or null.
 */
internal suspend fun CloudApi.initializeToken2(): String? = refreshAccessToken()
