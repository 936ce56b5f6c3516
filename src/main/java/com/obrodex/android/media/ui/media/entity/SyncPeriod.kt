package com.obrodex.android.media.ui.media.entity

/**
 * How far back the sync panel pulls clips from the subordinate cameras.
 */
enum class SyncPeriod { LAST_SESSION, LAST_HOUR, LAST_24_HOURS, ANY_TIME }
