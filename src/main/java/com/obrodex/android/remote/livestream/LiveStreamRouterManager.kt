package com.obrodex.android.remote.livestream

/** The live-stream settings name the cloud stream-router endpoint manager this way. */
typealias LiveStreamRouterManager = EndPointManager
