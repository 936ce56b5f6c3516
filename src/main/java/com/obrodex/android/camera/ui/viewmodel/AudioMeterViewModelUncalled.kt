package com.obrodex.android.camera.ui.viewmodel

// Members of AudioMeterViewModel that nothing in the build calls, moved here as they were (out of the
// build): localize's only caller is AudioMeterPopUpKt.java, reached only through an R8 lambda case
// that nothing constructs (ComposeLambda9 case 2), and it names AudioSourceSettings and
// TextLocalizer, which exist nowhere.
/*
import unnamed.AudioSourceSettings
import unnamed.TextLocalizer
    /** Provide access to the audio source entries */
    lateinit var audioSettings: AudioSourceSettings

    /** Only the last localized value is cached */
    var lastSource: String? = null
    var lastResult: String? = null

    /**
     * Localize the given text value
     *
     * @param context The context
     * @param text The text value to convert from
     * @param emptyString The fallback value passed to the localizer
     *
     * @return Desired localized display text value
     */
    fun localize(context: Context, text: String, emptyString: String?): String? {
        // Only local mode localizes. Remote text is returned exactly as received.
        if (remoteModel.isLocalMode()) {
            // The one-entry cache is keyed on text only. A change of context, entries or
            // emptyString alone does not refresh lastResult.
            if (lastSource != text) {
                lastSource = text
                lastResult = TextLocalizer.localize(context, text, audioSettings.entries.value, emptyString)
            }
            return lastResult
        }
        return text
    }

*/
