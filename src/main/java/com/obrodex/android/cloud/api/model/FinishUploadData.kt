/*
 * Single-field data record wrapping the required hashOfHashes string.
 */
package com.obrodex.android.cloud.api.model

data class FinishUploadData(val hashOfHashes: String)
