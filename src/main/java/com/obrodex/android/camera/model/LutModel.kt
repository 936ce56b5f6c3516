/*
 * Exposes LUT settings as state flows and serves remote LUT reads and writes. presetState,
 * focusState and displayState read the display-LUT flag, the record-LUT flag and the selected LUT
 * from SettingsManager. playerState holds the names of LutManager's available LUTs. Writes go
 * through setLut, which may switch the colour space first and then stores the name. Remote write
 * requests are checked against playerState, may be answered by the subordinate helper, and are
 * otherwise applied on the calling thread.
 */
package com.obrodex.android.camera.model

import bmd.cam_app_control.v5.CameraControl
import bmd.cam_app_control.v5.MainMessages
import com.obrodex.android.camera.model.remote.subordinate.RemoteSubordinateSettingsCheckerHelper
import com.obrodex.android.remote.RemoteControlManager
import com.obrodex.android.settings.LutManager
import com.obrodex.android.settings.SettingsManager
import com.obrodex.android.settings.model.copy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import unnamed.InstanceProvider
import unnamed.LutModelBase
import unnamed.SettingChanger

class LutModel(
    val scope: CoroutineScope,
    val settingsManager: SettingsManager,
    val remote: RemoteControlManager,
    val provider: InstanceProvider<*>,
    val subordinateProvider: InstanceProvider<*>,
    val lutManager: LutManager,
    updates: StateFlow<*>
) : LutModelBase() {

    /**
     * buildLutProperty reports this flag as isDisplayLut.
     */
    override val presetState: StateFlow<Boolean> = settingsManager.isDisplayLutEnabled

    override val focusState: StateFlow<Boolean> = settingsManager.isRecordLutEnabled

    /**
     * Shared eagerly in scope so that value is current without a collector; it is an empty list
     * until availableLuts is first mapped.
     */
    override val playerState: StateFlow<List<String>> =
        lutManager.availableLuts
            .map { list -> list.map { lut -> lut.name } }
            .stateIn(scope, SharingStarted.Eagerly, emptyList())

    override val displayState: StateFlow<String> = settingsManager.selectedLut

    val luts: ArrayList<String> = ArrayList()

    /** The property senders started for the subordinate role; cancelled when the role changes again. */
    val jobs = mutableListOf<kotlinx.coroutines.Job>()

    /**
     * Registers this model as the remote LUT listener. The launched collection ignores every value
     * and, because a StateFlow never completes, it runs until scope is cancelled.
     */
    init {
        remote.lutListener = this
        scope.launch {
            updates.collect { }
        }
    }

    /**
     * For example, ("X", true) selects X and turns the display LUT on, while ("X", false) selects
     * X and turns it off.
     */
    override suspend fun setAndEnableDisplayLut(item: String, isCustom: Boolean) {
        setLut(item)
        setBusy(isCustom)
    }

    /**
     * The busy argument is written straight to the display-LUT enabled flag.
     */
    override fun setBusy(busy: Boolean) {
        settingsManager.setDisplayLutEnabled(busy)
    }

    /**
     * A name that isn't among the available LUTs is still stored, but the colour space is left
     * unchanged.
     */
    override suspend fun setLut(item: String) {
        // Switch to the LUT's colour space before selecting it
        lutManager.availableLuts.value.firstOrNull { it.name == item }?.let {
            // The tag is written only when it differs from the current one.
            if (settingsManager.colorSpaceTag.value != it.colorSpaceTag) {
                settingsManager.setColorSpaceTag(it.colorSpaceTag)
            }
        }
        settingsManager.setSelectedLut(item)
    }

    /**
     * Toggles the record LUT. If focusState is true, config gets recordLut = false and the lambda
     * that persists false is passed to changer as its third argument. The result is whatever
     * changer.change returns.
     */
    override suspend fun runWithLock(isLock: Boolean, changer: SettingChanger): Any? {
        val recordLutEnabled = !focusState.value
        val config = settingsManager.cameraSettingsState.value.copy(
            recordLut = recordLutEnabled
        )
        return changer.change(
            config,
            null,
            { settingsManager.setRecordLutEnabled(recordLutEnabled) },
            { }
        )
    }

    /**
     * The property is a snapshot of the names in playerState at the moment of the call.
     */
    fun buildAvailableLutsProperty(): CameraControl.Property {
        return CameraControl.Property.newBuilder()
            .setAvailableLuts(
                CameraControl.AvailableLutsProperty.newBuilder()
                    .addAllAvailableLuts(playerState.value)
                    .build()
            )
            .build()
    }

    /**
     * The property is a snapshot of the selected LUT and of both enable flags, read when the
     * method is called.
     */
    fun buildLutProperty(): CameraControl.Property {
        return CameraControl.Property.newBuilder()
            .setLut(
                CameraControl.LutProperty.newBuilder()
                    .setSelectedLut(displayState.value)
                    .setIsDisplayLut(presetState.value)
                    .setIsRecordLut(focusState.value)
                    .build()
            )
            .build()
    }

    /**
     * An empty selectedLut passes the check and is stored as the selection. A name not in
     * playerState is rejected with INVALID_VALUE, and the response still carries the current LUT
     * property.
     */
    fun onWriteLutRequested(request: MainMessages.WritePropertyRequest): MainMessages.WritePropertyResponse {
        val lut = request.property.lut
        val requestedLut = lut.selectedLut
        if (requestedLut.isEmpty() || playerState.value.contains(requestedLut)) {
            (subordinateProvider.get() as RemoteSubordinateSettingsCheckerHelper).handleConfirmResponse(request) {
                    buildLutProperty()
                }?.also { return it }
            // runBlocking holds the calling thread until setLut and setBusy finish. Because of
            // this, currentValue already shows the written selection and display flag.
            return runBlocking {
                setLut(requestedLut)
                setBusy(lut.isDisplayLut)
                MainMessages.WritePropertyResponse.newBuilder()
                    .setStatus(MainMessages.WritePropertyStatus.WRITE_PROPERTY_STATUS_OK)
                    .setRequestedValue(request.property)
                    .setCurrentValue(buildLutProperty())
                    .build()
            }
        } else {
            (subordinateProvider.get() as RemoteSubordinateSettingsCheckerHelper)
            // The request's property is echoed as requestedValue next to the unchanged current
            // state.
            return MainMessages.WritePropertyResponse.newBuilder()
                .setStatus(MainMessages.WritePropertyStatus.WRITE_PROPERTY_STATUS_ERROR_INVALID_VALUE)
                .setRequestedValue(request.property)
                .setCurrentValue(buildLutProperty())
                .build()
        }
    }
}
