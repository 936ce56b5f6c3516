// Members of LiveStreamViewModel that nothing calls (and the init collector of
// liveStreamProtocolsFlow, one of them), written against SettingsModel members that
// don't exist (isLiveStreamSupported, isRemoteCamControlLocked, liveStreamAccount,
// isLiveStreamParamsLocked, liveStreamProtocols, protocolState, liveStreamServiceConfig,
// selectedSource, protocolB, protocolC) and the unnamed helpers labelRes/toSourceItem; kept here as a
// comment. LiveStreamViewModel.kt holds what its callers use.

package com.obrodex.android.settings.ui.category.livestream

/*
    val isLiveStreamPanelEnabledFlow = combine(
        settings.isLiveStreamSupported,
        settings.isRemoteCamControlLocked,
        settings.remoteCamControlType,
    ) { isSupport, lockedFlag, remoteStatus ->
        val isLocked = lockedFlag && remoteStatus != RemoteCamControlType.REMOTE_CAMERA
        // Disabled when unsupported, or when control is locked and the control type is anything
        // other than REMOTE_CAMERA; locking does not block a remote camera.
        return@combine isSupport && !isLocked
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        settings.isLiveStreamSupported.value &&
            (!settings.isRemoteCamControlLocked.value ||
                settings.remoteCamControlType.value == RemoteCamControlType.REMOTE_CAMERA),
    )

    val hasLiveStreamAccount = settings.liveStreamAccount.map { it != null }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), settings.liveStreamAccount.value != null)

    val paramsLocked = settings.isLiveStreamParamsLocked

    val canChangeParamsFlow =
        combine(paramsLocked, isLiveStreamPanelEnabledFlow) { locked, enabled ->
            return@combine !locked && enabled
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            !paramsLocked.value && isLiveStreamPanelEnabledFlow.value,
        )

    val protocolsFlow = settings.liveStreamProtocols.map { protocols -> protocols.map { it.name } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())
    val protocolsState = settings.protocolState
    val streamConfig = settings.liveStreamServiceConfig

    val sourceList = streamConfig.map { config ->
        return@map config.sources.map { it.toSourceItem() }
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        streamConfig.value.sources.map { it.toSourceItem() },
    )

    val selectedSourceFlow = settings.selectedSource.map { it?.toSourceItem() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), settings.selectedSource.value?.toSourceItem())

    val qualityFlow = quality.map {
        return@map QualityOption(it, ResourceText(it.labelRes()))
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        settings.liveStreamQuality.value.let { QualityOption(it, ResourceText(it.labelRes())) },
    )
    /**
     * Always every quality entry; the config only triggers a re-emission.
     */
    val qualities =
        streamConfig.map { LiveStreamQuality.entries }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), LiveStreamQuality.entries)

    val profileNames =
        streamConfig.map { it.profiles.map { item -> item.name } }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(),
                streamConfig.value.profiles.map { item -> item.name },
            )

    val protocolB = settings.protocolB
    val protocolC = settings.protocolC

    /**
     * Keeps the order of liveStreamProtocols and drops any protocol the service config does not
     * list.
     */
    val liveStreamProtocolsFlow =
        combine(settings.liveStreamServiceConfig, settings.liveStreamProtocols) { config, protocols ->
            protocols.filter { it in config.protocols }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

        jobs.add(viewModelScope.launch {
            // An empty filtered protocol list drops both the router selection and all
            // destinations.
            liveStreamProtocolsFlow.collectLatest {
                if (it.isEmpty()) {
                    selectedRouterName.value = null
                    destinationStates.value = emptyList()
                }
            }
        })
*/
