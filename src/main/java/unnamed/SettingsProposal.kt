package unnamed

/**
 * Puts a settings change to whoever must accept it (the user, a linked camera) before it is
 * applied. propose suspends until the answer is known, calls onConfirm or onCancel accordingly, and
 * returns whether the change was accepted. reason, when given, says why the change is proposed.
 */
fun interface SettingsProposal {
    suspend fun propose(
        settings: CameraSettings?,
        reason: Any?,
        onConfirm: (() -> Unit)?,
        onCancel: (() -> Unit)?,
    ): Boolean
}
