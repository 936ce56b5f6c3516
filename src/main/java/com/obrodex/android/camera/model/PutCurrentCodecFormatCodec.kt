package com.obrodex.android.camera.model

import com.obrodex.android.utils.entity.Codec

/*
*Given a [Codec] instance, update [CameraModel] accordingly
*/
suspend fun putCurrentCodecFormatCodec(cameraModel: CameraModel, codec: Codec) {
    // Only the codec is changed; the other format settings are left as they are.
    cameraModel.settings.setCodec(codec)
}
