package com.obrodex.android.settings

import kotlinx.coroutines.flow.StateFlow

/**
 * The slate as the slate editor writes it: the clip name, reel, take, good take and the clip's
 * media fields (frame rate, resolution, video format, codec, telecine, gain).
 */
interface SlateEditor {
    fun nameState(): StateFlow<String>
    fun setClipName(name: String)
    fun setReel(reel: Int)
    fun setTake(take: Int)
    suspend fun toggleGoodTake(callback: (Boolean) -> Unit)
    fun setMediaFrameRate(value: String)
    fun setMediaResolution(value: String)
    fun setMediaVideoFormat(value: String)
    fun setMediaCodec(value: String)
    fun setTelecine(value: String)
    fun setGain(value: String)
}
