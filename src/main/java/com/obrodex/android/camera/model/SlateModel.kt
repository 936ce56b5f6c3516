/*
 * Keeps the camera's slate (reel, scene, take, interior or exterior, day or night, project, crew,
 * and the good-take flag of the last clip) and serves it to three audiences: remote-control peers,
 * linked sources and a REST server. Values live in SettingsManager; each setX writes there and
 * then sends a partial slate property carrying only the changed field. Snapshot builders read the
 * settings flows through .value to produce a full CameraControl slate or REST SlateData.
 * Subordinate writes go through a mutex, validate each field, and answer with a status plus the
 * rejected and current values. REST subscriptions publish a fresh JSON slate whenever any slate
 * field changes.
 */
package com.obrodex.android.camera.model

import android.content.Context
import android.net.Uri
import bmd.cam_app_control.v5.CameraControl
import bmd.cam_app_control.v5.MainMessages
import com.obrodex.android.media.model.BmdMediaItem
import com.obrodex.android.remote.control.model.LinkedSourceType
import com.obrodex.android.rest.EventProperty
import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.models.SlateClipData
import com.obrodex.android.rest.models.SlateData
import com.obrodex.android.rest.models.SlateLensData
import com.obrodex.android.rest.models.SlateProjectData
import com.obrodex.android.utils.entity.BmdMetadata
import com.obrodex.android.media.manager.InfoManager
import com.obrodex.android.media.manager.MediaManager
import com.obrodex.android.remote.RemoteControlManager
import com.obrodex.android.settings.SettingsManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.launch
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.Json
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.yield
import javax.inject.Provider
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import unnamed.LinkedSourceListener
import unnamed.PropertySubscriptionManager
import unnamed.MediaMetadataListener
import unnamed.PropertySubscriptionListener
import unnamed.RestResponse
import unnamed.SlateController

/**
 * Slate model for managing camera slate information.
 */
