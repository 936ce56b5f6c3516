/*
 * Numeric codes for the six message kinds, one per constant.
 */
package com.obrodex.android.utils.entity.wear

enum class MessageType(val value: Int) {
    ACTION(0x01),
    LENS_SELECTION(0x02),
    APP_SCENE_PHASE(0x03),
    PREVIEW_DATA(0x04),
    RESPONSE(0x05),
    CAMERA_PROPERTY(0x6),
}
