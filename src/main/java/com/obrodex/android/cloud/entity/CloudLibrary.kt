package com.obrodex.android.cloud.entity

/**
 * A cloud project library with its projects, as the project lists show it.
 */
data class CloudLibrary(
    val id: String,
    val name: String,
    val isOwnedByMe: Boolean,
    val projects: List<CloudProject>,
)
