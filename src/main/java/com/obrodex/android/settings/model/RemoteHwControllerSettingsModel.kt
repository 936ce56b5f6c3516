/*
 * Mirrors the state of the currently picked remote camera into state flows that settings panels
 * read, and turns panel choices into requests to the camera. Changes arrive through
 * onCharacteristicChanged. It ignores other devices and, depending on the endpoint, rebuilds the
 * working set, active media, format, codec, preset or audio flows from the camera held in
 * _deviceFlow. The setter methods launch in scope, look up the matching supported format or audio
 * channels, and send requests. Within this class the flows are written only in
 * onCharacteristicChanged, so they change once the camera reports back. Data chunks go to
 * chunkCollector, whose per-device flow backs sessionState and follows the picked UUID.
 */
package com.obrodex.android.settings.model

import com.obrodex.android.remote.control.hwcam.entity.ActiveMedia
import com.obrodex.android.remote.control.hwcam.entity.AudioChannel
import com.obrodex.android.remote.control.hwcam.entity.Format
import com.obrodex.android.remote.control.hwcam.entity.FormatInfo
import com.obrodex.android.remote.control.hwcam.entity.HwSize
import com.obrodex.android.remote.control.hwcam.entity.Media
import com.obrodex.android.remote.control.hwcam.HwCamState
import com.obrodex.android.remote.RemoteControlManager
import com.obrodex.android.settings.SettingsManager
import unnamed.BleNotificationListener
import unnamed.ChunkUploadListener
import unnamed.createFlow
import unnamed.HwChunkCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import java.nio.ByteBuffer
import java.util.UUID
import kotlin.math.abs

/**
 * The constructor registers with remote and starts collecting the picked UUID in scope, and every
 * setter launches in that same scope, so all four arguments are used from construction on.
 */
