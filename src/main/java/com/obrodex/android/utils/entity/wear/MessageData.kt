/*
 * Wraps each kind of wear message payload in one sealed type so handlers can branch exhaustively
 * on it. CameraProperty pairs a value with its property type, and nothing here checks that the two
 * agree.
 */
package com.obrodex.android.utils.entity.wear

sealed class MessageData {
    data class Action(val value: ActionMessageType) : MessageData()

    data class AppScenePhase(val value: AppScenePhaseMessageType) : MessageData()

    data class Preview(val value: PreviewData) : MessageData()

    data class CameraProperty(
        val propertyType: CameraPropertyType,
        val value: CameraPropertyValue
    ) : MessageData()

    data class Response(val value: ResponseMessageType) : MessageData()

    data class LensSelection(val value: Int) : MessageData()
}
