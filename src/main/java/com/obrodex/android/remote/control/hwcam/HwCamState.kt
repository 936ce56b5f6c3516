/*
 * Mirrors a remote camera's properties on the client. It fetches them over HTTP as JSON parsed
 * with Gson, and setProperty routes each property path to its field and then notifies the event
 * dispatcher. requestAccess stores a token that sendHeartbeat later needs. The lateinit
 * collaborators (http, gson, cameraModel, streamingXml, eventDispatcher) must be assigned before
 * any method that uses them runs. requestInitialGetProperties rebuilds the subscription list and
 * the audio channels, and requestAllData then dispatches pending, subscribed and fixed paths and
 * refreshes a few values. Preview, preset and immersive-eye calls send requests, and most of their
 * failures are swallowed by runCatching.
 */
package com.obrodex.android.remote.control.hwcam

import com.obrodex.android.camera.model.RemoteModel
import com.obrodex.android.remote.control.hwcam.entity.AccessInfo
import com.obrodex.android.remote.control.hwcam.entity.AccessRequestResponse
import com.obrodex.android.remote.control.hwcam.entity.ActiveLensCamera
import com.obrodex.android.remote.control.hwcam.entity.ActiveMedia
import com.obrodex.android.remote.control.hwcam.entity.AudioChannel
import com.obrodex.android.remote.control.hwcam.entity.AudioChannelAvailable
import com.obrodex.android.remote.control.hwcam.entity.AudioChannelDescription
import com.obrodex.android.remote.control.hwcam.entity.AudioChannelDescriptionApi
import com.obrodex.android.remote.control.hwcam.entity.AudioChannelInput
import com.obrodex.android.remote.control.hwcam.entity.AudioChannelLevel
import com.obrodex.android.remote.control.hwcam.entity.AudioChannelLowCutFilter
import com.obrodex.android.remote.control.hwcam.entity.AudioChannelPadding
import com.obrodex.android.remote.control.hwcam.entity.AudioChannelPhantomPower
import com.obrodex.android.remote.control.hwcam.entity.AudioChannelSupportedInputs
import com.obrodex.android.remote.control.hwcam.entity.AudioChannels
import com.obrodex.android.remote.control.hwcam.entity.AutoExposure
import com.obrodex.android.remote.control.hwcam.entity.AutoLensCameraMode
import com.obrodex.android.remote.control.hwcam.entity.CloudProject
import com.obrodex.android.remote.control.hwcam.entity.Focus
import com.obrodex.android.remote.control.hwcam.entity.FocusInfo
import com.obrodex.android.remote.control.hwcam.entity.Format
import com.obrodex.android.remote.control.hwcam.entity.FormatInfo
import com.obrodex.android.remote.control.hwcam.entity.HwCamProperty
import com.obrodex.android.remote.control.hwcam.entity.ImmersiveEye
import com.obrodex.android.remote.control.hwcam.entity.Iris
import com.obrodex.android.remote.control.hwcam.entity.IrisInfo
import com.obrodex.android.remote.control.hwcam.entity.Iso
import com.obrodex.android.remote.control.hwcam.entity.IsoInfo
import com.obrodex.android.remote.control.hwcam.entity.LensCameras
import com.obrodex.android.remote.control.hwcam.entity.LivestreamInfo
import com.obrodex.android.remote.control.hwcam.entity.LivestreamStatus
import com.obrodex.android.remote.control.hwcam.entity.Media
import com.obrodex.android.remote.control.hwcam.entity.MediaSlotsInfo
import com.obrodex.android.remote.control.hwcam.entity.MonitoringDisplays
import com.obrodex.android.remote.control.hwcam.entity.MotionSensorEuler
import com.obrodex.android.remote.control.hwcam.entity.NdFilter
import com.obrodex.android.remote.control.hwcam.entity.NdFilterDisplayMode
import com.obrodex.android.remote.control.hwcam.entity.NdFilterInfo
import com.obrodex.android.remote.control.hwcam.entity.NdFilterSelectable
import com.obrodex.android.remote.control.hwcam.entity.PowerInfo
import com.obrodex.android.remote.control.hwcam.entity.PowerInfoDisplayMode
import com.obrodex.android.remote.control.hwcam.entity.PreRecord
import com.obrodex.android.remote.control.hwcam.entity.PreRecordAuto
import com.obrodex.android.remote.control.hwcam.entity.PreRecordMaxDuration
import com.obrodex.android.remote.control.hwcam.entity.PreRecordMaxDurations
import com.obrodex.android.remote.control.hwcam.entity.Preset
import com.obrodex.android.remote.control.hwcam.entity.PresetInfo
import com.obrodex.android.remote.control.hwcam.entity.PreviewConfig
import com.obrodex.android.remote.control.hwcam.entity.Recording
import com.obrodex.android.remote.control.hwcam.entity.RequestResponse
import com.obrodex.android.remote.control.hwcam.entity.Shutter
import com.obrodex.android.remote.control.hwcam.entity.ShutterInfo
import com.obrodex.android.remote.control.hwcam.entity.SlateLastClip
import com.obrodex.android.remote.control.hwcam.entity.SlateNextClip
import com.obrodex.android.remote.control.hwcam.entity.SlateTakeAutoIncrement
import com.obrodex.android.remote.control.hwcam.entity.SlotType
import com.obrodex.android.remote.control.hwcam.entity.SupportedFormats
import com.obrodex.android.remote.control.hwcam.entity.SupportedNdFilters
import com.obrodex.android.remote.control.hwcam.entity.TimeCode
import com.obrodex.android.remote.control.hwcam.entity.TimeCodeSource
import com.obrodex.android.remote.control.hwcam.entity.TimingReferenceLock
import com.obrodex.android.remote.control.hwcam.entity.Tint
import com.obrodex.android.remote.control.hwcam.entity.TintInfo
import com.obrodex.android.remote.control.hwcam.entity.WhiteBalance
import com.obrodex.android.remote.control.hwcam.entity.WhiteBalanceInfo
import com.obrodex.android.remote.control.hwcam.entity.Zoom
import com.obrodex.android.remote.control.hwcam.entity.ZoomInfo
import com.obrodex.android.remote.hwcam.HttpClient
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.IOException
import java.util.ArrayList
import java.util.UUID

