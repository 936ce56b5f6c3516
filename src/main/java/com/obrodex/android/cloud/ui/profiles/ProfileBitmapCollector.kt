/*
 * Forwards each emitted user info to target as a bitmap decoded from its photo, or as null when
 * the value is null; target must be assigned before the first emit.
 */
package com.obrodex.android.cloud.ui.profiles

import android.graphics.Bitmap
import kotlinx.coroutines.flow.FlowCollector
import unnamed.SpeedTestUtils
import unnamed.UserInfo

class ProfileBitmapCollector : FlowCollector<UserInfo?> {

    lateinit var target: FlowCollector<Bitmap?>

    override suspend fun emit(value: UserInfo?) {
        target.emit(value?.let { SpeedTestUtils.decodeSampledBitmap(-1, it.photo) })
    }

}
