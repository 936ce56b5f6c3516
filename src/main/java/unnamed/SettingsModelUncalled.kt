// Members of SettingsModel (settings/model/SettingsModel.kt) that nothing calls, moved here as they
// were: they read a timecode-source list, a device id, focus demand parameters and a services
// importer that the model's collaborators don't offer. Out of the build.

    val deviceId = settingsManager.deviceId

    /**
     * The system and manual sources always come first, followed by the discovered ones. Equal
     * lists are not re-emitted.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val timecodeDataSource = tentacleManager.timecodeSources
        .mapLatest { sources -> listOf(SystemTimecodeSource(), ManualTimecodeSource()) + sources }
        .distinctUntilChanged()
        .stateIn(scope, SharingStarted.WhileSubscribed(), listOf(SystemTimecodeSource(), ManualTimecodeSource()))
    val timecode = settingsManager.timecodeSettings.map { it.source }
        .stateIn(scope, SharingStarted.WhileSubscribed(), TimecodeSource.Default)

    val focusDialParameter = settingsManager.cameraSettings.map { it.focusDialParameter }
        .stateIn(scope, SharingStarted.Eagerly, settingsManager.cameraSettings.value.focusDialParameter)
    val focusButtonParameter = settingsManager.cameraSettings.map { it.focusButtonParameter }
        .stateIn(scope, SharingStarted.Eagerly, settingsManager.cameraSettings.value.focusButtonParameter)

    fun importServices(context: Context, uri: Uri) {
        scope.launch { servicesImporter.importServices(context, uri) }
    }


    fun selectTimecode(option: TimecodeSource, newTC: String) {
        scope.launch { settingsManager.setTimecode(option, newTC) }
    }