import com.obrodex.android.camera.model.CameraModel
import unnamed.HwCamEventDispatcher

import kotlinx.coroutines.flow.MutableStateFlow

class HwCamState {
    /**
     * Property paths treated as subscribed; requestInitialGetProperties replaces the list, its
     * audio block adds eight paths per channel, and requestImmersiveData adds the immersive-eye
     * path. Reading it before the first assignment throws, since it is lateinit.
     */
    lateinit var subscribedPaths: ArrayList<String>
    /**
     * Concatenated with subscribedPaths in requestAllData, so it must be assigned before that
     * call.
     */
    lateinit var pendingPaths: List<String>

    var uuid: UUID? = null
    var accessInfo: AccessInfo? = null
    /**
     * Set only by a successful requestAccess; sendHeartbeat fails while this is null.
     */
    var accessToken: String? = null

    lateinit var http: HttpClient
    /**
     * Used as the streamingXML field of the access request and as the last segment of the custom
     * platform path in setupPreview.
     */
    lateinit var streamingXml: String
    lateinit var cameraModel: RemoteModel
    lateinit var gson: Gson
    lateinit var eventDispatcher: HwCamEventDispatcher

    var isReady = false

    // Presets are addressed with a ".cset" extension when set
    var usesCset = false

    var focus: Focus? = null
    var focusInfo: FocusInfo? = null
    var supportedFormats: SupportedFormats? = null
    var format: Format? = null
    var iso: Iso? = null
    var isoInfo: IsoInfo? = null
    var shutter: Shutter? = null
    var shutterInfo: ShutterInfo? = null
    var autoExposure: AutoExposure? = null
    var iris: Iris? = null
    var irisInfo: IrisInfo? = null
    var whiteBalance: WhiteBalance? = null
    var whiteBalanceInfo: WhiteBalanceInfo? = null
    var tint: Tint? = null
    var tintInfo: TintInfo? = null
    var powerInfo: PowerInfo? = null
    var powerInfoDisplayMode: PowerInfoDisplayMode? = null
    var slateNextClip: SlateNextClip? = null
    var slateLastClip: SlateLastClip? = null
    var slateTakeAutoIncrement: SlateTakeAutoIncrement? = null
    var recording: Recording? = null
    var lensCameras: LensCameras? = null
    var activeLensCamera: ActiveLensCamera? = null
    var autoLensCameraMode: AutoLensCameraMode? = null
    var zoom: Zoom? = null
    var zoomInfo: ZoomInfo? = null
    var cloudProject: CloudProject? = null
    var timeCode: TimeCode? = null
    var timeCodeSource: TimeCodeSource? = null
    var timingReferenceLock: TimingReferenceLock? = null
    var ndFilter: NdFilter? = null
    var ndFilterDisplayMode: NdFilterDisplayMode? = null
    var ndFilterInfo: NdFilterInfo? = null
    var media: Media? = null
    var activeMedia: ActiveMedia? = null
    /**
     * Filled in channel order 0..n-1 by requestInitialGetProperties, so a list index equals the
     * channel number that setProperty looks up with getOrNull.
     */
    var audioChannels: ArrayList<AudioChannel> = ArrayList()
    var mediaSlotsInfo: MediaSlotsInfo? = null
    var livestreamInfo: LivestreamInfo? = null
    var livestreamStatus: LivestreamStatus? = null
    var preset: Preset? = null
    var presetInfo: PresetInfo? = null
    var preRecord: PreRecord? = null
    var preRecordAuto: PreRecordAuto? = null
    var preRecordMaxDuration: PreRecordMaxDuration? = null
    var preRecordMaxDurations: PreRecordMaxDurations? = null
    var motionSensorEuler: MotionSensorEuler? = null
    var monitoringDisplays: MonitoringDisplays? = null
    var immersiveEye: ImmersiveEye? = null

