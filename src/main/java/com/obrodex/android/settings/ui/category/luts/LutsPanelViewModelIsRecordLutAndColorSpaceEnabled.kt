/*
 * Reports recording LUT and color space as enabled only when the custom-LUT switch is on and at
 * least one LUT is visible.
 */
package com.obrodex.android.settings.ui.category.luts

import model.LutItem

internal fun LutsPanelViewModelIsRecordLutAndColorSpaceEnabled(
    visibleLuts: List<LutItem>,
    selectCustomLutSwitchEnabled: Boolean,
) = selectCustomLutSwitchEnabled && visibleLuts.count() > 0
