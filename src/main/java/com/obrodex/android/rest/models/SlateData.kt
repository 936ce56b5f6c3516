package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

/**
 * Slate data.
 */
@Serializable
data class SlateData(
    /**
     * Clip data.
     */
    val clip: SlateClipData? = null,

    /**
     * Project data.
     */
    val project: SlateProjectData? = null,

    /**
     * Lens data.
     */
    val lens: SlateLensData? = null,
)
