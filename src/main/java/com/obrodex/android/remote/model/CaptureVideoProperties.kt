/*
 * Holds the state attached to one captured video frame and converts it to and from a packed Long
 * bitmask built from GsFlags values. getFlags folds the booleans, the tally, timecode-generator
 * and external-sync states, the orientation and a de-squeeze bit derived from the aspect ratio
 * into one mask. fromGstBmdCameraMetadata reads such a mask back from GstBmdCameraMetadata, and
 * metadata.version decides which bits are read and where the aspect ratio comes from. Every
 * property is a mutable var, so decoding starts from the defaults and overwrites only what the
 * metadata supplies.
 */
package com.obrodex.android.remote.model

import android.util.Size

import com.obrodex.android.remote.control.model.GsFlags
import com.obrodex.android.utils.entity.AnamorphicLensDeSqueezeFactor

import kotlin.math.roundToInt

/**
 * With only capturePts given, every other property keeps its default and getFlags returns 0L: all
 * booleans are false, the states match no when branch, orientation 0 adds no bit, and a 1:1 ratio
 * gives 100, which matches no de-squeeze case.
 */
data class CaptureVideoProperties(
    var capturePts: Long,
    var isAudioPresent: Boolean = false,
    var isHFlip: Boolean = false,
    var isVFlip: Boolean = false,
    var orientation: Int = 0,
    var isStealthMode: Boolean = false,
    var aspectRatio: Size = Size(1, 1),
    var isBakedLUT: Boolean = false,
    var isRecording: Boolean = false,
    var isRecordRun: Boolean = false,
    var isCompressed: Boolean = false,
    var isKeyFrame: Boolean = false,
    var isSessionChanged: Boolean = false,
    var playbackFPS: Pair<Int, Int> = Pair(1, 1),
    var captureFPS: Pair<Int, Int> = Pair(1, 1),
    var timecode: Long = 0L,
    var timelapseTC: Long = 0L,
    var tcGenState: CaptureTimecodeGeneratorState = CaptureTimecodeGeneratorState.Unavailable,
    var extRefState: CaptureExternalSyncState = CaptureExternalSyncState.Unavailable,
    var tallyState: CaptureTallyState = CaptureTallyState.None

) {
    /**
     * Builds the mask by OR-ing one GsFlags value per set property. Each of the three states adds
     * at most one bit, and any value outside the listed cases adds nothing.
     */
    fun getFlags() : Long {
        var flags = 0L
        if (isAudioPresent)
            flags = flags or GsFlags.FLAG_HAS_AUDIO.value
        if (isHFlip)
            flags = flags or GsFlags.FLAG_HFLIP.value
        if (isVFlip)
            flags = flags or GsFlags.FLAG_VFLIP.value
        if (isStealthMode)
            flags = flags or GsFlags.FLAG_STEALTH_MODE.value
        if (isBakedLUT)
            flags = flags or GsFlags.FLAG_BAKED_LUT.value
        if (isRecording)
            flags = flags or GsFlags.FLAG_RECORDING.value
        if (isRecordRun)
            flags = flags or GsFlags.FLAG_RECORDRUN.value
        when (tallyState) {
            CaptureTallyState.Program -> flags = flags or GsFlags.FLAG_TALLY_PROGRAM.value
            CaptureTallyState.Preview -> flags = flags or GsFlags.FLAG_TALLY_PREVIEW.value
            CaptureTallyState.IsoRecording -> flags = flags or GsFlags.FLAG_TALLY_ISORECORDING.value
            else -> {}
        }
        when (tcGenState) {
            CaptureTimecodeGeneratorState.Synchronized -> flags = flags or GsFlags.FLAG_TCGEN_SYNCHRONIZED.value
            CaptureTimecodeGeneratorState.Synchronizing -> flags = flags or GsFlags.FLAG_TCGEN_SYNCHRONIZING.value
            CaptureTimecodeGeneratorState.JamSync -> flags = flags or GsFlags.FLAG_TCGEN_JAMSYNC.value
            else -> {}
        }
        when (extRefState) {
            CaptureExternalSyncState.ActiveSync -> flags = flags or GsFlags.FLAG_EXTSYNC_ACTIVESYNC.value
            CaptureExternalSyncState.Calibrating -> flags = flags or GsFlags.FLAG_EXTSYNC_CALIBRATING.value
            CaptureExternalSyncState.JamSync -> flags = flags or GsFlags.FLAG_EXTSYNC_JAMSYNC.value
            else -> {}
        }

        // 270 sets both the landscape and the reversed bits, which matches the version > 0
        // decoding below. 0 and any other angle, such as 45, add neither bit.
        when (orientation) {
            90 -> flags = flags or GsFlags.FLAG_IS_LANDSCAPE.value
            180 -> flags = flags or GsFlags.FLAG_IS_REVERSED.value
            270 -> flags =
                flags or GsFlags.FLAG_IS_LANDSCAPE.value or GsFlags.FLAG_IS_REVERSED.value
        }
        val par = getPar()
        // The ratio times 100 is truncated, so 4:3 gives 133.33 and then 133. A 2:1 ratio gives
        // 200 and adds no bit, because only 133 and 155 are matched. A zero height makes the
        // double division give Infinity or NaN, whose toInt is Int.MAX_VALUE or 0, so no bit is
        // set.
        when (((par.width * 100.0) / par.height).toInt()) {
            133 -> flags = flags or GsFlags.FLAG_DESQUEEZE_133.value
            155 -> flags = flags or GsFlags.FLAG_DESQUEEZE_155.value
        }
        return flags
    }

    /**
     * A zero denominator returns 0 before any division. A denominator of 1001 uses integer
     * division of the numerator by 1000, so 30000/1001 gives 30. Other denominators round, with
     * ties rounded up, so 25/2 gives 13.
     */
    fun getFpsInt(frameRate: Pair<Int, Int>): Int {
        return when (frameRate.second) {
            0 -> 0
            1 -> frameRate.first
            1001 -> frameRate.first / 1000
            else -> ((frameRate.first.toDouble() / frameRate.second.toDouble()).roundToInt())
        }
    }

    /**
     * Returns a new Size with the same width and height as aspectRatio rather than the aspectRatio
     * object itself.
     */
    fun getPar(): Size {
        return Size(aspectRatio.width, aspectRatio.height)
    }

    /**
     * Pairs are printed as first,second and the aspect ratio as width:height. isRecordRun and
     * aspectRatio come last, out of constructor order.
     */
    override fun toString(): String {
        return "capturePts: $capturePts, isAudioPresent: $isAudioPresent, isHFlip: $isHFlip, isVFlip: $isVFlip" +
            ", orientation: $orientation, isStealthMode: $isStealthMode, isBakedLUT: $isBakedLUT" +
            ", isRecording: $isRecording, isCompressed: $isCompressed, isKeyFrame: $isKeyFrame" +
            ", isSessionChanged: $isSessionChanged, playbackFPS: ${playbackFPS.first},${playbackFPS.second}" +
            ", captureFPS: ${captureFPS.first},${captureFPS.second}, timecode: $timecode" +
            ", timelapseTc: $timelapseTC, tcGenState: $tcGenState, extRefState: $extRefState" +
            ", tallyState: $tallyState, isRecordRun: $isRecordRun" +
            ", aspectRatio: ${aspectRatio.width}:${aspectRatio.height}"
    }

    companion object {
        /**
         * Flags can only switch booleans from their false defaults to true, never back. captureFPS
         * is never read from the metadata, so it stays 1/1.
         */
        fun fromGstBmdCameraMetadata(
            capturePts: Long,
            metadata: GstBmdCameraMetadata): CaptureVideoProperties {
            val captureVideoProperties = CaptureVideoProperties(capturePts = capturePts)
            val flags = metadata.flags

            // HAS_AUDIO
            if ((flags and GsFlags.FLAG_HAS_AUDIO.value) != 0L) {
                captureVideoProperties.isAudioPresent = true
            }

            // HFLIP
            if ((flags and GsFlags.FLAG_HFLIP.value) != 0L) {
                captureVideoProperties.isHFlip = true
            }

            // VFLIP
            if ((flags and GsFlags.FLAG_VFLIP.value) != 0L) {
                captureVideoProperties.isVFlip = true
            }

            // Stealth mode
            if ((flags and GsFlags.FLAG_STEALTH_MODE.value) != 0L) {
                captureVideoProperties.isStealthMode = true
            }

            // BAKED_LUT
            if ((flags and GsFlags.FLAG_BAKED_LUT.value) != 0L) {
                captureVideoProperties.isBakedLUT = true
            }
            // RECORDING
            if ((flags and GsFlags.FLAG_RECORDING.value) != 0L) {
                captureVideoProperties.isRecording = true
            }
            if ((flags and GsFlags.FLAG_RECORDRUN.value) != 0L) {
                captureVideoProperties.isRecordRun = true
            }
            // Timecode and playback frame rate are taken for every version, with fpsN as the
            // numerator and fpsD as the denominator.
            captureVideoProperties.timecode = metadata.timecode
            captureVideoProperties.playbackFPS =
                Pair(metadata.fpsN.toInt(), metadata.fpsD.toInt())
            if (metadata.version > 0) {
                if ((flags and GsFlags.FLAG_RECORDRUN.value) != 0L) {
                    captureVideoProperties.isRecordRun = true
                }
                captureVideoProperties.timelapseTC = metadata.timelapseTC
                // Inverse of the orientation step in getFlags: both bits give 270, landscape alone
                // gives 90, reversed alone gives 180, and neither gives 0.
                captureVideoProperties.orientation = when {
                    ((flags and GsFlags.FLAG_IS_LANDSCAPE.value) != 0L && (flags and GsFlags.FLAG_IS_REVERSED.value) != 0L) -> 270
                    ((flags and GsFlags.FLAG_IS_LANDSCAPE.value) != 0L && (flags and GsFlags.FLAG_IS_REVERSED.value) == 0L) -> 90
                    ((flags and GsFlags.FLAG_IS_LANDSCAPE.value) == 0L && (flags and GsFlags.FLAG_IS_REVERSED.value) != 0L) -> 180
                    else -> 0
                }

                // If several tally bits are set, Program wins over Preview, which wins over
                // IsoRecording. With none set, tallyState stays None.
                if ((flags and GsFlags.FLAG_TALLY_PROGRAM.value) != 0L) {
                    captureVideoProperties.tallyState = CaptureTallyState.Program
                } else if ((flags and GsFlags.FLAG_TALLY_PREVIEW.value) != 0L) {
                    captureVideoProperties.tallyState = CaptureTallyState.Preview
                } else if ((flags and GsFlags.FLAG_TALLY_ISORECORDING.value) != 0L) {
                    captureVideoProperties.tallyState = CaptureTallyState.IsoRecording
                }

                // The checks go in order: Synchronized, then Synchronizing, then JamSync. If none
                // is set, the current value, the Unavailable default, is kept.
                captureVideoProperties.tcGenState =
                    if ((flags and GsFlags.FLAG_TCGEN_SYNCHRONIZED.value) != 0L)
                        CaptureTimecodeGeneratorState.Synchronized
                    else if ((flags and GsFlags.FLAG_TCGEN_SYNCHRONIZING.value) != 0L)
                        CaptureTimecodeGeneratorState.Synchronizing
                    else if ((flags and GsFlags.FLAG_TCGEN_JAMSYNC.value) != 0L)
                        CaptureTimecodeGeneratorState.JamSync
                    else captureVideoProperties.tcGenState

                // Same precedence scheme as the timecode generator: ActiveSync, then Calibrating,
                // then JamSync, otherwise the Unavailable default stays.
                captureVideoProperties.extRefState =
                    if ((flags and GsFlags.FLAG_EXTSYNC_ACTIVESYNC.value) != 0L)
                        CaptureExternalSyncState.ActiveSync
                    else if ((flags and GsFlags.FLAG_EXTSYNC_CALIBRATING.value) != 0L)
                        CaptureExternalSyncState.Calibrating
                    else if ((flags and GsFlags.FLAG_EXTSYNC_JAMSYNC.value) != 0L)
                        CaptureExternalSyncState.JamSync
                    else captureVideoProperties.extRefState

                // From version 1 on, the ratio comes straight from parN and parD, and the
                // de-squeeze bits are ignored.
                captureVideoProperties.aspectRatio =
                    Size(metadata.parN.toInt(), metadata.parD.toInt())

            } else if (metadata.version == 0L) {
                // Version 0 has no ratio fields, so the ratio is taken from the de-squeeze bits
                // with 133 checked before 155 and then 200, falling back to ALDSF_1. A negative
                // version enters neither branch, so the ratio stays 1:1 and orientation stays 0.
                captureVideoProperties.aspectRatio = if ((flags and GsFlags.FLAG_DESQUEEZE_133.value) != 0L) {
                    AnamorphicLensDeSqueezeFactor.ALDSF_133.aspectRatio
                } else if ((flags and GsFlags.FLAG_DESQUEEZE_155.value) != 0L) {
                    AnamorphicLensDeSqueezeFactor.ALDSF_155.aspectRatio
                } else if ((flags and GsFlags.FLAG_DESQUEEZE_200.value) != 0L) {
                    AnamorphicLensDeSqueezeFactor.ALDSF_200.aspectRatio
                } else {
                    AnamorphicLensDeSqueezeFactor.ALDSF_1.aspectRatio
                }
                // Version 0 uses the separate FLAG_V0 orientation bits, but maps them to the same
                // angles as the later versions.
                captureVideoProperties.orientation = if ((flags and GsFlags.FLAG_V0_IS_LANDSCAPE.value) != 0L) {
                    if ((flags and GsFlags.FLAG_V0_IS_REVERSED.value) != 0L) 270 else 90
                } else {
                    if ((flags and GsFlags.FLAG_V0_IS_REVERSED.value) != 0L) 180 else 0
                }
            }

            return captureVideoProperties
        }
    }
}
