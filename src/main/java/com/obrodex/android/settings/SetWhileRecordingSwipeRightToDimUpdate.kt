/*
 * Forwards the swipe-right-to-dim-while-recording flag directly to settingsDao as a suspending
 * call.
 */
package com.obrodex.android.settings

internal suspend fun SettingsRepository.setWhileRecordingSwipeRightToDimUpdate(isEnabled: Boolean) {
    settingsDao.setWhileRecordingSwipeRightToDim(isEnabled)
}
