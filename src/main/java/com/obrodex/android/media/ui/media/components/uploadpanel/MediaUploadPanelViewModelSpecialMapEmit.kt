package com.obrodex.android.media.ui.media.components.uploadpanel
