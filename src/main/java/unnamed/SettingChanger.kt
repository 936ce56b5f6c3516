package unnamed

/**
 * Applies a change of a recording setting: [onApply] stores it, [onCancel] runs when the change is
 * not made (for instance when the user declines it). [config] is the recording configuration with
 * the change in it.
 */
interface SettingChanger {
    suspend fun change(config: Any?, reason: Any?, onApply: suspend () -> Unit, onCancel: () -> Unit): Any?
}