class RemoteHwControllerSettingsModel(
    val remote: RemoteControlManager,
    val settings: SettingsManager,
    uuidState: StateFlow<*>,
    val scope: CoroutineScope
) : BleNotificationListener, ChunkUploadListener {

    companion object {

        /**
         * Maps the camera's codec prefix to its display name. Prefixes that are not mapped, such
         * as "ProRes", pass through unchanged, and toApiCodec reverses the three mapped names.
         */
        private fun fromApiCodec(codec: String): String {
            return when (codec) {
                "BRaw" -> "Blackmagic RAW"
                "H264" -> "H.264"
                "H265" -> "H.265"
                else   -> codec
            }
        }

        /**
         * Key of the resolution options: the group and aspect ratio joined by a space, so one
         * group can give several labels.
         */
        private fun resolutionLabel(info: FormatInfo): String =
            "${info.resolutionDescriptor.group} ${info.resolutionDescriptor.aspectRatio}"

        /**
         * Text such as "1920 x 1080"; setResolution(String?) matches panel input against this
         * exact text, so both must keep the same form.
         */
        private fun recordResolutionText(info: FormatInfo): String =
            "${info.recordResolution.width} x ${info.recordResolution.height}"

        /**
         * Fits the current rates to a target format. A frame rate the target doesn't list becomes
         * its last listed one, or stays as it is if the list is empty. The off-speed rate is
         * clamped into min..max: with a range of 24..60, 120 gives 60 and 12 gives 24.
         */
        private fun frameRateAndOffSpeed(format: Format, info: FormatInfo): Pair<String, Int> {
            val frameRate = if (!info.frameRates.contains(format.frameRate)) {
                info.frameRates.lastOrNull() ?: format.frameRate
            } else {
                format.frameRate
            }

            val offSpeed = when {
                info.minOffSpeedFrameRate > format.offSpeedFrameRate -> info.minOffSpeedFrameRate
                format.offSpeedFrameRate > info.maxOffSpeedFrameRate -> info.maxOffSpeedFrameRate
                else -> format.offSpeedFrameRate
            }

            return frameRate to offSpeed
        }
    }

    val _connectionFlow = MutableStateFlow<List<String>>(emptyList())
    val connectionFlow: StateFlow<List<String>> = _connectionFlow.asStateFlow()

    val _resolutionGroup = MutableStateFlow("")
    val resolutionGroupFlow: StateFlow<String> = _resolutionGroup.asStateFlow()

    /**
     * Each entry is (resolution label, record resolution text, supported by the current codec), in
     * the order the formats first list them; it is rebuilt on /system/format.
     */
    val _resolutionOptions = MutableStateFlow<List<Triple<String, String, Boolean>>>(emptyList())
    val resolutionOptionsFlow: StateFlow<List<Triple<String, String, Boolean>>> = _resolutionOptions.asStateFlow()

    /**
     * Label and record resolution text of the current format.
     */
    val _resolutionPair = MutableStateFlow<Pair<String, String>>("" to "")
    val resolutionPairFlow: StateFlow<Pair<String, String>> = _resolutionPair.asStateFlow()

    /**
     * Display names of the codecs of all supported formats, sorted by codecSortIndex.
     */
    val _codecOptions = MutableStateFlow<List<String>>(emptyList())
    val codecOptionsFlow: StateFlow<List<String>> = _codecOptions.asStateFlow()

    val _selectedCodec = MutableStateFlow("")
    val selectedCodecFlow: StateFlow<String> = _selectedCodec.asStateFlow()

    /**
     * Quality suffixes of the current codec, with underscores shown as colons.
     */
    val _codecQualities = MutableStateFlow<List<String>>(emptyList())
    val codecQualitiesFlow: StateFlow<List<String>> = _codecQualities.asStateFlow()

    val _selectedQuality = MutableStateFlow("")
    val selectedQualityFlow: StateFlow<String> = _selectedQuality.asStateFlow()

    /**
     * Collects uploaded data chunks; the chunk callbacks forward to it and sessionStateFor reads
     * its per-UUID flows.
     */
    val chunkCollector = HwChunkCollector(settings.hwChunkCache, uuidState)

    /**
     * Per-channel flows keyed by channel number. Each is created on the first audio change that
     * names the channel and later updated in place, so collectors keep the same flow object.
     */
    val audioChannelStates = LinkedHashMap<Int, MutableStateFlow<AudioChannel>>()

    /**
     * Switches to the chunk flow of each newly picked UUID. The start value is read at once from
     * the UUID picked at construction.
     */
    val sessionState: StateFlow<List<Any>> = settings.remoteUuidFlow
        .flatMapLatest { sessionStateFor(it) }
        .stateIn(scope, createFlow(), sessionStateFor(settings.remoteUuidFlow.value).value)

    /**
     * The camera that remote finds for the picked UUID, or null; the init collector replaces it on
     * each UUID change.
     */
    val _deviceFlow = MutableStateFlow<HwCamState?>(null)
    val deviceFlow: StateFlow<HwCamState?> = _deviceFlow.asStateFlow()

    /**
     * Per-input flows for the audio panel, keyed by input type; the properties below name each
     * map's role. Writing through a key a map lacks finds null, so that write is skipped.
     */
    val supportedPhantomOnly: Map<String, MutableStateFlow<Boolean>> = mapOf(
        AudioChannel.xlr1InputType to MutableStateFlow(false),
        AudioChannel.xlr2InputType to MutableStateFlow(false),
        AudioChannel.cameraInputType to MutableStateFlow(false)
    )
    val supportedPaddingValue: Map<String, MutableStateFlow<Boolean>> = mapOf(
        AudioChannel.xlr1InputType to MutableStateFlow(false),
        AudioChannel.xlr2InputType to MutableStateFlow(false),
        AudioChannel.cameraInputType to MutableStateFlow(false)
    )
    val supportedPadding: Map<String, MutableStateFlow<Boolean>> = mapOf(
        AudioChannel.xlr1InputType to MutableStateFlow(false),
        AudioChannel.xlr2InputType to MutableStateFlow(false),
        AudioChannel.cameraInputType to MutableStateFlow(false)
    )
    val supportedPaddingInt: Map<String, MutableStateFlow<Int>> = mapOf(
        AudioChannel.xlr1InputType to MutableStateFlow(0),
        AudioChannel.xlr2InputType to MutableStateFlow(0),
        AudioChannel.cameraInputType to MutableStateFlow(0)
    )
    /**
     * Phantom power maps hold only the two XLR inputs, so the camera input has no phantom power
     * state.
     */
    val supportedPhantomValue: Map<String, MutableStateFlow<Boolean>> = mapOf(
        AudioChannel.xlr1InputType to MutableStateFlow(false),
        AudioChannel.xlr2InputType to MutableStateFlow(false)
    )
    val supportedPhantom: Map<String, MutableStateFlow<Boolean>> = mapOf(
        AudioChannel.xlr1InputType to MutableStateFlow(false),
        AudioChannel.xlr2InputType to MutableStateFlow(false)
    )
    /**
     * The low-cut maps hold only the camera input.
     */
    val supportedLowCut: Map<String, MutableStateFlow<Boolean>> =
        mapOf(AudioChannel.cameraInputType to MutableStateFlow(false))
    val supportedLowCutOnly: Map<String, MutableStateFlow<Boolean>> =
        mapOf(AudioChannel.cameraInputType to MutableStateFlow(false))

    // The maps above under the names the audio panel's view model reads, by what each holds.
    /** Padding is supported on the input. */
    val paddingSupported get() = supportedPhantomOnly
    /** Padding is on. */
    val paddingEnabled get() = supportedPaddingValue
    /** Padding can be changed: some channel of the input does not force it. */
    val paddingChangeable get() = supportedPadding
    /** The padding in dB. */
    val paddingValue get() = supportedPaddingInt
    /** Phantom power is supported on the XLR input. */
    val phantomPowerSupported get() = supportedPhantomValue
    /** Phantom power is on. */
    val phantomPowerEnabled get() = supportedPhantom
    /** The low-cut filter is supported on the camera input. */
    val lowCutFilterSupported get() = supportedLowCut
    /** The low-cut filter is on. */
    val lowCutFilterEnabled get() = supportedLowCutOnly

    /**
     * Media entries of the working set with null slots dropped, so a list position can differ from
     * the camera's working set index.
     */
    val _workingSet = MutableStateFlow<List<Media.MediaInfo>>(emptyList())
    val workingSetFlow: StateFlow<List<Media.MediaInfo>> = _workingSet.asStateFlow()

    /**
     * The camera's working set index of the active media; -1 when there is no device or no active
     * media.
     */
    val _activeWorkingSetIndex = MutableStateFlow(-1)
    val activeWorkingSetIndexFlow: StateFlow<Int> = _activeWorkingSetIndex.asStateFlow()

    val _presetList = MutableStateFlow<List<String>>(emptyList())
    val presetListFlow: StateFlow<List<String>> = _presetList.asStateFlow()

    val _activePresetName = MutableStateFlow("")
    val activePresetNameFlow: StateFlow<String> = _activePresetName.asStateFlow()

    /**
     * Registers for notifications first, then re-reads the camera for each picked UUID.
     */
    init {
        remote.addListener(this)

        scope.launch {
            // The state flow hands over its current value first, so the UUID picked at
            // construction is handled too; each later pick runs the same steps.
            settings.remoteUuidFlow.collect { uuid ->
                _deviceFlow.value = remote.findHwCamera(uuid)
                // The values the picked camera sent before the pick fill the panels now, as its later changes do.
                device?.let { camera -> (camera.pendingPaths + camera.subscribedPaths).forEach { onCharacteristicChanged(uuid!!, it) } }
            }
        }
    }

    /**
     * Reads _deviceFlow on every access, so each use inside a method sees the camera picked at
     * that moment.
     */
    val device: HwCamState?
        get() = _deviceFlow.value

    /**
     * Inverse of fromApiCodec for the three renamed codecs; other names, like "ProRes", are sent
     * as shown.
     */
    private fun toApiCodec(displayCodec: String): String {
        return when (displayCodec) {
            "Blackmagic RAW"   -> "BRaw"
            "H.264"            -> "H264"
            "H.265"            -> "H265"
            else               -> displayCodec
        }
    }

    /**
     * Sort key for the codec options. Names outside the four listed all get 4 and, since the sort
     * is stable, keep the order they were collected in.
     */
    private fun codecSortIndex(displayCodec: String): Int {
        return when (displayCodec) {
            "Blackmagic RAW"   -> 0
            "ProRes"           -> 1
            "H.265"            -> 2
            "H.264"            -> 3
            else               -> 4
        }
    }

    /**
     * Returns the collector's flow only when a UUID is picked and remote knows a camera for it;
     * otherwise it returns a new flow holding an empty list.
     */
    fun sessionStateFor(uuid: UUID?): StateFlow<List<Any>> {
        if (uuid != null) {
            if (remote.findHwCamera(uuid) != null) {
                return chunkCollector.flowFor(uuid)
            }
            return MutableStateFlow(emptyList())
        }
        return MutableStateFlow(emptyList())
    }

    /** The format info of the current format among the supported ones; null when either is unknown. */
    private fun HwCamState.getFormatInfo(): FormatInfo? = format?.let { supportedFormats?.findFormat(it) }

    /**
     * First channel of the current device with this number. It is null with no device or no such
     * channel, so the channel setters then send nothing.
     */
    private fun audioChannel(channelNumber: Int): AudioChannel? =
        device?.audioChannels?.firstOrNull { it.channel == channelNumber }

    /**
     * Returns the channels whose selected input name contains inputType (case-sensitive substring)
     * and whose supportedInputs mark that input available, or an empty list with no device. The
     * setters act on every channel returned, while the read side uses only the first.
     */
    private fun getChannelsForInput(inputType: String): List<AudioChannel> {
        val channels = device?.audioChannels ?: return emptyList()

        // Channels whose selected input matches the type and is available on the camera.
        return channels.filter { ch ->
            val input = ch.input.value?.input

            input != null
                    && input.contains(inputType, ignoreCase = false)
                    && ch.supportedInputs.value.inputs
                .firstOrNull { it.input == input }?.available == true
        }
    }

    /**
     * Padding counts as changeable if any matching channel doesn't force it. The other three
     * values come from updatedChannel alone, and a null channel resets them to false or 0.
     */
    private fun updateChannelPaddingState(inputType: String, updatedChannel: AudioChannel?) {
        val channels = getChannelsForInput(inputType)

        supportedPadding[inputType]?.value =
            channels.any { !it.inputDescription.value.isPaddingForced }

        supportedPaddingValue[inputType]?.value =
            updatedChannel?.padding?.value?.enabled == true

        supportedPhantomOnly[inputType]?.value =
            updatedChannel?.inputDescription?.value?.isPaddingSupported == true

        supportedPaddingInt[inputType]?.value =
            updatedChannel?.inputDescription?.value?.paddingValue ?: 0
    }

    /**
     * Called only for the XLR inputs, the keys these maps hold; a null channel resets both values
     * to false.
     */
    private fun updateChannelPhantomPowerState(inputType: String, updatedChannel: AudioChannel?) {
        supportedPhantom[inputType]?.value =
            updatedChannel?.phantomPower?.value?.enabled == true

        supportedPhantomValue[inputType]?.value =
            updatedChannel?.inputDescription?.value?.isPhantomPowerSupported == true
    }

    override fun onTextReceived(data: String) {

    }

    /**
     * Chunk callbacks go straight to chunkCollector for every UUID; unlike characteristic changes,
     * they are not filtered by the picked device.
     */
    override fun onDataChunk(uuidState: UUID, data: ByteBuffer, sessionID: Long) {
        chunkCollector.onDataChunk(uuidState, data, sessionID)
    }

    override fun onChunkStatus(uuidState: UUID, sessionID: Int, bytesCollected: Int) {
        chunkCollector.onChunkStatus(uuidState, sessionID, bytesCollected)
    }

    /**
     * Handles changes from any camera and is also called from init. Only the picked camera's
     * events count, because all state is read from device. The five known endpoints return after
     * their update; any other endpoint falls through to the audio handling.
     */
    override fun onCharacteristicChanged(uuidState: UUID, endpoint: String) {
        if (uuidState != settings.remoteUuidFlow.value) return

        when (endpoint) {
            "/media/workingset" -> {
                // With no device or no media, the previous list stays in place.
                val media = device?.media ?: return
                _workingSet.value = media.workingset.filterNotNull()
                return
            }

            "/media/active" -> {
                val activeIndex = device?.activeMedia?.workingsetIndex ?: -1
                _activeWorkingSetIndex.value = activeIndex
                return
            }

            "/system/format" -> {
                // The resolution options are rebuilt only when the current format is found among
                // the supported formats. The selected codec and quality below update whenever a
                // format is known.
                val info = device?.getFormatInfo()
                if (info != null) {
                    val currentGroup = info.resolutionDescriptor.group
                    _resolutionGroup.value = currentGroup

                    val supportedFormats = device?.supportedFormats
                    if (supportedFormats != null) {
                        // Resolution label -> record resolution -> supported by the current codec.
                        val groupQualities = LinkedHashMap<String, LinkedHashMap<String, Boolean>>()
                        val format = device?.format
                        if (format != null) {
                            val codecQualityList = ArrayList<Triple<String, String, Boolean>>()
                            // Codecs only.
                            val codecSet = LinkedHashSet<String>()
                            // Qualities of the current codec.
                            val qualities = LinkedHashSet<String>()
                            // Display name of the codec prefix: "BRaw:3_1" gives "Blackmagic RAW".
                            // It picks which codec's qualities are collected.
                            val currentCodec = fromApiCodec(format.codec.substringBefore(":"))

                            // One pass over all supported formats. Resolution entries come only
                            // from the current group, while codec names and qualities come from
                            // every format.
                            for (supportedFormat in supportedFormats.supportedFormats) {
                                if (currentGroup == supportedFormat.resolutionDescriptor.group) {
                                    val quality = resolutionLabel(supportedFormat)
                                    val resolution = recordResolutionText(supportedFormat)
                                    // A resolution listed by several formats counts as supported
                                    // if any of them holds the exact current codec string. A true
                                    // already stored is kept by the or, so false then true gives
                                    // true, and true then false stays true.
                                    val supported = supportedFormat.codecs.contains(format.codec) ||
                                            (groupQualities[quality]?.get(resolution) ?: false)

                                    if (!groupQualities.containsKey(quality)) {
                                        groupQualities[quality] = LinkedHashMap()
                                    }

                                    // Putting to an existing key keeps its first position, so the
                                    // order follows the first format that lists it.
                                    groupQualities[quality]?.put(resolution, supported)
                                }

                                supportedFormat.codecs.forEach { codec ->
                                    val displayCodec = fromApiCodec(codec.substringBefore(":"))
                                    codecSet.add(displayCodec)

                                    if (displayCodec == currentCodec) {
                                        // Takes the part after the first colon, or the whole
                                        // string if there is none, and turns underscores into
                                        // colons: "BRaw:3_1" gives "3:1". setQuality reverses
                                        // this.
                                        val qualityKey = codec
                                            .substringAfter(":", codec)
                                            .replace("_", ":")
                                        qualities.add(qualityKey)
                                    }
                                }
                            }

                            // Flattens label, then resolution, then supported, into the triples
                            // the panel lists.
                            groupQualities.forEach { (group, resToSupported) ->
                                resToSupported.forEach { (res, supported) ->
                                    codecQualityList.add(Triple(group, res, supported))
                                }
                            }

                            _resolutionOptions.value = codecQualityList
                            _codecOptions.value = codecSet.toList()
                                .sortedWith(compareBy<String> { codecSortIndex(it) })
                            _codecQualities.value = qualities.toList()
                        }
                    }

                    _resolutionPair.value = resolutionLabel(info) to recordResolutionText(info)
                }

                // Uses the same split as the options above, so the selected codec and quality are
                // in the same form as the entries of those lists.
                device?.format?.let { format ->
                    val currentCodecShort = fromApiCodec(format.codec.substringBefore(":"))
                    _selectedCodec.value = currentCodecShort
                    val qualitySuffix = format.codec
                        .substringAfter(":", format.codec)
                        .replace("_", ":")
                    _selectedQuality.value = qualitySuffix
                }
                return
            }

            "/presets" -> {
                // With no device or no preset info, the list is cleared.
                _presetList.value = device?.presetInfo?.availablePresets ?: emptyList()
                return
            }

            "/presets/active" -> {
                _activePresetName.value = device?.preset?.name ?: ""
                return
            }
        }

        // Refreshes all three inputs from the first matching channel of each, whichever channel
        // the endpoint names.
        if (AudioChannel.isAudioApiForSettings(endpoint)) {
            val mic1Channel = getChannelsForInput(AudioChannel.xlr1InputType).firstOrNull()
            val mic2Channel = getChannelsForInput(AudioChannel.xlr2InputType).firstOrNull()
            val cameraChannel = getChannelsForInput(AudioChannel.cameraInputType).firstOrNull()

            updateChannelPaddingState(AudioChannel.xlr1InputType, mic1Channel)
            updateChannelPaddingState(AudioChannel.xlr2InputType, mic2Channel)
            updateChannelPaddingState(AudioChannel.cameraInputType, cameraChannel)

            updateChannelPhantomPowerState(AudioChannel.xlr1InputType, mic1Channel)
            updateChannelPhantomPowerState(AudioChannel.xlr2InputType, mic2Channel)

            val cameraInputType = AudioChannel.cameraInputType
            supportedLowCutOnly[cameraInputType]?.value =
                cameraChannel?.lowCutFilter?.value?.enabled == true
            supportedLowCut[cameraInputType]?.value =
                cameraChannel?.inputDescription?.value?.isLowCutFilterSupported == true

            val channelId = AudioChannel.getChannelId(endpoint)

            if (channelId != null) {
                val channelNumber = channelId.toInt()
                // With no device or no channel of that number, audioChannelStates is left
                // unchanged.
                val audioChannels = device?.audioChannels ?: return

                val updatedChannel =
                    audioChannels.firstOrNull { it.channel == channelNumber } ?: return

                val channelState = audioChannelStates[channelNumber]
                if (channelState != null) {
                    channelState.value = updatedChannel
                    return
                }
                audioChannelStates[channelNumber] = MutableStateFlow(updatedChannel)
            }
        }
    }

    /**
     * Keeps the current codec prefix and sends the quality back in the camera's form: with codec
     * "BRaw:5_1" and quality "3:1", the request is "BRaw:3_1".
     */
    fun setQuality(quality: String) {
        scope.launch {
            val format = device?.format ?: return@launch
            setCodecAndQuality(format.codec.substringBefore(":") + ":" + quality.replace(":", "_"))
        }
    }

    /**
     * Uses the record resolution of the first supported format whose text matches; null or unknown
     * text sends nothing.
     */
    fun setResolution(resolution: String?) {
        scope.launch {
            val size = device?.supportedFormats?.supportedFormats
                ?.firstOrNull { recordResolutionText(it) == resolution }
                ?.recordResolution ?: return@launch
            setResolution(size)
        }
    }

    /**
     * Picks the first format of the group that offers the exact current codec and passes its
     * record resolution to setResolution. setResolution searches by resolution and codec again
     * without checking the group, so the format it sets can belong to another group with the same
     * record resolution.
     */
    fun setResolutionGroup(group: String) {
        scope.launch {
            val format = device?.format ?: return@launch
            val target = device?.supportedFormats?.supportedFormats
                ?.firstOrNull { it.resolutionDescriptor.group == group && it.codecs.contains(format.codec) }
                ?: return@launch
            setResolution(target.recordResolution)
        }
    }

    fun selectPreset(presetName: String) {
        scope.launch { device?.selectPreset(presetName) }
    }

    fun savePreset(presetName: String) {
        scope.launch {
            // The camera saves its current settings as a preset under the new name.
            device?.applyPreset(presetName)
        }
    }

    /**
     * Deletes only a name present in the camera's preset list; a null or unknown name sends
     * nothing.
     */
    fun deletePreset(presetName: String?) {
        scope.launch {
            device?.presetInfo?.availablePresets?.find { it == presetName }?.let { device?.deletePreset(it) }
        }
    }

    fun selectActiveMedia(index: Int) {
        scope.launch {
            device?.activeMedia?.requestSet(index)
        }
    }

    /**
     * Sends to every channel whose current input matches inputType, not only the one the panel
     * shows.
     */
    fun setAudioPaddingEnabled(inputType: String, enabled: Boolean) {
        scope.launch { getChannelsForInput(inputType).forEach { it.requestSetIsPaddingEnabled(enabled) } }
    }

    /**
     * A null inputType or an unknown channel sends nothing.
     */
    fun setAudioChannelInput(channelNumber: Int, inputType: String?) {
        scope.launch { inputType?.let { audioChannel(channelNumber)?.requestSetCurrentInput(it) } }
    }

    fun setAudioPhantomPowerEnabled(inputType: String, enabled: Boolean) {
        scope.launch { getChannelsForInput(inputType).forEach { it.requestSetIsPhantomPowerEnabled(enabled) } }
    }

    fun setLowCutFilterEnabled(inputType: String, enabled: Boolean) {
        scope.launch { getChannelsForInput(inputType).forEach { it.requestSetIsLowCutFilterEnabled(enabled) } }
    }

    fun setAudioChannelGain(gain: Float, channelNumber: Int) {
        scope.launch { audioChannel(channelNumber)?.requestSetLevelGain(gain) }
    }

    /**
     * Takes the first full codec string, in supported-format order, whose prefix equals the API
     * name. Switching codec therefore picks that codec's first listed quality, and nothing is sent
     * if no format offers it.
     */
    fun setCodec(codec: String) {
        scope.launch {
            val apiCodec = toApiCodec(codec)
            val fullCodec = device?.supportedFormats?.supportedFormats
                ?.flatMap { it.codecs }
                ?.firstOrNull { it.substringBefore(":") == apiCodec } ?: return@launch
            setCodecAndQuality(fullCodec)
        }
    }

    /**
     * Searches from the closest fit to the loosest. First, the current format info itself if it
     * offers the codec. Next, among formats offering the codec and fitting the current frame rate
     * or off-speed rate: the same record resolution with the nearest sensor area, then the nearest
     * sum of record and sensor area. Then the nearest frame rate, and last the first format with
     * the codec. Only the last two steps fit the rates to the target.
     */
    private suspend fun setCodecAndQuality(codec: String) {
        val currentFormat = device?.format ?: return
        val currentFormatInfo = device?.getFormatInfo()

        // Same resolutions and rates; only the codec string changes.
        if (currentFormatInfo != null && currentFormatInfo.codecs.contains(codec)) {
            setCodecFormat(currentFormat, currentFormatInfo, codec, allowSafeFormat = false)
            return
        }

        val format = device?.supportedFormats?.supportedFormats ?: return

        val currentResolution = currentFormat.recordResolution
        val matchingCodec = format.filter {
            it.codecs.contains(codec)
        }
        // With off-speed on, the current off-speed rate must lie in the target's range; otherwise
        // the target must list the exact current frame rate string.
        val preferFps = matchingCodec.filter {
            if (currentFormat.offSpeedEnabled) {
                currentFormat.offSpeedFrameRate in it.minOffSpeedFrameRate..it.maxOffSpeedFrameRate
            } else {
                it.frameRates.contains(currentFormat.frameRate)
            }
        }
        val sensorArea = currentFormat.sensorResolution.width * currentFormat.sensorResolution.height
        // With a current sensor of 4096 x 2160 (8,847,360), a 3840 x 2160 sensor (8,294,400, off
        // by 552,960) beats 4608 x 2592 (11,943,936, off by 3,096,576).
        val bestMatch = preferFps
            .filter { it.recordResolution == currentResolution }
            .minByOrNull { info ->
                abs(info.sensorResolution.width * info.sensorResolution.height - sensorArea)
            }

        if (bestMatch != null) {
            setCodecFormat(currentFormat, bestMatch, codec, allowSafeFormat = false)
            return
        }

        // No format with the same record resolution: take the closest total pixel count.
        val totalArea = currentFormat.recordResolution.width * currentFormat.recordResolution.height + sensorArea
        val closestSize = preferFps.minByOrNull { info ->
            abs(
                info.recordResolution.width * info.recordResolution.height +
                        info.sensorResolution.width * info.sensorResolution.height - totalArea
            )
        }

        if (closestSize != null) {
            setCodecFormat(currentFormat, closestSize, codec, allowSafeFormat = false)
            return
        }

        // Then the closest frame rate, and finally any format with the requested codec.
        runCatching {
            // A current frame rate that doesn't parse makes toFloat throw; runCatching drops the
            // exception and the first matching format is used instead. runCatching is inline, so
            // the return below leaves setCodecAndQuality.
            val frameRate = currentFormat.frameRate.toFloat()
            // Compares against each target's maximum off-speed rate or its last listed frame rate,
            // counted as 0 if it doesn't parse. The current rate may not be supported there, hence
            // allowSafeFormat.
            val closestRate = matchingCodec.minByOrNull { info ->
                if (currentFormat.offSpeedEnabled) {
                    abs(info.maxOffSpeedFrameRate - currentFormat.offSpeedFrameRate).toFloat()
                } else {
                    abs((info.frameRates.lastOrNull()?.toFloatOrNull() ?: 0.0f) - frameRate)
                }
            }

            if (closestRate != null) {
                setCodecFormat(currentFormat, closestRate, codec, allowSafeFormat = true)
                return
            }
        }

        // Reached only when no format offers the codec, so nothing is sent, or when the frame rate
        // step threw.
        matchingCodec.firstOrNull()?.let {
            setCodecFormat(currentFormat, it, codec, allowSafeFormat = true)
        }
    }

    /**
     * Builds the request from the target info's resolutions and the new codec. The rates are
     * either the current ones unchanged or, with allowSafeFormat, those fitted by
     * frameRateAndOffSpeed. Any exception from requestSet is caught and dropped, so callers get no
     * error.
     */
    private suspend fun setCodecFormat(
        currentFormat: Format,
        currentFormatInfo: FormatInfo,
        codec: String,
        allowSafeFormat: Boolean
    ) {
        val (preferredFps, preferredOffSpeedFps) = when {
            allowSafeFormat -> frameRateAndOffSpeed(currentFormat, currentFormatInfo)
            else -> currentFormat.frameRate to currentFormat.offSpeedFrameRate
        }

        runCatching {
            val targetFormat = Format(
                codec = codec,
                frameRate = preferredFps,
                offSpeedEnabled = currentFormat.offSpeedEnabled,
                offSpeedFrameRate = preferredOffSpeedFps,
                recordResolution = currentFormatInfo.recordResolution,
                sensorResolution = currentFormatInfo.sensorResolution
            )

            currentFormat.requestSet(targetFormat)
        }
    }

    /**
     * Like setCodecFormat, but it keeps the current codec and always fits the rates to the target.
     */
    private suspend fun setResolutionFormat(currentFormat: Format, targetFormat: FormatInfo) {
        val (preferredFps, preferredOffSpeedFps) = frameRateAndOffSpeed(currentFormat, targetFormat)

        runCatching {
            val newFormat = Format(
                codec = currentFormat.codec,
                frameRate = preferredFps,
                offSpeedEnabled = currentFormat.offSpeedEnabled,
                offSpeedFrameRate = preferredOffSpeedFps,
                recordResolution = targetFormat.recordResolution,
                sensorResolution = targetFormat.sensorResolution
            )

            currentFormat.requestSet(newFormat)
        }
    }

    /**
     * Among formats with this record resolution and the exact current codec, it prefers those that
     * fit the current rates and picks the nearest sensor height: from a 2160-high sensor, 2160
     * beats 2592. Then comes the nearest frame rate, and last the first match.
     */
    private suspend fun setResolution(resolution: HwSize) {
        val currentFormat: Format = device?.format ?: return
        val formats = device?.supportedFormats?.supportedFormats ?: return

        val matchingResolution = formats.filter { supportedNextFormat ->
            supportedNextFormat.recordResolution == resolution &&
                    supportedNextFormat.codecs.contains(currentFormat.codec)
        }
        val matchingCandidates = matchingResolution.filter { supportedNextFormat ->
            if (currentFormat.offSpeedEnabled) {
                currentFormat.offSpeedFrameRate in
                        supportedNextFormat.minOffSpeedFrameRate..supportedNextFormat.maxOffSpeedFrameRate
            } else {
                supportedNextFormat.frameRates.contains(currentFormat.frameRate)
            }
        }

        val bestMatch = matchingCandidates.minByOrNull {
            abs(it.sensorResolution.height - currentFormat.sensorResolution.height)
        }

        if (bestMatch != null) {
            setResolutionFormat(currentFormat, bestMatch)
            return
        }

        // Then the closest frame rate, and finally any format with this resolution.
        runCatching {
            // Same frame rate fallback as in setCodecAndQuality; an unparsable current rate skips
            // to the first match, and the return leaves setResolution.
            val frameRate = currentFormat.frameRate.toFloat()
            val closestRate = matchingResolution.minByOrNull { info ->
                if (currentFormat.offSpeedEnabled) {
                    abs(info.maxOffSpeedFrameRate - currentFormat.offSpeedFrameRate).toFloat()
                } else {
                    abs((info.frameRates.lastOrNull()?.toFloatOrNull() ?: 0.0f) - frameRate)
                }
            }

            if (closestRate != null) {
                setResolutionFormat(currentFormat, closestRate)
                return
            }
        }

        // Nothing is sent when no format has this record resolution with the current codec.
        matchingResolution.firstOrNull()?.let {
            setResolutionFormat(currentFormat, it)
        }
    }
}
