package com.obrodex.android.utils.entity

/** How this phone takes part in remote camera control. [presetValue] is the value stored in settings and presets. */
enum class RemoteCamControlType(val presetValue: Int) {
    CONTROLLER(0),
    REMOTE_CAMERA(1);

    companion object {
        @JvmField
        val DEFAULT: RemoteCamControlType = CONTROLLER

        val Default: RemoteCamControlType
            get() = DEFAULT

        /** The constant whose preset value is [presetValue], or null. */
        operator fun get(presetValue: Int): RemoteCamControlType? = entries.firstOrNull { it.presetValue == presetValue }
    }
}
