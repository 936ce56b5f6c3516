package unnamed

/** Applies the settings changes of a SettingsApplyResult; it may suspend while they are applied. */
fun interface SettingsApplyCallback {
    suspend operator fun invoke()
}
