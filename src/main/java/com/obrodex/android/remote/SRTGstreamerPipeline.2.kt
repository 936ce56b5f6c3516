package com.obrodex.android.remote

import android.content.Context
import com.obrodex.android.remote.control.hwcam.ControlledHwCameraPipelineMessaging
import com.obrodex.android.remote.jni.NativeSRTGstreamer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SRTGstreamerPipeline {
    lateinit var context: Context
    lateinit var scope: CoroutineDispatcher
    var nativePipeline: NativeSRTGstreamer? = null
    /**
     * Initialize reports success only when the native call returns something other than -1.
     */
    var nativeHandle: Long = 0L

    suspend fun initialize(
        width: Int,
        callback: ControlledHwCameraPipelineMessaging,
    ): Boolean {
        if (nativeHandle != -1L)
            return false

        // Native creation and teardown run on the injected dispatcher, not the caller's.
        nativeHandle = withContext(scope) {
            createNativeHandle(width, callback)
        }
        return nativeHandle != -1L
    }

    suspend fun uninitialize() {
        if (nativeHandle != -1L) {
            withContext(scope) { destroyNativeHandle() }
        }
    }
}
