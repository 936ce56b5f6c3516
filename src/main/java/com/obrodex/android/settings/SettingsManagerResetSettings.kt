package com.obrodex.android.settings
