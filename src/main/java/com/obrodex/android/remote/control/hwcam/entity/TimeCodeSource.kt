package com.obrodex.android.remote.control.hwcam.entity

// Property
data class TimeCodeSource (
    private val source: String?,                // {Timeline, Clip} Used to choose timecode source
    private val timecodeInputSource: String?    // {Internal, Embedded, External, TimeOfDay, Preset, LastClip} - Used to select the timecode used for both the camera transport timecodes and timeline timecode. If 'source' is set to "Clip", the 'timecodeInputSource' property is not valid.
)  : HwCamProperty() {

    /**
     * Null when the field is absent or holds a value not in InputSource; not valid when source is
     * Clip.
     */
    val tcInputSource: InputSource?
        get() = if(timecodeInputSource!=null) InputSource.get(timecodeInputSource) else null

    val tcSource: Source?
        get() = if(source!=null) Source.get(source) else null

    enum class InputSource(val id: String) {
        Internal ("Internal"),
        Embedded("Embedded"),
        External("External"),
        TimeOfDay ("TimeOfDay"),
        Preset("Preset"),
        LastClip("LastClip");

        companion object {
            /**
             * Exact, case-sensitive match on id; unknown ids give null.
             */
            fun get(id: String): InputSource? = entries.find { it.id == id }
        }
    }

    enum class Source(val id: String) {
        Timeline ("Timeline"),
        Clip("Clip");

        companion object {
            fun get(id: String): Source? = entries.find { it.id == id }
        }
    }

    companion object {
        /**
         * Also fixed to transport 0, matching TimeCode.
         */
        const val apiPath = "/transports/0/timecode/source"
    }

}
