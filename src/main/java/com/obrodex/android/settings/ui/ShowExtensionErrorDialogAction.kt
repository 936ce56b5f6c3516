/*
 * Asks the settings object to show a dialog that puts the unpermitted-text resource before the
 * removable-devices-not-allowed message.
 */
package com.obrodex.android.settings.ui

import com.obrodex.android.blackmagiccam.R
import unnamed.PrefixedBuffer
import unnamed.ResourceText

internal fun RemoteViewModel.showExtensionErrorDialog() {
    settings.showDialog(PrefixedBuffer(R.string.unpermitted_text, ResourceText(R.string.removable_devices_not_allowed)))
}
