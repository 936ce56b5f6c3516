package com.obrodex.android.cloud.model

import android.graphics.Bitmap

/**
 * One account (organization) the user can work in, as the profile list shows it.
 */
data class AccountInfo(
    val id: String,
    val name: String,
    val image: Bitmap?,
)
