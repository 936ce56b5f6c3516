package com.obrodex.android.camera.ui.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obrodex.android.camera.model.BatteryModel
import com.obrodex.android.camera.model.RecorderModel
import com.obrodex.android.camera.model.RemoteModel
import com.obrodex.android.camera.model.StorageModel
import com.obrodex.android.camera.model.remote.controller.hwcam.MediaSlotState
import com.obrodex.android.camera.model.remote.controller.hwcam.RemoteHwControllerStorageModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.ActiveStorageListener
import unnamed.ComposeUiUtils2
import unnamed.MediaStatusSource
import unnamed.RemoteListener
import unnamed.StorageInfoSource
import javax.inject.Provider

class StorageViewModel() : ViewModel(), RemoteListener {

    //region Attributes
    /** Coroutine lock */
    var lock = Any()

    /** The list of [Job] that are running to collect camera state */
    var jobs = ArrayList<Job?>()

    /** The current app context */
    var context: Context? = null

    lateinit var storageModel: StorageModel

    lateinit var recorderModel: RecorderModel

    lateinit var remoteModel: RemoteModel

    lateinit var storageInfoProvider: Provider<StorageInfoSource>

    lateinit var mediaStatusProvider: Provider<MediaStatusSource>

    lateinit var storageInfo: StorageInfoSource

    lateinit var mediaStatus: MediaStatusSource

    /** Storage space, clip count state UI flows */
    /**
     * The DI graph's constructor: the local storage and recorder models, and the storage of the
     * remote cameras (created on first use) that startCollecting picks, by the camera type, when
     * the camera is not local: a hardware camera's media, or what an app camera reports.
     */
    constructor(
        storageModel: StorageModel,
        recorderModel: RecorderModel,
        remoteModel: RemoteModel,
        hwStorage: dagger.Lazy<out RemoteHwControllerStorageModel>,
        appStorage: dagger.Lazy<out ActiveStorageListener>,
    ) : this() {
        this.storageModel = storageModel
        this.recorderModel = recorderModel
        this.remoteModel = remoteModel
        storageInfoProvider = Provider { remoteMediaStatus(hwStorage, appStorage) }
        mediaStatusProvider = Provider { remoteMediaStatus(hwStorage, appStorage) }
    }

    /**
     * The storage of the remote camera in use: a hardware camera's active media (its sizes and
     * record time left, as the footer's media slots hold them), else the active storage that the
     * linked app camera reports (ActiveStorageListener).
     */
    @Suppress("UNCHECKED_CAST")
    private fun remoteMediaStatus(hwStorage: dagger.Lazy<out RemoteHwControllerStorageModel>, appStorage: dagger.Lazy<out ActiveStorageListener>) =
        if (remoteModel.isHwCamSource()) {
            val active = (hwStorage.get().mediaSlots as Flow<List<MediaSlotState>>).map { slots -> slots.firstOrNull { it.active }?.volume }
            RemoteMediaStatus(active.map { it?.totalSpace }, active.map { it?.remainingSpace },
                active.map { volume -> volume?.let { ComposeUiUtils2.formatClock(it.remainingRecordTime.toLong()) } ?: "" })
        } else {
            val app = appStorage.get()
            RemoteMediaStatus((app.usagePercent as Flow<Float>).map { app.totalSizeBytes }, (app.usagePercent as Flow<Float>).map { app.freeSizeBytes },
                app.runtimeText as Flow<String>)
        }

    /** The phone's battery, read by the local media status; null when the graph passes none. */
    var batteryModel: BatteryModel? = null

    /** The DI graph's constructor with the phone's battery for the local media status. */
    constructor(
        storageModel: StorageModel,
        recorderModel: RecorderModel,
        remoteModel: RemoteModel,
        batteryModel: BatteryModel,
        hwStorage: dagger.Lazy<out RemoteHwControllerStorageModel>,
        appStorage: dagger.Lazy<out ActiveStorageListener>,
    ) : this(storageModel, recorderModel, remoteModel, hwStorage, appStorage) {
        this.batteryModel = batteryModel
    }

    val totalSpaceFlow = MutableStateFlow<Long?>(null)

    val totalSpace: StateFlow<Long?> = totalSpaceFlow.asStateFlow()

