/*
 * Loads the four native libraries only while the shared GstreamerPipeline.initialized flag is
 * false, starts GStreamer with context if gstreamer reports it isn't running, registers elements,
 * then returns the handle from gstreamer.initialize.
 */
package com.obrodex.android.remote

import com.obrodex.android.remote.model.GsPipelineMessaging
import org.freedesktop.gstreamer.GStreamer

internal fun GstreamerPipeline.initializeNative(
    isController: Boolean,
    turnUrl: String,
    stunUrl: String,
    remoteMessaging: GsPipelineMessaging,
): Long {
    if (!GstreamerPipeline.initialized) {
        System.loadLibrary("gstreamer_android")
        System.loadLibrary("davstream")
        System.loadLibrary("davstreamd")
        System.loadLibrary("gstreamer_android_remote")
        // The flag is set only after every load succeeds, so a throwing load is tried again on the
        // next call.
        GstreamerPipeline.initialized = true
    }

    if (!gstreamer.isGstreamerInitialized()) {
        GStreamer.init(context)
    }

    gstreamer.registerElements()
    gstreamer.isGstreamerInitialized()
    return gstreamer.initialize(isController, turnUrl, stunUrl, remoteMessaging)
}
