package com.obrodex.android.cloud.entity

/**
 * Loading state of the cloud project list: nothing loaded yet, a load running, or loaded.
 */
enum class ProjectsLoadingStatus {
    NotLoaded,
    Loading,
    Loaded,
}
