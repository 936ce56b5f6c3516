package com.obrodex.android.settings

import kotlinx.coroutines.flow.StateFlow

/**
 * This phone's slate for the slate editor: the scene (the clip name), reel, take and good take are
 * the settings' own slate values (the Slate table and the good-take state), the other fields are
 * kept in [store].
 */
class SlateRepository(
    val settings: SettingsManager,
    val store: SlatePreferences,
) : SlateEditor {
    /** The slate in use: this phone's. */
    fun current(): SlateEditor = this

    override fun nameState(): StateFlow<String> = settings.slateScene

    override fun setClipName(name: String) = settings.setSlateScene(name)

    override fun setReel(reel: Int) {
        settings.setSlateReel(reel)
    }

    override fun setTake(take: Int) {
        settings.setSlateTake(take)
    }

    /** Marks the last clip a good take, or clears the mark; [callback] gets true once it is set. */
    override suspend fun toggleGoodTake(callback: (Boolean) -> Unit) {
        val goodTake = settings.slateGoodTakeLastClipState.replayCache.lastOrNull() ?: false
        settings.slateGoodTakeLastClipState.emit(!goodTake)
        callback(true)
    }

    override fun setMediaFrameRate(value: String) = store.put(SlatePreferences.MEDIA_FRAME_RATE, value)

    override fun setMediaResolution(value: String) = store.put(SlatePreferences.MEDIA_RESOLUTION, value)

    override fun setMediaVideoFormat(value: String) = store.put(SlatePreferences.MEDIA_VIDEO_FORMAT, value)

    override fun setMediaCodec(value: String) = store.put(SlatePreferences.MEDIA_CODEC, value)

    override fun setTelecine(value: String) = store.put(SlatePreferences.TELECINE, value)

    override fun setGain(value: String) = store.put(SlatePreferences.GAIN, value)
}
