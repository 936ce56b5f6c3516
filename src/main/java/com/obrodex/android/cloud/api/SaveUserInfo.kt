package com.obrodex.android.cloud.api

import android.util.Base64

import androidx.datastore.preferences.core.edit

private suspend fun CloudApi.saveUserInfo(
    imageData: ByteArray?
) {
    context.cloudApiDataStore.edit {
        // Null userInfo writes empty strings rather than removing the keys.
        it[displayNameKey] = userInfo?.name ?: ""
        it[userIdKey] = userInfo?.email ?: ""
        // Null imageData leaves any previously stored photo unchanged.
        imageData?.let { data ->
            it[photoDataKey] = Base64.encodeToString(data, Base64.DEFAULT)
        }
    }
}
