package com.obrodex.android.settings.ui.category.luts

import com.obrodex.android.settings.model.SettingsModel

// The model's LUT settings under the names LutsViewModel reads them by (in the model's order:
// luts, selection, display LUT, import state).

/** Whether the selected LUT is shown. */
val SettingsModel.lutEnabledFlow get() = displayLut

/** The state of a LUT import, which the dialog shows. */
val SettingsModel.lockWhiteBalFlow get() = lutImportState
