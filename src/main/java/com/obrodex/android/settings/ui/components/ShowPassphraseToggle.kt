/*
 * Returns toggleShowPassphrase bound to the given view model, ready to pass as a callback.
 */
package com.obrodex.android.settings.ui.components

import com.obrodex.android.settings.ui.category.livestream.LiveStreamViewModel
import com.obrodex.android.settings.ui.category.livestream.toggleShowPassphrase

fun ShowPassphraseToggle(liveStreamViewModel: LiveStreamViewModel) =
    (liveStreamViewModel::toggleShowPassphrase)
