/*
 * Holds the kinds of media slot the camera reports at its slots path, with each raw id string
 * turned into an enum entry.
 */
package com.obrodex.android.remote.control.hwcam.entity

data class MediaSlotsInfo(
    val slotsTypes: List<MediaSlotType>
) : HwCamProperty() {
    companion object {
        const val apiPath = "/media/slots"
    }

    enum class MediaSlotType(val id: String) {
        Unknown("Unknown"),
        Usb("USB"),
        SdCard("SDCard"),
        Cfx("CFX"),
        Ssd("SSD"),
        CFast("CFast"),
        EmptyModule("EmptyModule"),
        MediaModule("MediaModule");

        companion object {
            /**
             * Matches ids exactly and case-sensitively, so an unlisted id such as "usb" gives
             * Unknown instead of throwing.
             */
            fun get(id: String): MediaSlotType {
                return MediaSlotType.entries.firstOrNull() {it.id == id} ?: Unknown
            }
        }
    }
}
