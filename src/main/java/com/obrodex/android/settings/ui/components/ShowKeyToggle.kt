/*
 * Returns toggleShowKey bound to the given view model, for use as a callback.
 */
package com.obrodex.android.settings.ui.components

import com.obrodex.android.settings.ui.category.livestream.LiveStreamViewModel
import com.obrodex.android.settings.ui.category.livestream.toggleShowKey

fun ShowKeyToggle(liveStreamViewModel: LiveStreamViewModel) =
    (liveStreamViewModel::toggleShowKey)
