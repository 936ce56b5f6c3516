package com.obrodex.android.settings.ui.components

import com.obrodex.android.settings.ui.category.livestream.LiveStreamViewModel

// Callback that shows or hides the stream passphrase
internal fun LiveStreamViewModel.toggleShowPassphraseCallback(): () -> Unit = { toggleShowPassphrase(this) }
