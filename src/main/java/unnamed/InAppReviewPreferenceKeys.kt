package unnamed

import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey

/** Data-store keys of the in-app review prompt: recordings made, and the day last prompted. */
object InAppReviewPreferenceKeys {
    /** Number of successful recordings counted so far. */
    @JvmField val successfulRecordingCount = intPreferencesKey("in_app_review_successful_recording_count")

    /** Epoch day of the last review prompt. */
    @JvmField val lastPromptedDate = longPreferencesKey("in_app_review_last_prompted_date")
}
