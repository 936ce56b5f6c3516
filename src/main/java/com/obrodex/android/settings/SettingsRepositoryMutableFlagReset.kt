/*
 * Sets mutableFlag to true by re-reading it and retrying compareAndSet until no concurrent write
 * lands between the read and the swap.
 */
package com.obrodex.android.settings

/** Atomically sets [mutableFlag] to `true`. */
internal suspend fun SettingsRepository.resetMutableFlagToTrue() {
    while (true) {
        val current = mutableFlag.value
        if (mutableFlag.compareAndSet(expect = current, update = true)) return
    }
}