    @Throws(IOException::class)
    fun requestAccess(): Boolean {
        // The device name and model sent here come from the remote app info of the camera model.
        val appInfo = (cameraModel as RemoteModel).getRemoteAppInfo()
        // A transport failure here is thrown as IOException, because this call sits outside
        // runCatching.
        val response = http.postJsonForString("/access/request", mapOf(
            "deviceName" to appInfo.name,
            "deviceModel" to appInfo.deviceModelName,
            "streamingXML" to streamingXml
        ))

        // Parse errors are swallowed and end in false; the return inside this inline lambda leaves
        // requestAccess itself.
        runCatching {
            val result = gson.fromJson(response, AccessRequestResponse::class.java)
            // Credentials are stored only when the status is "accepted" and both availability and
            // token are present. An accepted response without a token leaves accessInfo and
            // accessToken unchanged and returns false.
            if (result.status == "accepted") {
                val availability = result.availability
                if (availability != null) {
                    val token = result.token
                    if (token != null) {
                        accessInfo = AccessInfo(availability)
                        accessToken = token
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Re-announces known state to listeners, then fetches the few values that are polled rather
     * than pushed.
     */
    suspend fun requestAllData() {
        val dispatcher = eventDispatcher
        (pendingPaths + subscribedPaths).forEach { path ->
            dispatcher.dispatchMessage(path)
        }
        // These three paths are only dispatched here, not fetched; listeners read whatever values
        // are already stored.
        dispatcher.dispatchMessage("/video/ndFilterSelectable")
        dispatcher.dispatchMessage("/video/supportedNDFilters")
        dispatcher.dispatchMessage("/media/slots")
        requestTimeCode()
        requestPreRecordMaxDurations()

        // The motion sensor is read directly into the field, bypassing setProperty, and the
        // dispatch is skipped if the fetch or parse throws.
        runCatching {
            motionSensorEuler = gson.fromJson(http["/camera/motionSensor/euler"], MotionSensorEuler::class.java)
            dispatcher.dispatchMessage("/camera/motionSensor/euler")
        }

        requestImmersiveData()
    }

    /**
     * With usesCset set, a filename of "A" gives the path "/presets/A.cset"; without it the path
     * is "/presets/A".
     */
    fun applyPreset(filename: String) {
        val extension = if (usesCset) ".cset" else ""
        http.putBytesDefault("/presets/$filename$extension")
    }

    fun deletePreset(filename: String) {
        val extension = if (usesCset) ".cset" else ""
        // Closing the returned response releases the connection; the body is not read.
        http.httpRequest("/presets/$filename$extension", "DELETE", null, emptyMap())
            .close()
    }

    /**
     * Throws IllegalStateException when no token is held, and IOException on a transport failure.
     * A reply that cannot be parsed, or has any status other than "accepted", gives false.
     */
    @Throws(IOException::class)
    fun sendHeartbeat(): Boolean {
        val token = accessToken
        val response: String
        if (token != null) {
            response = http.postJsonForString("/access/heartbeat", mapOf(
                "token" to token
            ))
        } else {
            error("No access token")
        }

        runCatching {
            val result = gson.fromJson(response, RequestResponse::class.java)
            if (result.status == "accepted") {
                return true
            }
        }
        return false
    }

    /**
     * Any failure of the request is swallowed, so the caller gets no sign of success.
     */
    suspend fun requestIdentifyCamera() {
        runCatching {
            http.postJsonSuspend("/camera/call", mapOf(
                "duration" to 5000
            ))
        }
    }

    /**
     * Reads the monitoring displays, then the immersive eye of the first display. Only if that
     * read succeeds is its path added to subscribedPaths, once.
     */
    suspend fun requestImmersiveData() {
        runCatching {
            requestMonitoringDisplays()
            // With no displays, or an empty list, the block ends here and nothing is subscribed.
            val firstDisplay = monitoringDisplays?.displays?.firstOrNull() ?: return@runCatching
            if (requestImmersiveEye(firstDisplay)) {
                val display = ImmersiveEye.getApiPath(firstDisplay)
                if (display !in subscribedPaths) {
                    subscribedPaths.add(display)
                }
            }
        }
    }

    /**
     * Fetches the eye setting for one display. It returns true on success and false on any
     * throwable, including parse errors.
     */
    fun requestImmersiveEye(displayName: String): Boolean {
        val path = ImmersiveEye.getApiPath(displayName)

        try {
            val json = http[path]
            val newState = gson.fromJson(json, ImmersiveEye::class.java)
            // Records which display the fetched state belongs to on the parsed object before it
            // replaces the stored value.
            newState.displayName = displayName
            immersiveEye = newState
            eventDispatcher.dispatchMessage(path)
            return true
        } catch (e: Throwable) {
            // On failure the stored state is cleared and still dispatched, so listeners see the
            // immersive eye as absent.
            immersiveEye = null
            eventDispatcher.dispatchMessage(path)
            return false
        }
    }

    /**
     * Each block below sits in its own runCatching, so one failing fetch does not stop the others.
     */
    suspend fun requestInitialGetProperties() {
        // A fresh list replaces any earlier subscriptions, so paths added before this call (such
        // as the immersive-eye path) are dropped until re-added.
        subscribedPaths = arrayListOf()
        audioChannels.clear()
        runCatching {
            setProperty(
                "/system/supportedFormats",
                gson.fromJson(http["/system/supportedFormats"], SupportedFormats::class.java)
            )
        }

        // Each slot entry's type is mapped to a MediaSlotType, and the result is stored through
        // setProperty so it is dispatched like a pushed value.
        runCatching {
            val mediaSlotsList = gson.fromJson(http["/media/slots"], Array<SlotType>::class.java)
                .toList()
                .map { slotType -> MediaSlotsInfo.MediaSlotType.get(slotType.type) }
            setProperty("/media/slots", MediaSlotsInfo(mediaSlotsList))
        }

        runCatching {
            val payloadResponse =
                    gson.fromJson(http["/audio/channels"], AudioChannels::class.java)
            // A count of 0 adds no channels. An exception on one channel ends the loop, keeping
            // the channels already added and skipping the rest.
            val numChannels = payloadResponse.channels
            for (i in 0 until numChannels) {
                val inputDescriptionResponse =
                        http["/audio/channel/(\\d+)/input/description".replace("(\\d+)", i.toString())]
                // The description is parsed as AudioChannelDescription first; if that throws, the
                // same text is parsed as AudioChannelDescriptionApi and converted.
                val inputDescriptionGson = try {
                    gson.fromJson(inputDescriptionResponse, AudioChannelDescription::class.java)
                } catch (e: Exception) {
                    gson.fromJson(inputDescriptionResponse, AudioChannelDescriptionApi::class.java)
                            .toAudioChannelDescription()
                }
                val levelGson = gson.fromJson(
                        http["/audio/channel/(\\d+)/level".replace("(\\d+)", i.toString())],
                        AudioChannelLevel::class.java)
                val supportedInputsGson = gson.fromJson(
                        http["/audio/channel/(\\d+)/supportedInputs".replace("(\\d+)", i.toString())],
                        Array<AudioChannelSupportedInputs.Input>::class.java)
                // The channel holds its initial description, level and supported inputs in
                // MutableStateFlows, which setProperty later overwrites in place.
                val audioChannel = AudioChannel(
                        http,
                        i,
                        MutableStateFlow(inputDescriptionGson),
                        MutableStateFlow(levelGson),
                        MutableStateFlow(
                                AudioChannelSupportedInputs(supportedInputsGson.toList())))
                audioChannels.add(audioChannel)
                // Eight paths are added per channel; with 2 channels that is 16 paths, from
                // "/audio/channel/0/available" to "/audio/channel/1/lowCutFilter".
                subscribedPaths.apply {
                    add("/audio/channel/(\\d+)/available"
                        .replace("(\\d+)", "$i"))
                    add("/audio/channel/(\\d+)/level"
                        .replace("(\\d+)", "$i"))
                    add("/audio/channel/(\\d+)/supportedInputs"
                        .replace("(\\d+)", "$i"))
                    add("/audio/channel/(\\d+)/input"
                        .replace("(\\d+)", "$i"))
                    add("/audio/channel/(\\d+)/input/description"
                        .replace("(\\d+)", "$i"))
                    add("/audio/channel/(\\d+)/phantomPower"
                        .replace("(\\d+)", "$i"))
                    add("/audio/channel/(\\d+)/padding"
                        .replace("(\\d+)", "$i"))
                    add("/audio/channel/(\\d+)/lowCutFilter"
                        .replace("(\\d+)", "$i"))
                }
            }
        }

        requestTimeCode()
        requestPreRecordMaxDurations()

        runCatching {
            // Both reads must succeed for ndFilterInfo to be set. It is assigned directly, so no
            // dispatch follows.
            val newSupportedNDFilters = gson.fromJson(http["/video/supportedNDFilters"], SupportedNdFilters::class.java)
            val ndFilterSelectable = gson.fromJson(
                    http["/video/ndFilterSelectable"], NdFilterSelectable::class.java)
            ndFilterInfo = NdFilterInfo(ndFilterSelectable.selectable, newSupportedNDFilters.supportedStops)
        }
    }

    fun requestMonitoringDisplays() {
        runCatching {
            val json = http["/monitoring/display"]
            monitoringDisplays = gson.fromJson(json, MonitoringDisplays::class.java)
            eventDispatcher.dispatchMessage("/monitoring/display")
        }
    }

    /**
     * Fetches the pre-record max durations of transport 0 and keeps only each entry's maxDuration
     * value. The dispatch happens only if the fetch and parse succeed.
     */
    fun requestPreRecordMaxDurations() {
        runCatching {
            val json = http["/transports/0/prerecord/supportedMaxDurations"]
            // A TypeToken carries the generic list type into Gson, which a plain class literal
            // cannot do because of erasure.
            val type = object :
                TypeToken<ArrayList<PreRecordMaxDuration?>?>() {}.type
            val itemList = gson.fromJson<List<PreRecordMaxDuration>>(json, type)
            preRecordMaxDurations = PreRecordMaxDurations(itemList.map { it.maxDuration })
            eventDispatcher.dispatchMessage("/transports/0/prerecord/supportedMaxDurations")
        }
    }

    /**
     * Unlike applyPreset, this posts the name to "/presets/active", and errors from the request
     * reach the caller.
     */
    suspend fun selectPreset(filename: String) {
        val extension = if (usesCset) ".cset" else ""
        val preset = "$filename$extension"
        http.postJsonSuspend("/presets/active", mapOf(
            "preset" to preset
        ))
    }

    /**
     * Failures are swallowed; this function and stopPreview differ only in the livestream 0 path
     * they send.
     */
    suspend fun startPreview() {
        runCatching {
            http.putBytesDefault("/livestreams/0/start")
        }
    }

    suspend fun stopPreview() {
        runCatching {
            http.putBytesDefault("/livestreams/0/stop")
        }
    }

    fun requestTimeCode() {
        runCatching {
            timeCode = gson.fromJson(http["/transports/0/timecode"], TimeCode::class.java)
            eventDispatcher.dispatchMessage("/transports/0/timecode")
        }
    }

    /**
     * Posts the chosen eye's id for the display, then re-reads the state so the stored value and
     * listeners match the camera. A failed post skips the re-read.
     */
    suspend fun setImmersiveEye(displayName: String, eye: ImmersiveEye.Eye) {
        runCatching {
            val path = ImmersiveEye.getApiPath(displayName)
            http.postJsonSuspend(path, mapOf(
                "eye" to eye.id
            ))
            requestImmersiveEye(displayName)
        }
    }

    /**
     * Stores a property value under its path and then always dispatches the path, even when the
     * value is null or no branch matches.
     */
    fun setProperty(path: String, value: HwCamProperty?) {
        // The value is handed the shared client before it is stored, so a stored property can
        // issue its own requests.
        value?.http = http
        // Each branch uses a safe cast, so a value of the wrong type, or a null, clears that field
        // instead of throwing.
        when (path) {
            "/lens/focus" -> focus = value as? Focus
            "/lens/focus/description" -> focusInfo = value as? FocusInfo
            "/system/format" -> format = value as? Format
            "/video/iso" -> iso = value as? Iso
            "/video/supportedISOs" -> isoInfo = value as? IsoInfo
            "/system/supportedFormats" -> supportedFormats = value as? SupportedFormats
            "/video/shutter" -> shutter = value as? Shutter
            "/video/supportedShutters" -> shutterInfo = value as? ShutterInfo
            "/video/autoExposure" -> autoExposure = value as? AutoExposure
            "/lens/iris" -> iris = value as? Iris
            "/lens/iris/description" -> irisInfo = value as? IrisInfo
            "/video/whiteBalance" -> whiteBalance = value as? WhiteBalance
            "/video/whiteBalance/description" -> whiteBalanceInfo = value as? WhiteBalanceInfo
            "/video/whiteBalanceTint" -> tint = value as? Tint
            "/video/whiteBalanceTint/description" -> tintInfo = value as? TintInfo
            "/camera/power" -> powerInfo = value as? PowerInfo
            "/camera/power/displayMode" -> powerInfoDisplayMode = value as? PowerInfoDisplayMode
            "/slates/lastClip" -> slateLastClip = value as? SlateLastClip
            "/slates/nextClip" -> slateNextClip = value as? SlateNextClip
            "/slates/takeAutoIncrement" -> slateTakeAutoIncrement = value as? SlateTakeAutoIncrement
            "/transports/0/record" -> recording = value as? Recording
            "/lens/cameras" -> lensCameras = value as? LensCameras
            "/lens/cameras/active" -> activeLensCamera = value as? ActiveLensCamera
            "/lens/cameras/auto" -> autoLensCameraMode = value as? AutoLensCameraMode
            "/lens/zoom" -> zoom = value as? Zoom
            "/lens/zoom/description" -> zoomInfo = value as? ZoomInfo
            "/cloud/projects/active" -> cloudProject = value as? CloudProject
            "/access/status" -> accessInfo = value as? AccessInfo
            "/transports/0/timecode" -> timeCode = value as? TimeCode
            "/transports/0/timecode/source" -> timeCodeSource = value as? TimeCodeSource
            "/camera/timingReferenceLock" -> timingReferenceLock = value as? TimingReferenceLock
            "/video/ndFilter" -> ndFilter = value as? NdFilter
            "/video/ndFilter/displayMode" -> ndFilterDisplayMode = value as? NdFilterDisplayMode
            "/media/slots" -> mediaSlotsInfo = value as? MediaSlotsInfo
            "/media/workingset" -> media = value as? Media
            "/presets/active" -> preset = value as? Preset
            "/presets" -> presetInfo = value as? PresetInfo
            "/transports/0/prerecord" -> preRecord = value as? PreRecord
            "/transports/0/prerecord/auto" -> preRecordAuto = value as? PreRecordAuto
            "/transports/0/prerecord/maxDuration" -> preRecordMaxDuration = value as? PreRecordMaxDuration
            "/media/active" -> {
                // For a working set with indices 0 and 1 and workingsetIndex 1, only entry 1 gets
                // activeDisk = true. When media is null it stays null, and activeMedia is still
                // updated.
                val newActiveMedia = value as? ActiveMedia
                if (newActiveMedia != null) {
                    // mark the working set entry that matches the active index
                    val workingset = media?.workingset?.map { mediaInfo ->
                        mediaInfo.copy(activeDisk = mediaInfo.index == newActiveMedia.workingsetIndex)
                    }
                    media = media?.copy(workingset ?: emptyList())
                }
                activeMedia = newActiveMedia
            }
            "/livestreams/0" -> livestreamStatus = value as? LivestreamStatus
            "/livestreams/0/available" -> livestreamInfo = value as? LivestreamInfo
            "/camera/motionSensor/euler" -> motionSensorEuler = value as? MotionSensorEuler
            else -> when {
                // Paths not listed above are routed by the value's type. Immersive-eye paths vary
                // by display name, so they arrive here.
                value is ImmersiveEye -> {
                    immersiveEye = value
                }
                // Each audio value is routed by its own channel number. A channel outside the list
                // is ignored by getOrNull, and a null value changes nothing.
                value != null -> {
                    when (value) {
                        is AudioChannelDescription ->
                            audioChannels.getOrNull(value.channel)?.inputDescription
                                ?.let { (it as MutableStateFlow<AudioChannelDescription>).value = value }
                        is AudioChannelLevel ->
                            audioChannels.getOrNull(value.channel)?.level
                                ?.let { (it as MutableStateFlow<AudioChannelLevel>).value = value }
                        is AudioChannelSupportedInputs ->
                            audioChannels.getOrNull(value.channel)?.supportedInputs
                                ?.let { (it as MutableStateFlow<AudioChannelSupportedInputs>).value = value }
                        is AudioChannelInput ->
                            audioChannels.getOrNull(value.channel)?.input
                                ?.let { (it as MutableStateFlow<AudioChannelInput>).value = value }
                        is AudioChannelPhantomPower ->
                            audioChannels.getOrNull(value.channel)?.phantomPower
                                ?.let { (it as MutableStateFlow<AudioChannelPhantomPower>).value = value }
                        is AudioChannelPadding ->
                            audioChannels.getOrNull(value.channel)?.padding
                                ?.let { (it as MutableStateFlow<AudioChannelPadding>).value = value }
                        is AudioChannelLowCutFilter ->
                            audioChannels.getOrNull(value.channel)?.lowCutFilter
                                ?.let { (it as MutableStateFlow<AudioChannelLowCutFilter>).value = value }
                        is AudioChannelAvailable ->
                            audioChannels.getOrNull(value.channel)?.available
                                ?.let { (it as MutableStateFlow<AudioChannelAvailable>).value = value }
                    }
                }
            }
        }
        // Listeners are notified for every call, including paths that matched no branch.
        eventDispatcher.dispatchMessage(path)
    }

    /**
     * Stops the preview, replaces the custom streaming platform entry with one built from the
     * config, and uploads it as XML. Every step's failure is swallowed.
     */
    suspend fun setupPreview(properties: PreviewConfig) {
        stopPreview()
        // The path is built from the streamingXml field before the local of the same name below
        // shadows it, so the DELETE and the later PUT target that same path.
        val path = "/livestreams/customPlatforms/$streamingXml"
        runCatching {
            http.httpRequest(path, "DELETE", null, emptyMap())
                .close()
        }
        val dstHostName = properties.dstHostName ?: ""
        val dstSrtPort = properties.dstSrtPort
        val videoResolution = properties.videoResolution
        val videoFps = properties.videoFps
        val videoBitrate = properties.videoBitrate
        val audioBitrate = properties.audioBitrate
        val videoKeyframeIntervalSecs = properties.videoKeyframeIntervalSecs
        val url = "srt://$dstHostName:$dstSrtPort"
        // The config values are inserted as they are, with no escaping, into the XML body sent
        // below.
        val streamingXml = """
    <?xml version="1.0" encoding="UTF-8" ?>
    <streaming>
        <service>
            <name>Studio Remote App</name>
            <servers>
                <server>
                    <name>Controller</name>
                    <url>$url</url>
                </server>
            </servers>
            <profiles>
                <profile>
                    <name>Remote Control Preview</name>
                    <low-latency/>
                    <config resolution="$videoResolution" fps="$videoFps">
                        <bitrate>$videoBitrate</bitrate>
                        <audio-bitrate>$audioBitrate</audio-bitrate>
                        <keyframe-interval>$videoKeyframeIntervalSecs</keyframe-interval>
                    </config>
                </profile>
            </profiles>
        </service>
    </streaming>
"""
        runCatching {
            // The body is the local XML text, not the streamingXml field, and it is sent with an
            // application/xml content type.
            http.putBytes(
                path,
                streamingXml.toByteArray(),
                mapOf(
                    "Content-Type" to "application/xml"
                ),
                "application/xml"
            )
        }
    }

    /**
     * Fixed groups of property paths that overlap: "/media/workingset" and "/media/active" are in
     * both initialPaths and formatPaths, and presetPaths is a subset of formatPaths.
     */
    companion object {
        @JvmField
        val initialPaths = listOf(
            "/camera/power",
            "/camera/power/displayMode",
            "/transports/0/record",
            "/media/workingset",
            "/media/active",
            "/livestreams/0/available",
            "/livestreams/0"
        )

        @JvmField
        val formatPaths = listOf(
            "/system/format",
            "/media/workingset",
            "/media/active",
            "/presets/active",
            "/presets"
        )

        @JvmField
        val presetPaths = listOf(
            "/presets/active",
            "/presets"
        )
    }

    /**
     * Null when no format is stored or supportedFormats is unset; otherwise the lookup result for
     * the current format.
     */
    val formatInfo: FormatInfo?
        get() {
            val format = format ?: return null
            return supportedFormats?.findFormat(format)
        }
}
