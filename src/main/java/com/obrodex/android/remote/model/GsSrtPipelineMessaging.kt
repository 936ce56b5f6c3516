package com.obrodex.android.remote.model

/**
 * Callbacks of the SRT pipeline (NativeSRTGstreamer) that receives a hardware camera's preview.
 */
interface GsSrtPipelineMessaging {
    fun onClientDisconnected()
}
