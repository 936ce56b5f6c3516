package com.obrodex.android.media.ui.player

import android.app.RecoverableSecurityException
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import unnamed.UnaryFunction

/**
 * The deleter's answer to a [DeleteMediaAction]. A clip that the system keeps for another app is
 * refused with a RecoverableSecurityException: its confirmation is launched through [launcher], whose result
 * deletes the clip again once the user allows it. Other answers need nothing more (a deleted clip leaves the
 * library, which the player follows).
 */
class DeleteResultCallback(
    private val launcher: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>,
) : UnaryFunction {
    override fun invoke(value: Any?): Any {
        val error = (value as Result<*>).exceptionOrNull()
        if (error is RecoverableSecurityException) {
            launcher.launch(IntentSenderRequest.Builder(error.userAction.actionIntent.intentSender).build())
        }
        return Unit
    }
}
