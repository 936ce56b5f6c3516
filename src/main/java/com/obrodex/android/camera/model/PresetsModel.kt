/*
 * Connects the preset registry to REST handlers, remote-control preset writes and property event
 * subscriptions. The constructor registers the model as the remote presets listener and as a
 * subscription listener. It also keeps presetBuffer in step with the preset names. Most REST
 * handlers check a name against presetNamesFlow, launch the real work in scope and return a status
 * before that work finishes. Subscriptions start one forwarding job per EventProperty. The job
 * pushes JSON on every flow emission and is cancelled when the event is unsubscribed.
 */
package com.obrodex.android.camera.model

import android.content.Context
import bmd.cam_app_control.v5.MainMessages
import com.obrodex.android.camera.manager.CameraManager2
import com.obrodex.android.remote.RemoteControlManager
import com.obrodex.android.rest.EventProperty
import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.models.ActivePreset
import com.obrodex.android.rest.models.PostPresetResponse
import com.obrodex.android.rest.models.PresetList
import com.obrodex.android.settings.PresetManager as PresetRegistry
import com.obrodex.android.settings.entity.Preset
import com.obrodex.android.utils.entity.FlickerFreeShutterMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.Json
import kotlinx.coroutines.runBlocking
import unnamed.ConnectionSession
import unnamed.PropertySubscriptionManager as EventSubscriptionManager
import unnamed.PermissionChecker
import unnamed.PresetParser
import unnamed.PropertySubscriptionListener as PropertySubscriber
import unnamed.RestResponse
import com.obrodex.android.settings.SettingsRepository
import java.io.InputStream

