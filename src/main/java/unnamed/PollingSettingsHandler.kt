package unnamed

/**
 * Checks a settings request before a session applies it (SessionChecker is the one checker): the
 * corrections go through the callbacks, and the answer tells whether the request works as it is.
 */
abstract class PollingSettingsHandler {
    abstract suspend fun checkSettings(
        newSettings: SettingsState,
        isSetup: Boolean,
        setAutoExposureToSet: (Boolean) -> Unit,
        setCurrentSessionValid: (Boolean) -> Unit,
        sessionApplied: () -> Unit,
        sessionNotApplied: () -> Unit,
    ): Boolean
}