    val freeSpaceFlow = MutableStateFlow<Long?>(null)

    val freeSpace: StateFlow<Long?> = freeSpaceFlow.asStateFlow()

    val clipCountFlow = MutableStateFlow<Int?>(null)

    val clipCount: StateFlow<Int?> = clipCountFlow.asStateFlow()

    val remainingTimeFlow = MutableStateFlow("")

    val remainingTime: StateFlow<String> = remainingTimeFlow.asStateFlow()

    val batteryFlow = MutableStateFlow(0)

    val battery: StateFlow<Int> = batteryFlow.asStateFlow()

    val mediaStateFlow = MutableStateFlow<Any?>(null)

    val mediaState: StateFlow<Any?> = mediaStateFlow.asStateFlow()
    //endregion Attributes

    /** Restarts collecting, keeping the current context */
    override fun onStop(stopping: Boolean, restart: Boolean) {
        // stopCollecting clears context, so it is saved first and restored before restarting.
        val context = this.context
        // false keeps this object registered as a remote listener.
        stopCollecting(false)

        this.context = context
        // Collection resumes unless stopping without restart, and only if a context was known.
        if ((!stopping || restart) && context != null) startCollecting(context)
    }

    //region Listeners
    /**
     * Start an asynchronous process to collect camera value changes
     *
     * @param context The current context
     */
    fun startCollecting(context: Context) {
        this.context = context

        // lock guards jobs and the chosen sources against a concurrent stopCollecting.
        synchronized(lock) {
            remoteModel.addListener(this)

            // Sources are picked once per start. Local mode reads the on-device storage and
            // recorder models, otherwise new instances come from the providers. Picking again
            // needs a stop then a start.
            if (remoteModel.isLocalMode()) {
                storageInfo = storageModel
                mediaStatus = LocalMediaStatus(storageModel, recorderModel, batteryModel)
            } else {
                storageInfo = storageInfoProvider.get()
                mediaStatus = mediaStatusProvider.get()
            }
            // Each source flow gets its own job so stopCollecting can cancel them all. The UI
            // flows keep their initial null, "" or 0 until the first emission.
            val list = jobs
            list.add(viewModelScope.launch {
                storageInfo.totalSpace().collect { totalSpaceFlow.value = it }
            })
            list.add(viewModelScope.launch {
                storageInfo.freeSpace().collect { freeSpaceFlow.value = it }
            })
            list.add(viewModelScope.launch {
                storageInfo.clipCount().collect { clipCountFlow.value = it }
            })
            list.add(viewModelScope.launch {
                mediaStatus.remainingTime().collect { remainingTimeFlow.value = it }
            })
            list.add(viewModelScope.launch {
                mediaStatus.battery().collect { batteryFlow.value = it }
            })
            list.add(viewModelScope.launch {
                mediaStatus.mediaState().collect { mediaStateFlow.value = it }
            })
        }
    }

    /**
     * Stop the asynchronous process to collect camera value changes
     *
     * @param shutdown Set to true to also unregister from the remote model
     */
    fun stopCollecting(shutdown: Boolean) {
        synchronized(lock) {
            if (shutdown) {
                // Only shutdown unregisters, so onStop keeps the registration in place to restart.
                remoteModel.listeners.remove(this)
            }
            for (job in jobs) {
                job?.cancel()
            }
            jobs.clear()
            // context is cleared on every stop, whether or not it is a shutdown.
            context = null
        }
    }
    //endregion Listeners
}

/**
 * The remote camera's storage as the storage indicator shows it: its size, free space and record
 * time left. The camera reports no clip count, battery or media state here, so those flows emit
 * nothing and the indicator keeps their initial values.
 */
private class RemoteMediaStatus(
    private val total: Flow<Long?>,
    private val free: Flow<Long?>,
    private val remaining: Flow<String>,
) : StorageInfoSource, MediaStatusSource {
    override fun totalSpace() = total

    override fun freeSpace() = free

    override fun clipCount(): Flow<Int?> = emptyFlow()

    override fun remainingTime() = remaining

    override fun battery(): Flow<Int> = emptyFlow()

    override fun mediaState(): Flow<Any?> = emptyFlow()
}
