/*
 * Enumerates the transport modes; in JSON each constant is read and written as the exact string in
 * its SerialName annotation.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TransportMode {
    @SerialName("InputPreview")
    INPUT_PREVIEW,

    @SerialName("InputRecord")
    INPUT_RECORD,

    @SerialName("Output")
    OUTPUT,
}
