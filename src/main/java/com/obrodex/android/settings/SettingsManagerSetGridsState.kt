/*
 * Applies a partial update to the grid overlay options. Each non-null flag is written through its
 * own repository setter, in parameter order, and null arguments are skipped, so a caller can
 * change one option alone.
 */
package com.obrodex.android.settings

internal suspend fun SettingsManager.setGridsState(
    isOn: Boolean?,
    isDotOn: Boolean?,
    isCrossHairsOn: Boolean?,
    isLevelOn: Boolean?,
    isThirdsOn: Boolean?
) {
    with(repository) {
        isOn?.let {
            setGridsEftOptionOn(it)
        }
        isDotOn?.let {
            setGridsDotOptionOn(it)
        }
        isCrossHairsOn?.let {
            setGridsCrossHairsOptionOn(it)
        }
        isLevelOn?.let {
            setGridsLevelOption(it)
        }
        isThirdsOn?.let {
            setGridsThirdsOptionOn(it)
        }
    }
}
