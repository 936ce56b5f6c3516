package unnamed

/**
 * A settings change of a subordinate camera that waits for confirmation (the value of
 * RemoteSubordinateSettingsCheckerHelper.valueState): [name] holds the settings that trigger it,
 * [description] all settings it changes (both as SettingChangeMapper items), [onConfirm] applies
 * it and [onReject] drops it. Equal when all four are equal, so an unchanged pending change is
 * not announced twice.
 */
data class PendingConfirmation(
    @JvmField val name: List<Any?>,
    @JvmField val description: List<Any?>,
    @JvmField val onConfirm: Function0<Any?>,
    @JvmField val onReject: Function0<Any?>,
)
