/*
 * Holds a single flag telling whether an upload succeeded.
 */
package com.obrodex.android.cloud.api.model

data class UploadResult(
        val isSuccess: Boolean
)
