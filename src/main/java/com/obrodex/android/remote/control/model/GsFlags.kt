package com.obrodex.android.remote.control.model

/**
 * Bits of the flags word in the camera metadata (GstBmdCameraMetadata) that goes with each preview
 * video buffer. The V0 flags are the orientation bits of version 0 metadata.
 */
enum class GsFlags(val value: Long) {
    FLAG_HAS_AUDIO(1L shl 0),
    FLAG_HFLIP(1L shl 1),
    FLAG_VFLIP(1L shl 2),
    FLAG_STEALTH_MODE(1L shl 3),
    FLAG_BAKED_LUT(1L shl 4),
    FLAG_RECORDING(1L shl 5),
    FLAG_RECORDRUN(1L shl 6),
    FLAG_TALLY_PROGRAM(1L shl 7),
    FLAG_TALLY_PREVIEW(1L shl 8),
    FLAG_TALLY_ISORECORDING(1L shl 9),
    FLAG_TCGEN_SYNCHRONIZED(1L shl 10),
    FLAG_TCGEN_SYNCHRONIZING(1L shl 11),
    FLAG_TCGEN_JAMSYNC(1L shl 12),
    FLAG_EXTSYNC_ACTIVESYNC(1L shl 13),
    FLAG_EXTSYNC_CALIBRATING(1L shl 14),
    FLAG_EXTSYNC_JAMSYNC(1L shl 15),
    FLAG_IS_LANDSCAPE(1L shl 16),
    FLAG_IS_REVERSED(1L shl 17),
    FLAG_DESQUEEZE_133(1L shl 18),
    FLAG_DESQUEEZE_155(1L shl 19),
    FLAG_DESQUEEZE_200(1L shl 20),
    FLAG_V0_IS_LANDSCAPE(1L shl 21),
    FLAG_V0_IS_REVERSED(1L shl 22),
}
