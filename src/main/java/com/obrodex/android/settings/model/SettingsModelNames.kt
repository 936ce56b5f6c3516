package com.obrodex.android.settings.model

import android.media.MediaFormat
import com.obrodex.android.utils.entity.Codec
import com.obrodex.android.utils.entity.NamedResolution
import com.obrodex.android.utils.entity.ResolutionCategory

/** The MIME type of the codec's encoder. */
val Codec.mimeType: String
    get() = when (this) {
        Codec.H264 -> MediaFormat.MIMETYPE_VIDEO_AVC
        Codec.H265 -> MediaFormat.MIMETYPE_VIDEO_HEVC
        Codec.AV1 -> MediaFormat.MIMETYPE_VIDEO_AV1
        Codec.APV -> "video/apv"
    }

/** The name the resolution panel shows for a resolution class. */
val ResolutionCategory.displayName: String
    get() = when (this) {
        ResolutionCategory.RES_HD -> "HD"
        ResolutionCategory.FHD -> "FHD"
        ResolutionCategory.K2 -> "2K"
        ResolutionCategory.K3 -> "3K"
        ResolutionCategory.UHD -> "UHD"
        ResolutionCategory.RES_4K -> "4K"
        ResolutionCategory.K6 -> "6K"
        ResolutionCategory.K8 -> "8K"
        ResolutionCategory.K16 -> "16K"
    }

/** The standard name of a named resolution: its constant's name ("RES_FHD"). */
val NamedResolution.standardName: String
    get() = name
