/*
 * Serializable tally state, held as a raw string.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class TallyStatus(val status: String) {
    /**
     * Expected status values; the status field itself accepts any string.
     */
    companion object {
        const val PREVIEW = "Preview"
        const val PROGRAM = "Program"
        const val NONE = "None"
    }
}
