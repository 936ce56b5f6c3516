package com.obrodex.android.blackmagiccam.ui

import androidx.core.content.edit

/**
 * Stores the last seen version in SharedPreferences and clears the "What's New" visibility flag.
 */
internal fun MainActivityViewModel.onWhatIsNewContinueClicked() {
    // edit applies asynchronously by default, so the flag clears without waiting for the write.
    sharedPreferences.value.edit {
        putString("last_seen_version", "3.4.1.0017")
    }
    whatIsNewVisible.value = false
}