class PresetsModel(
    val context: Context,
    val cameraManager: CameraManager2,
    val presetRegistry: PresetRegistry,
    val permissions: PermissionChecker,
    settingsRepository: SettingsRepository,
    val scope: CoroutineScope,
    val remote: RemoteControlManager,
    val connectionSessionValue: ConnectionSession,
    val subscriptionManager: EventSubscriptionManager
) : PresetsModelBase(), PropertySubscriber, PresetRequestHandler {

    val presetNamesFlow: StateFlow<List<String>> = presetRegistry.presetNames
    /**
     * A null selection maps to an empty string. With eager sharing, value is never null and is an
     * empty string until the first selection arrives.
     */
    val activePresetFlow: StateFlow<String> = settingsRepository.presetSelection.map { it ?: "" }.stateIn(scope, SharingStarted.Eagerly, "")

    /**
     * This copy of the latest preset names is refilled by the collector started in init.
     */
    val presetBuffer = ArrayList<String>()
    /**
     * Holds at most one forwarding job per event. onSubscribedToProperty adds entries and
     * onUnsubscribedFromProperty removes them.
     */
    val subscriptionJobs = LinkedHashMap<EventProperty, Job>()

    init {
        remote.settingsPresetsListener = this
        // Each emission clears the buffer and then adds the new list. The collection runs until
        // scope is cancelled.
        scope.launch {
            presetNamesFlow.collect { list ->
                presetBuffer.apply {
                    clear()
                    addAll(list)
                }
            }
        }
        subscriptionManager.listeners.add(this)
    }

    override suspend fun deletePreset(uuid: String) {
        presetRegistry.deletePreset(uuid)
    }

    override suspend fun renamePreset(uuid: String, newName: String): Any? {
        return presetRegistry.renamePreset(uuid, newName)
    }

    override fun getPresetNames(): StateFlow<List<String>> = presetNamesFlow

    override fun getActivePreset(): StateFlow<String> = activePresetFlow

    override suspend fun loadPreset(uuid: String): Any? {
        return presetRegistry.loadPreset(uuid)
    }

    /**
     * Returns without applying anything when there is no current camera or it has no
     * streamConfigs. Stream configs at 24, 24 and 30 fps give frameRates [24, 30], and OFF is
     * removed from the flicker-free modes.
     */
    override suspend fun selectPreset(name: String) {
        val capabilities = cameraManager.currentCamera
        val formats = capabilities.value?.streamConfigs ?: return
        // Flicker-free shutter modes other than OFF
        val flickerModes = capabilities.value?.flickerFreeModes
            ?.filterIsInstance<FlickerFreeShutterMode>()?.filter { it != FlickerFreeShutterMode.OFF } ?: emptyList()
        val frameRates = formats.map { it.frameRate }.distinct()
        presetRegistry.applyPreset(name, formats, flickerModes, frameRates)
        // After the preset is applied, restricted settings are reset if the first permission test
        // fails. They are reset again if the second test fails, so both resets can run.
        if (presetRegistry.needsPermission(name) && !permissions.hasAnyPermission(context)) {
            presetRegistry.resetRestrictedSettings()
        }
        if (presetRegistry.needsOtherPermission(name) && !permissions.hasAllPermissions(context)) {
            presetRegistry.resetRestrictedSettings()
        }
    }

    override suspend fun savePreset(uuid: String) {
        presetRegistry.savePreset(uuid)
    }

    /**
     * The data is an empty string when no preset is selected.
     */
    fun activePresetResponse(): RestResponse<*> {
        return RestResponse(RestResult.OK,
            ActivePreset(activePresetFlow.value)
        )
    }

    /**
     * Deletion is launched asynchronously, so NO_CONTENT reports only that the uid was found, not
     * that the deletion succeeded.
     */
    fun onDeletePresetRequested(uid: String): RestResult {
        return if (presetNamesFlow.value.contains(uid)) {
            scope.launch {
                deletePreset(uid)
            }

            RestResult.NO_CONTENT
        } else {
            RestResult.NOT_FOUND
        }
    }

    /**
     * The whole body is read and decoded as UTF-8. If PresetParser rejects it, nothing is launched
     * and the result is BAD_REQUEST. Otherwise the response string is echoed back in
     * PostPresetResponse.
     */
    fun onPostPreset(body: InputStream, response: String): RestResponse<*> {
        val stringBytes = body.readBytes()
        val strVal = String(stringBytes, Charsets.UTF_8)

        // Discard content that does not parse as a preset
        val isValidPreset = PresetParser.parsePreset(strVal) != null
        val content = if (isValidPreset) strVal else null

        content?.let {
            scope.launch {
                postPreset(response, it)
            }
            return RestResponse(
                RestResult.OK,
                PostPresetResponse(response)
            )
        }

        return RestResponse<Any>(RestResult.BAD_REQUEST)
    }

    /**
     * Blocks the calling thread until presetContent returns, and a null result is passed through.
     */
    fun onPresetContentRequested(uid: String): InputStream? {
        return runBlocking { presetContent(uid) }
    }

    fun presetListResponse(): RestResponse<*> {
        return RestResponse(
            RestResult.OK,
            PresetList(presetNamesFlow.value)
        )
    }

    /** The REST server's name for [presetListResponse]. */
    fun onPresetListRequested() = presetListResponse()

    /**
     * The preset is selected asynchronously. NO_CONTENT is returned once the uid is found among
     * the preset names.
     */
    fun onPutActivePreset(uid: String): RestResult {
        return if (presetNamesFlow.value.contains(uid)) {
            scope.launch {
                selectPreset(uid)
            }

            RestResult.NO_CONTENT
        } else {
            RestResult.NOT_FOUND
        }
    }

    /**
     * Returns the current data as the initial value and starts a forwarding job only if none
     * exists yet for the event. Events other than PRESETS and ACTIVE_PRESET give null.
     */
    override fun onSubscribedToProperty(
        event: EventProperty,
        uid: String?
    ): Pair<EventProperty, Any?>? {
        val subscribed = subscriptionJobs.containsKey(event)

        return when (event) {
            EventProperty.PRESETS -> {
                val data = presetListResponse().data
                if (!subscribed) {
                    subscriptionJobs[event] = scope.launch {
                        // StateFlow collectors get the current value first, so the job emits once
                        // right away. The collected value is not used; the response is rebuilt
                        // from presetNamesFlow.value on each emission.
                        presetNamesFlow.collect {
                            subscriptionManager.emitEvent(event.route, Json.encodeToJsonElement(presetListResponse().data as PresetList))
                        }
                    }
                }
                event to data
            }
            EventProperty.ACTIVE_PRESET -> {
                val data = activePresetResponse().data
                if (!subscribed) {
                    subscriptionJobs[event] = scope.launch {
                        // Each change to the active preset emits the ActivePreset data encoded as
                        // JSON on the event's route.
                        activePresetFlow.collect {
                            subscriptionManager.emitEvent(event.route, Json.encodeToJsonElement(activePresetResponse().data as ActivePreset))
                        }
                    }
                }
                event to data
            }
            else -> null
        }
    }

    /**
     * Jobs are keyed by event only, so cancelling here stops the updates for every subscriber of
     * that event.
     */
    override fun onUnsubscribedFromProperty(event: EventProperty, uid: String?) {
        subscriptionJobs[event]?.also {
            it.cancel()
            subscriptionJobs.remove(event)
        }
    }

    /**
     * The save is launched asynchronously, and NO_CONTENT is returned whatever its outcome.
     */
    fun onPutNewPreset(uid: String): RestResult {
        scope.launch {
            savePreset(uid)
        }

        return RestResult.NO_CONTENT
    }

    /**
     * When an action is present, handling is launched and OK is returned at once, without
     * requested or current values. Otherwise the result is INVALID_VALUE.
     */
    fun onWritePresetRequested(request: MainMessages.WritePropertyRequest): MainMessages.WritePropertyResponse {
        val preset = request.property.settingsPreset
        if (preset.hasAction()) {
            scope.launch {
                handleWritePresetRequest(preset)
            }

            return MainMessages.WritePropertyResponse.newBuilder()
                .setStatus(MainMessages.WritePropertyStatus.WRITE_PROPERTY_STATUS_OK)
                .build()
        }

        return MainMessages.WritePropertyResponse.newBuilder()
            .setStatus(MainMessages.WritePropertyStatus.WRITE_PROPERTY_STATUS_ERROR_INVALID_VALUE)
            .build()
    }
}
