package com.obrodex.android.blackmagiccam.ui.inappupdates

import androidx.datastore.preferences.core.longPreferencesKey

/** Data-store keys of the in-app update check. */
object InAppPreferenceKeys {
    /** Epoch day of the last update check. */
    @JvmField val lastUpdateDays = longPreferencesKey("in_app_update_last_update_days")
}