class SlateModel(
    private val settings: SettingsManager,
    private val mediaSession: MediaManager,
    private val infoManager: InfoManager,
    private val remoteControl: RemoteControlManager,
    private val context: Context,
    private val scope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
    private val dispatcher: CoroutineDispatcher,
    private val listenerRegistry: PropertySubscriptionManager
) : AbstractModel(),
    SlateController,
    LinkedSourceListener,
    PropertySubscriptionListener,
    MediaMetadataListener {

    /**
     * Each slate field is a settings-backed flow: its .value is read for snapshots, and the flow
     * itself is collected in the subscription merge below.
     */
    private val reel = settings.slateReel
    private val scene = settings.slateScene
    private val take = settings.slateTake
    private val light = settings.slateIsInterior
    private val timeOfDay = settings.slateIsDay
    private val autoIncrement = settings.slateTakeAutoIncrement
    private val projectName = settings.slateProjectName
    private val director = settings.slateDirector
    private val cameraOperator = settings.slateCameraOperator
    private val camera = settings.slateCamera
    // Never set again: its one value is no slate.
    private val slateFlow = MutableStateFlow<Any?>(null).asStateFlow()
    /**
     * Starts eagerly with false, so until settings emit, the last clip counts as not a good take
     * in every snapshot.
     */
    private val goodTakeLastClip = settings.slateGoodTakeLastClip.stateIn(scope, SharingStarted.Eagerly, false)

    /**
     * Serialises subordinate slate writes so that two requests cannot interleave, which matters
     * most while a write is suspended waiting on the good-take callback.
     */
    private val mutex by lazy { Mutex() }

    // Subscriptions management
    private val _subscriptions = mutableMapOf<EventProperty, Job>()

    /**
     * Registration order does not matter here; each listener is attached once per model.
     */
    init {
        // Register as media models listener
        infoManager.addListener(this)

        // Register as RemoteControl listener
        remoteControl.subordinateSlateListener = this
        // The contains check keeps this model from being added twice if the list already holds it.
        val linkedSourceListeners = remoteControl.linkedSourceListeners
        if (!linkedSourceListeners.contains(this)) {
            linkedSourceListeners.add(this)
        }

        // Observe current media item and check if is good take last clip
        scope.launch {
            // Every new last-media value re-reads that clip's good-take flag and announces it, so
            // peers see the flag of whichever clip is now last.
            mediaSession.lastMedia.collect {
                checkIsGoodTakeLastClip(true)
            }
        }

        // Announce the slate again whenever the next clip name changes
        scope.launch {
            // A clip-name change sends the whole slate rather than a partial one, since the next
            // clip's identity affects every field.
            infoManager.currentClipName.collect {
                fireSlateChangedEvent(buildSlateProperty())
            }
        }

        // After this, the registry routes onSubscribedToProperty and onUnsubscribedFromProperty
        // calls here.
        listenerRegistry.listeners.add(this)
    }

    /**
     * Fire-and-forget: the send runs on ioDispatcher in the model's scope, so callers return
     * before the event goes out and cannot see a send failure. The property id is always
     * PROPERTY_ID_SLATE, and the slate passed in may be partial or full.
     */
    private fun fireSlateChangedEvent(slate: CameraControl.SlateProperty) {
        scope.launch(ioDispatcher) {
            remoteControl.sendPropertyChangedEvent(CameraControl.Property.newBuilder().setId(CameraControl.PropertyId.PROPERTY_ID_SLATE).setSlate(slate).build())
        }
    }

    /**
     * Writes the good-take flag into the last recorded clip's metadata via InfoManager; local
     * decides whether peers are told of the change. With no last media, the callback gets a
     * failure right away and nothing is written.
     */
    fun setGoodTake(value: Boolean, local: Boolean, callback: ((Result<Unit>) -> Unit)?) {
        mediaSession.lastMedia.value?.let {
            infoManager.setGoodTake(
                context, it, value
            ) { r -> @Suppress("UNCHECKED_CAST") val result = r as Result<Unit>
                // Only a successful, locally started change is announced; subordinate and linked
                // writes pass local = false, so no event is sent for them.
                if (result.isSuccess && local) {
                    fireSlateChangedEvent(
                        CameraControl.SlateProperty.newBuilder().setIsGoodTakeLastClip(value).build()
                    )
                }
                // The callback runs on success and on failure alike, after any event has been
                // queued.
                callback?.invoke(result)
            }
        } ?: run {
            // The exception message is the only sign of the missing-media case that callers can
            // check.
            val exception = Exception("MEDIA_NOT_FOUND")
            callback?.invoke(Result.failure(exception))
        }
    }

    /**
     * With no last media the flag falls back to false. Either way the result is pushed into the
     * settings state, which goodTakeLastClip mirrors.
     */
    internal suspend fun checkIsGoodTakeLastClip(
        notify: Boolean
    ) {
        val isGoodTakeLastClip =
            mediaSession.lastMedia.value?.let {
                infoManager.getIsGoodTake(context, it)
            } ?: false

        // Emits even when the value is unchanged; whether collectors then see a repeat depends on
        // that flow's type.
        settings.slateGoodTakeLastClipState.emit(isGoodTakeLastClip)

        if (notify) {
            fireSlateChangedEvent(
                CameraControl.SlateProperty.newBuilder().setIsGoodTakeLastClip(isGoodTakeLastClip).build()
            )
        }
    }

    /**
     * Builds SlateData from the metadata stored in the clip file rather than from current
     * settings, so it describes a recorded clip and not the next one. Any exception, including a
     * reel or take string that toInt cannot parse, yields null.
     */
    private suspend fun getClipSlateData(mediaItem: BmdMediaItem): SlateData? {
        return try {
            val infoResponse = infoManager.getFileMetadataFromMedia(context, mediaItem)

            infoResponse?.let {
                // Example: a goodTake string of "1" gives true, while "0", null or "x" give false.
                // The location and time strings are passed through as stored.
                val clipData = SlateClipData(
                    mediaItem.displayName,
                    it.reelNumber.toInt(),
                    it.scene,
                    it.environment,
                    it.dayOrNight,
                    "None",
                    take = it.take.toInt(),
                    takeType = "None",
                    goodTake = (it.goodTake?.toIntOrNull() ?: 0) != 0
                )

                val lensData = SlateLensData(
                    lensType = it.lensType,
                )

                val projectData = SlateProjectData(
                    projectName = it.cameraProjectName,
                    director = it.cameraDirector,
                    camera = it.cameraNumber,
                    cameraOperator = it.cameraOperator
                )

                SlateData(clipData, projectData, lensData)
            }
        } catch (e: Exception) {
            // A null result is treated by callers the same way as metadata that is missing.
            null
        }
    }

    /**
     * A request without a slate is answered with an UNSPECIFIED status and changes nothing;
     * otherwise writeSlateResponse does the work while the lock is held.
     */
    internal suspend fun setSubordinateProperty(
        writePropertyRequest: MainMessages.WritePropertyRequest
    ): MainMessages.WritePropertyResponse {

        return mutex.withLock {
            val property = writePropertyRequest.property
            if (!property.hasSlate()) {
                return@withLock MainMessages.WritePropertyResponse.newBuilder()
                    .setStatus(MainMessages.WritePropertyStatus.WRITE_PROPERTY_STATUS_UNSPECIFIED)
                    .build()
            }

            val subordinateSlate = property.slate

            writeSlateResponse(subordinateSlate)
        }
    }

    /**
     * Only the last recorded clip can be looked up, and only when its displayName equals id
     * exactly; any other id, or a metadata read that fails, gives NOT_FOUND. runBlocking holds the
     * calling thread until the metadata read finishes.
     */
    fun onClipSlateDataRequested(id: String): RestResponse<SlateData> {
        return runBlocking(EmptyCoroutineContext) {
            mediaSession.lastMedia.value
                ?.takeIf { it.displayName == id }
                ?.let { getClipSlateData(it) }
                ?.let { RestResponse(RestResult.OK, it) }
                ?: RestResponse(RestResult.NOT_FOUND)
        }
    }

    /**
     * NOT_FOUND is returned only when there is no last media at all.
     */
    fun onLastClipSlateDataRequested(): RestResponse<SlateData> {
        mediaSession.lastMedia.value?.let { mediaItem ->
            return runBlocking(EmptyCoroutineContext) {
                val result = getClipSlateData(mediaItem)

                // If getClipSlateData returned null, the response is still OK but carries null
                // data.
                RestResponse(RestResult.OK, result)
            }
        } ?: return RestResponse(RestResult.NOT_FOUND)
    }

    /**
     * Snapshot of the next clip taken from live settings. Booleans become "Interior"/"Exterior"
     * and "Day"/"Night", the same strings that onPutSlateData and onPatchSlateData compare
     * against; the two "None" fields are fixed.
     */
    fun buildClipSlateData(): RestResponse<SlateData> {
        val slateClipData = SlateClipData(
            infoManager.currentClipName.value,
            reel.value,
            scene.value,
            if (light.value) "Interior" else "Exterior",
            if (timeOfDay.value) "Day" else "Night",
            "None",
            take = take.value,
            takeType = "None",
            goodTake = goodTakeLastClip.value
        )

        val slateLensData = SlateLensData(
            lensType = settings.selectedLens.value,
        )

        val slateProjectData = SlateProjectData(
            projectName = projectName.value,
            director = director.value,
            camera = camera.value,
            cameraOperator = cameraOperator.value
        )

        return RestResponse(
            RestResult.OK, SlateData(slateClipData, slateProjectData, slateLensData)
        )
    }

    /**
     * Applies only the fields present in the body, each through its setter, so every one sends its
     * own partial slate event. Any location other than exactly "Interior" means exterior, and any
     * time other than "Day" means night.
     */
    fun onPutSlateData(slateData: SlateData): RestResponse<SlateData> {
        slateData.clip?.let {
            it.reel?.let { reel: Int -> setReel(reel) }
            it.scene?.let { scene: String -> setScene(scene) }
            it.take?.let { take: Int -> setTake(take) }
            it.sceneLocation?.let { sceneLocation: String ->
                setLight(sceneLocation == "Interior")
            }
            it.sceneTime?.let { sceneTime: String -> setTimeOfDay(sceneTime == "Day") }

            // The good-take write runs asynchronously and its result is dropped, so the response
            // does not reflect whether it succeeded.
            it.goodTake?.let { goodTake: Boolean ->
                setGoodTake(goodTake, true) { }
            }
        }

        slateData.project?.let {
            it.projectName?.let { projectName: String -> setProjectName(projectName) }
            it.director?.let { director: String -> setDirector(director) }
            it.camera?.let { camera: String -> settings.setSlateCamera(camera) }
            it.cameraOperator?.let { cameraOperator: String -> setCameraOperator(cameraOperator) }
        }

        // runBlocking here blocks the calling thread for the duration of the yield.
        runBlocking {
            // Give pending slate change events a chance to run
            yield()
        }

        return buildClipSlateData()
    }

    /**
     * Applies one field of the next-clip slate. Only target "nextClip" and the sections "clip" and
     * "project" are accepted; an unknown key or an unparsable number gives BAD_REQUEST before
     * anything is written.
     */
    fun onPatchSlateData(target: String, section: String, key: String, value: String): RestResult {
        if (target != "nextClip") {
            return RestResult.BAD_REQUEST
        }

        if (section == "clip") {
            when (key) {
                "sceneLocation" -> setLight(value == "Interior")
                "reel" -> {
                    val reel = value.toIntOrNull() ?: return RestResult.BAD_REQUEST
                    setReel(reel)
                }
                "take" -> {
                    val take = value.toIntOrNull() ?: return RestResult.BAD_REQUEST
                    setTake(take)
                }
                "scene" -> setScene(value)
                "sceneTime" -> setTimeOfDay(value == "Day")
                "goodTake" -> {
                    // A strict parse accepts only "true" or "false"; for example "TRUE" or "1"
                    // returns BAD_REQUEST.
                    val goodTake = value.toBooleanStrictOrNull() ?: return RestResult.BAD_REQUEST
                    setGoodTake(goodTake, true) { }
                }
                else -> return RestResult.BAD_REQUEST
            }
        } else {
            if (section != "project") {
                return RestResult.BAD_REQUEST
            }
            when (key) {
                "cameraOperator" -> setCameraOperator(value)
                "camera" -> settings.setSlateCamera(value)
                "projectName" -> setProjectName(value)
                "director" -> setDirector(value)
                else -> return RestResult.BAD_REQUEST
            }
        }

        // NO_CONTENT is returned even for goodTake, whose metadata write may still be pending or
        // may fail later.
        return RestResult.NO_CONTENT
    }

    /** The slate settings that the REST server reads. */
    val slateState get() = SlateSettingsState(autoIncrement)

    /** The REST server's names for the requests above. */
    fun requestClipSlateData(id: String) = onClipSlateDataRequested(id)

    /**
     * These wrappers just forward to the handlers above under the names the REST side uses.
     */
    fun requestLastClipSlateData() = onLastClipSlateDataRequested()

    fun putNextClipValue(target: String, section: String, key: String, value: String) =
        onPatchSlateData(target, section, key, value)

    fun setAutoIncrement(enabled: Boolean) = setTakeAutoIncrement(enabled)

    /**
     * Blocks the calling thread until the locked write finishes, including any wait on the
     * good-take metadata write.
     */
    fun onWriteSlateRequested(writePropertyRequest: MainMessages.WritePropertyRequest): MainMessages.WritePropertyResponse {
        return runBlocking(EmptyCoroutineContext) {
            setSubordinateProperty(writePropertyRequest)
        }
    }

    /**
     * Full slate snapshot sent to remote peers on clip-name changes. The camera name is not a
     * field of it, and setCamera likewise sends no event.
     */
    fun buildSlateProperty(): CameraControl.SlateProperty {
        return CameraControl.SlateProperty.newBuilder().setReel(reel.value).setTake(take.value)
            .setLight(if (light.value) CameraControl.SlateLight.SLATE_LIGHT_INTERIOR else CameraControl.SlateLight.SLATE_LIGHT_EXTERIOR)
            .setScene(scene.value)
            .setIsTakeAutoIncrementEnabled(autoIncrement.value)
            .setDirector(director.value)
            .setCameraOperator(cameraOperator.value).setTimeOfDay(
                if (timeOfDay.value) CameraControl.SlateTimeOfDay.SLATE_TIME_OF_DAY_DAY else CameraControl.SlateTimeOfDay.SLATE_TIME_OF_DAY_NIGHT
            ).setIsGoodTakeLastClip(goodTakeLastClip.value).setProductionName(projectName.value)
            .build()
    }

    /**
     * A metadata creation triggers a recheck whatever its success flag or name.
     */
    override fun onMetadataCreated(name: String?, isSuccess: Boolean) {
        scope.launch {
            checkIsGoodTakeLastClip(true)
        }
    }

    /**
     * Only the two good-take metadata keys trigger a recheck; all other metadata updates are
     * ignored.
     */
    override fun onMetadataUpdated(mediaItem: BmdMediaItem?, metadata: BmdMetadata) {
        if (metadata != BmdMetadata.SHOOT_SCENE_GOOD_TAKE && metadata != BmdMetadata.APPLE_IS_GOOD) {
            return
        }
        scope.launch {
            checkIsGoodTakeLastClip(true)
        }
    }

    /**
     * Only non-null values are applied, each through its setter, so one linked update can send
     * several partial events. cameraName, clipName, isActive, isSynced and items are not used.
     */
    override fun onLinkedSlateChanged(
        type: LinkedSourceType,
        reel: Int?,
        scene: String?,
        take: Int?,
        isInterior: Boolean?,
        isDay: Boolean?,
        autoIncrement: Boolean?,
        projectName: String?,
        director: String?,
        cameraOperator: String?,
        goodTake: Boolean?,
        cameraName: String?,
        clipName: String?,
        isActive: Boolean,
        isSynced: Boolean,
        items: List<*>
    ) {
        // Only values coming from another linked source are applied
        if (type != LinkedSourceType.LOCAL) {
            reel?.let { setReel(it) }
            scene?.let { setScene(it) }
            take?.let { setTake(it) }
            isInterior?.let { setLight(it) }
            isDay?.let { setTimeOfDay(it) }
            autoIncrement?.let { setTakeAutoIncrement(it) }
            projectName?.let { setProjectName(it) }
            director?.let { setDirector(it) }
            cameraOperator?.let { setCameraOperator(it) }
            // Passes local = false, so this change is written but not announced to peers.
            goodTake?.let { setGoodTake(it, false, null) }
        }
    }

    /**
     * These accessors hand out the model's own flows for observers to read and collect.
     */
    override fun cameraState() = camera

    override fun cameraOperatorState() = cameraOperator

    override fun slateState() = slateFlow

    override fun directorState() = director

    override fun projectNameState() = projectName

    override fun reelState() = reel

    override fun sceneState() = scene

    override fun lightState() = light

    override fun timeOfDayState() = timeOfDay

    override fun takeState() = take

    override fun goodTakeLastClipState() = goodTakeLastClip

    override fun autoIncrementState() = autoIncrement

    /**
     * Only SLATES_NEXT_CLIP is handled; other properties return null. The returned pair carries a
     * snapshot taken at subscribe time.
     */
    override fun onSubscribedToProperty(
        subscribedProperty: EventProperty, uuid: String?
    ): Pair<EventProperty, Any?>? {
        // Subscriptions are keyed by property only and uuid is not used, so all subscribers to one
        // property share a single publishing job.
        val isBeforeSubscribed = _subscriptions.containsKey(subscribedProperty)

        return when (subscribedProperty) {
            EventProperty.SLATES_NEXT_CLIP -> {
                val slateData = buildClipSlateData().data

                if (!isBeforeSubscribed) {
                    // The job lives in the model's scope until onUnsubscribedFromProperty cancels
                    // it.
                    _subscriptions[subscribedProperty] = scope.launch {
                        // Each slate field delivers its current value at once, so the first publish
                        // happens right after subscribing, and every change of a field publishes again.
                        merge(reel, scene, take, light, timeOfDay, projectName, director, cameraOperator, camera, goodTakeLastClip).collect {
                            // Each publish rebuilds the whole next-clip slate, so a change to one
                            // field still sends every field.
                            listenerRegistry.emitEvent(subscribedProperty.route, Json.encodeToJsonElement(buildClipSlateData().data))
                        }
                    }
                }

                Pair(subscribedProperty, slateData)
            }

            else -> null
        }
    }

    /**
     * Cancels the shared job for the property no matter which uuid unsubscribes, and does nothing
     * if no job exists.
     */
    override fun onUnsubscribedFromProperty(
        unsubscribedProperty: EventProperty, uuid: String?
    ) {
        _subscriptions[unsubscribedProperty]?.let {
            it.cancel()
            _subscriptions.remove(unsubscribedProperty)
        }
    }

    /**
     * The recorder's successful-recording events (RecorderModel.subordinateEventFlow): with take
     * auto-increment on, each one moves the take on for the next clip, from 99 back to 1 as the
     * slate's take field wraps.
     */
    suspend fun collectSuccessfulRecordings(recordings: Flow<*>) {
        // Example: with auto-increment on, take 42 becomes 43 and take 99 becomes 1. Values of 99
        // or more all reset to 1, which keeps the result inside the 1..99 range that
        // writeSlateResponse accepts.
        recordings.collect {
            if (autoIncrement.value) setTake(if (take.value >= 99) 1 else take.value + 1)
        }
    }

    /**
     * Starts [collectSuccessfulRecordings] on the recorder's events for as long as the model's
     * scope runs; the graph calls it once it has built the model. Returns this model.
     */
    fun followRecordings(recorder: Provider<*>): SlateModel {
        // The Provider is resolved inside the launched coroutine rather than in this call's body.
        // The cast throws if the provider returns anything other than a RecorderModel.
        scope.launch { collectSuccessfulRecordings((recorder.get() as RecorderModel).subordinateEventFlow) }
        return this
    }

    /**
     * Writes the camera name only; no slate event follows, because the slate property has no
     * camera field.
     */
    override fun setCamera(name: String) {
        settings.setSlateCamera(name)
    }

    /**
     * Always takes the local path, so a successful change is announced to peers.
     */
    override fun setGoodTakeLastClip(value: Boolean, callback: (Result<Unit>) -> Unit) {
        setGoodTake(value, true, callback)
    }

    /**
     * Every setter below works the same way: write the setting, then queue a partial slate that
     * holds just that field.
     */
    override fun setTakeAutoIncrement(enabled: Boolean) {
        settings.setSlateTakeAutoIncrement(enabled)
        fireSlateChangedEvent(
            CameraControl.SlateProperty.newBuilder().setIsTakeAutoIncrementEnabled(enabled).build()
        )
    }

    override fun setProjectName(name: String) {
        settings.setSlateProjectName(name)
        fireSlateChangedEvent(
            CameraControl.SlateProperty.newBuilder().setProductionName(name).build()
        )
    }

    override fun setDirector(name: String) {
        settings.setSlateDirector(name)
        fireSlateChangedEvent(
            CameraControl.SlateProperty.newBuilder().setDirector(name).build()
        )
    }

    override fun setReel(reel: Int) {
        settings.setSlateReel(reel)
        fireSlateChangedEvent(
            CameraControl.SlateProperty.newBuilder().setReel(reel).build()
        )
    }

    override fun setCameraOperator(name: String) {
        settings.setSlateCameraOperator(name)
        fireSlateChangedEvent(
            CameraControl.SlateProperty.newBuilder().setCameraOperator(name).build()
        )
    }

    override fun setLight(isInterior: Boolean) {
        settings.setSlateIsInterior(isInterior)
        fireSlateChangedEvent(
            CameraControl.SlateProperty.newBuilder().setLight(
                if (isInterior) CameraControl.SlateLight.SLATE_LIGHT_INTERIOR
                else CameraControl.SlateLight.SLATE_LIGHT_EXTERIOR
            ).build()
        )
    }

    /**
     * No range check is done here, unlike the 1..99 range enforced for subordinate writes.
     */
    override fun setTake(take: Int) {
        settings.setSlateTake(take)
        fireSlateChangedEvent(
            CameraControl.SlateProperty.newBuilder().setTake(take).build()
        )
    }

    override fun setScene(scene: String) {
        settings.setSlateScene(scene)
        fireSlateChangedEvent(
            CameraControl.SlateProperty.newBuilder().setScene(scene).build()
        )
    }

    override fun setTimeOfDay(isDay: Boolean) {
        settings.setSlateIsDay(isDay)
        fireSlateChangedEvent(
            CameraControl.SlateProperty.newBuilder().setTimeOfDay(
                if (isDay) CameraControl.SlateTimeOfDay.SLATE_TIME_OF_DAY_DAY
                else CameraControl.SlateTimeOfDay.SLATE_TIME_OF_DAY_NIGHT
            ).build()
        )
    }

    /**
     * Handles the possibility of user choosing for clips to get saved in a user determined location
     */
    fun selectSaveClipsLocation(path: Uri) {
        // Returns before the location is stored, because the write runs on the given dispatcher.
        scope.launch(dispatcher) {
            settings.setSaveClipsLocation(path)
        }
    }

    /**
     * Default handling method for subordinate writing slate properties. Checks if the values given
     * are valid and return a WritePropertyResponse regarding the status.
     */
    private suspend fun writeSlateResponse(property: CameraControl.SlateProperty): MainMessages.WritePropertyResponse {
        // Fields are written through the settings writers directly, not through the setX methods,
        // so none of the per-field events those methods send are fired from here. The response is
        // built from two working copies described below.
        var isValid = true
        // Starts as a copy of the request; each field that is accepted is cleared, so what remains
        // is the set of rejected requested values.
        val appliedProperty = CameraControl.SlateProperty.newBuilder().mergeFrom(property)
        // Starts from the slate as it was before this write and drops the accepted fields.
        // Example: reel 1200 with take 5 leaves reel 1200 here in the request copy, while this
        // copy still holds the old reel but no take.
        val invalidProperty =
            CameraControl.SlateProperty.newBuilder().mergeFrom(buildSlateProperty())

        // Reel accepts 0..999.
        if (property.hasReel()) {
            if (property.reel < 0 || property.reel >= 1000) {
                isValid = false
            } else {
                settings.setSlateReel(property.reel)
                appliedProperty.clearReel()
                invalidProperty.clearReel()
            }
        }

        if (property.hasScene()) {
            // Scene must have 1 to 5 characters; for example "12A" is accepted and "" or "123456"
            // is rejected.
            if (property.scene.isNotEmpty() && property.scene.length <= 5) {
                settings.setSlateScene(property.scene)
                appliedProperty.clearScene()
                invalidProperty.clearScene()
            } else {
                isValid = false
            }
        }

        // Take accepts 1..99.
        if (property.hasTake()) {
            if (property.take < 1 || property.take >= 100) {
                isValid = false
            } else {
                settings.setSlateTake(property.take)
                appliedProperty.clearTake()
                invalidProperty.clearTake()
            }
        }

        // Only interior and exterior are accepted; any other enum value, such as an unspecified
        // one, marks the request invalid.
        if (property.hasLight()) {
            when (property.light) {
                CameraControl.SlateLight.SLATE_LIGHT_INTERIOR -> {
                    settings.setSlateIsInterior(true)
                    appliedProperty.clearLight()
                    invalidProperty.clearLight()
                }
                CameraControl.SlateLight.SLATE_LIGHT_EXTERIOR -> {
                    settings.setSlateIsInterior(false)
                    appliedProperty.clearLight()
                    invalidProperty.clearLight()
                }
                else -> {
                    isValid = false
                }
            }
        }

        if (property.hasTimeOfDay()) {
            when (property.timeOfDay) {
                CameraControl.SlateTimeOfDay.SLATE_TIME_OF_DAY_DAY -> {
                    settings.setSlateIsDay(true)
                    appliedProperty.clearTimeOfDay()
                    invalidProperty.clearTimeOfDay()
                }
                CameraControl.SlateTimeOfDay.SLATE_TIME_OF_DAY_NIGHT -> {
                    settings.setSlateIsDay(false)
                    appliedProperty.clearTimeOfDay()
                    invalidProperty.clearTimeOfDay()
                }
                else -> {
                    isValid = false
                }
            }
        }

        // The good-take write uses local = false, so no event is sent from here. A missing last
        // clip or a failed write marks the request invalid.
        if (property.hasIsGoodTakeLastClip()) {
            // Waits until the good take flag has been written to the last clip
            val isGoodTakeSet = suspendCoroutine { continuation ->
                setGoodTake(property.isGoodTakeLastClip, false) { result ->
                    continuation.resume(result.isSuccess)
                }
            }
            // The flag is cleared from both copies only once the metadata write has reported
            // success.
            if (isGoodTakeSet) {
                appliedProperty.clearIsGoodTakeLastClip()
                invalidProperty.clearIsGoodTakeLastClip()
            } else {
                isValid = false
            }
        }

        // Production name, director, operator and auto-increment are accepted as given, with no
        // checks.
        if (property.hasProductionName()) {
            settings.setSlateProjectName(property.productionName)
            appliedProperty.clearProductionName()
            invalidProperty.clearProductionName()
        }

        if (property.hasDirector()) {
            settings.setSlateDirector(property.director)
            appliedProperty.clearDirector()
            invalidProperty.clearDirector()
        }

        if (property.hasCameraOperator()) {
            settings.setSlateCameraOperator(property.cameraOperator)
            appliedProperty.clearCameraOperator()
            invalidProperty.clearCameraOperator()
        }
        if (property.hasIsTakeAutoIncrementEnabled()) {
            settings.setSlateTakeAutoIncrement(property.isTakeAutoIncrementEnabled)

            appliedProperty.clearIsTakeAutoIncrementEnabled()
            invalidProperty.clearIsTakeAutoIncrementEnabled()
        }

        // Accepted fields stay written even when another field fails, so a partly invalid request
        // still applies its valid parts.
        val response = MainMessages.WritePropertyResponse.newBuilder()
        if (isValid) {
            response.setStatus(MainMessages.WritePropertyStatus.WRITE_PROPERTY_STATUS_OK)
        } else {
            // On error, currentValue carries the prior slate minus the accepted fields, and
            // requestedValue carries only the rejected fields.
            response.status = MainMessages.WritePropertyStatus.WRITE_PROPERTY_STATUS_ERROR_INVALID_VALUE

            response.setCurrentValue(
                CameraControl.Property.newBuilder()
                    .setId(CameraControl.PropertyId.PROPERTY_ID_SLATE).setSlate(invalidProperty.build())
            )

            response.setRequestedValue(
                CameraControl.Property.newBuilder()
                    .setId(CameraControl.PropertyId.PROPERTY_ID_SLATE).setSlate(appliedProperty.build())
            )
        }

        return response.build()
    }
}
