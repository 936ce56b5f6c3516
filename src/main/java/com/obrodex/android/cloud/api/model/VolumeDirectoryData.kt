/*
 * Pairs a volume id with a directory path; both default to empty strings.
 */
package com.obrodex.android.cloud.api.model

data class VolumeDirectoryData(val volumeId: String = "", val directoryPath: String = "")
