/*
 * Shows the camera picture on external displays, one presentation per non-default display,
 * according to the HDMI output mode held by hdmiModel. After initialize, three flow collectors and
 * a DisplayManager listener lead into syncDisplays, which adds presentations for attached displays
 * and drops those whose display has gone, or into removePresentation. presentOnDisplay picks each
 * presentation's size from the HDMI signal, the display's modes and the camera's resolutions. The
 * presentations map is the shared state: its size is copied into hdmiModel.selectedPort, and
 * whether it is empty goes into the session manager's connection flag and isPresentingFlow. In
 * mirror mode nothing is presented.
 */
package com.obrodex.android.blackmagiccam.ui.hdmi

import android.content.Context
import android.hardware.display.DisplayManager
import android.util.Size
import android.view.Display
import android.view.WindowManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.obrodex.android.camera.domain.VideoSessionManager
import com.obrodex.android.camera.model.HdmiModel
import com.obrodex.android.utils.entity.HdmiOut
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.abs
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.HdmiPresentation
import unnamed.ResolutionData

class HdmiOutManager(
    private val cameraDomain: VideoSessionManager,
    private val hdmiModel: HdmiModel,
) {

    companion object {
        private const val TAG = "HDMIOutManager"
    }

    /**
     * These lateinit fields are set only by initialize, so calling any other method first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activityContext: Context
    private lateinit var lifecycleOwner: LifecycleOwner
    private lateinit var displayManager: DisplayManager

    /**
     * Keyed by display id. ConcurrentHashMap lets syncDisplays remove entries while iterating the
     * map without a ConcurrentModificationException.
     */
    private val presentations = ConcurrentHashMap<Int, HdmiPresentation>()
    /**
     * Also read in onOutputModeChanged as the previous mode, to detect leaving mirror mode.
     */
    private var outputMode: HdmiOut? = HdmiOut.MIRROR_DISPLAY

    /**
     * These three getters read the first presentation in the map each time they are called; the
     * map's order is unspecified, and they are null when nothing is presented. A flow fetched
     * earlier stays tied to the presentation it came from.
     */
    val logStateFlow get() = presentations.values.firstOrNull()?.hdmiLogFlow
    val hdmiStatusFlow get() = presentations.values.firstOrNull()?.hdmiStatusFlow
    val areaStateFlow get() = presentations.values.firstOrNull()?.areaFlow
    /**
     * Reads through to the private flow. It turns true after a successful show and false only once
     * the map is empty.
     */
    val isPresentingFlow by ::_isPresentingFlow
    private val _isPresentingFlow = MutableStateFlow(false)

    private val displayListener = object : DisplayManager.DisplayListener {
        override fun onDisplayRemoved(displayId: Int) {
            Timber.tag(TAG).d("onDisplayRemoved: %s", displayId)
            lifecycleOwner.lifecycleScope.launch {
                removePresentation(displayId)
            }
        }

        // Handled after a 50 ms delay, and only for displays that already hold a presentation.
        override fun onDisplayChanged(displayId: Int) {
            Timber.tag(TAG).d("onDisplayChanged: %s", displayId)
            lifecycleOwner.lifecycleScope.launch {
                onDisplayChangedDelayed(displayId)
            }
        }

        override fun onDisplayAdded(displayId: Int) {
            Timber.d("onDisplayAdded: %s", displayId)
            lifecycleOwner.lifecycleScope.launch {
                syncDisplays()
            }
        }
    }

    /**
     * Starts the three collectors on the owner's lifecycle scope before registering the listener.
     * The listener is registered with a null handler, so its callbacks run on the calling thread's
     * looper.
     */
    fun initialize(activityContext: Context, lifecycleOwner: LifecycleOwner) {
        this.activityContext = activityContext
        this.lifecycleOwner = lifecycleOwner
        displayManager = activityContext.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        lifecycleOwner.lifecycleScope.apply {
            launch { collectOutputMode() }
            launch { collectSelectedInput() }
            launch { collectDisplayInputs() }
        }
        displayManager.registerDisplayListener(displayListener, null)
    }

    /**
     * Ids are copied into a set first because removePresentation changes the map. Removal is by
     * key, so it relies on each presentation's displayIdentity equalling the id it was stored
     * under.
     */
    private fun removeAllPresentations() {
        val ids = presentations.values.mapTo(mutableSetOf(), HdmiPresentation::displayIdentity)
        Timber.tag(TAG).d("removeAllPresentations, displayIdentityList: %s", ids)

        ids.forEach(::removePresentation)
    }

    private fun removePresentation(displayId: Int) {
        Timber.tag(TAG).i("removePresentation, displayId: $displayId")

        presentations.remove(displayId)?.close()

        // selectedPort always tracks how many presentations are held, and the connection flag
        // that the video session manager follows whether any is (the Java updatePresentingFlag).
        hdmiModel.selectedPort = presentations.size
        cameraDomain.appState.hdmiConnectionState.value = presentations.isNotEmpty()
        if (presentations.isEmpty()) _isPresentingFlow.update { false }
    }

    /**
     * Unregisters the listener as well. onOutputModeChanged calls this too, so after switching to
     * mirror mode no display events arrive until the mode leaves mirror again.
     */
    fun release() {
        Timber.tag(TAG).d("release")

        removeAllPresentations()
        displayManager.unregisterDisplayListener(displayListener)
    }

    /**
     * Applies only to presentations held now; this class sets nothing on presentations created
     * later.
     */
    fun transformsToAspectFit(enabled: Boolean) {
        presentations.values.forEach {
            it.transformsToAspectFit = enabled
        }
    }

    private suspend fun onDisplayChangedDelayed(displayId: Int) {
        val presentation = presentations[displayId] ?: return
        delay(50)
        // A presentation that stopped showing after the change is rebuilt from scratch. In mirror
        // mode it is left as it is.
        if (!presentation.isShowing && outputMode != HdmiOut.MIRROR_DISPLAY) {
            removePresentation(displayId)
            presentToDisplay(displayId)
        }
    }

    /**
     * Moves to a non-mirror mode only while hdmiModel reports not connected. Coming from mirror,
     * it clears everything, registers the listener again and resyncs. A non-mirror to non-mirror
     * change keeps the current presentations. Every other case, including connected, releases and
     * forces MIRROR_DISPLAY.
     */
    private fun onOutputModeChanged() {
        val currentFrameRate = outputMode
        outputMode = hdmiModel.hdmiOutState.value

        if (outputMode != HdmiOut.MIRROR_DISPLAY && !hdmiModel.isConnected.value) {
            // Leaving mirror mode: start listening for displays again
            if (currentFrameRate == HdmiOut.MIRROR_DISPLAY) {
                release()
                displayManager.registerDisplayListener(displayListener, null)
                syncDisplays()
            }
        } else {
            release()
            outputMode = HdmiOut.MIRROR_DISPLAY
        }
    }

    /**
     * A new input only adds presentations for displays that lack one, because presentOnDisplay
     * skips ids already held.
     */
    private suspend fun collectSelectedInput() {
        hdmiModel.selectedInputFlow
            .collectLatest {
                if (outputMode != HdmiOut.MIRROR_DISPLAY) {
                    syncDisplays()
                }
            }
        error("SharedFlow never completes, this call should never return.")
    }

    private suspend fun collectOutputMode() {
        merge(
            hdmiModel.frameRateFlow,
            hdmiModel.connectedFlow,
        )
            .collectLatest {
                onOutputModeChanged()
            }
    }

    /**
     * The size is fixed when a presentation is created, so any change in range, signal, record
     * size or resolutions tears down all presentations and rebuilds them. In mirror mode the
     * rebuild returns at once, leaving none.
     */
    private suspend fun collectDisplayInputs() {
        merge(
            hdmiModel.rangeFlow ?: emptyFlow<Any?>(), hdmiModel.signalFlow,
            cameraDomain.sizeFlow, cameraDomain.itemsFlow
        )
            .buffer(4)
            .collectLatest {
                removeAllPresentations()
                syncDisplays()
            }
    }

    private fun syncDisplays() {
        // Mirror mode presents nothing (the system mirrors the screen), as in the Java
        // HdmiOutManager.syncDisplays.
        if (outputMode == HdmiOut.MIRROR_DISPLAY) return
        // The default display is the device screen, so only external displays are candidates.
        val selectedDisplayIds = displayManager.displays.filter { it.displayId != Display.DEFAULT_DISPLAY }

        if (selectedDisplayIds.isEmpty()) {
            val setOfDisplayIds = presentations.values.mapTo(mutableSetOf(), HdmiPresentation::displayIdentity)
            Timber.tag(TAG).d("syncDisplays: no display selected, displayIdentityList: %s", setOfDisplayIds)
            removeAllPresentations()
            return
        }

        // presentToDisplay only launches coroutines, so new presentations are not yet in the map
        // when the removal pass below runs.
        selectedDisplayIds
            .forEach { presentToDisplay(it.displayId) }
        presentations
            .forEach { (displayId, display) ->
                if (selectedDisplayIds.none { display.displayIdentity == it.displayId }) {
                    removePresentation(displayId)
                }
            }
    }

    /**
     * Returns silently when the id no longer names a display.
     */
    private fun presentToDisplay(displayId: Int) {
        val display = displayManager.getDisplay(displayId) ?: return
        lifecycleOwner.lifecycleScope.launch {
            presentOnDisplay(displayId, display)
        }
    }

    private fun presentOnDisplay(
        displayId: Int,
        target: Display
    ) {
        // Guards against a second presentation for one display when several syncs launch for the
        // same id.
        if (presentations.containsKey(displayId)) {
            return
        }
        if (!target.isValid) {
            return
        }

        val outputSize = cameraDomain.recordSize.value
        val signalSize = hdmiModel.signalState.value.size
        val isFullRange = hdmiModel.fullRangeState?.value ?: false
        val previewState = cameraDomain.resolutions.value
        // Without HDMI output the size is 1920x1080. With full range it is the record size.
        // Otherwise, example: for a 1920x1080 signal and modes 3840x2160, 1920x1080 and 1280x720,
        // the 4K mode is too large, and 1920x1080 sorts first and matches the 1.778 ratio. Among
        // resolutions 3840x2160, 1920x1080, 1280x720 and 1440x1080, the three 16:9 ones pass, and
        // 1920x1080 is the largest that fits.
        var size = if (!hdmiModel.isHdmiOutput.value) {
            Size(1920, 1080)
        } else if (isFullRange) {
            outputSize
        } else {
            val availableModes = target.supportedModes.filter {
                it.physicalWidth <= signalSize.width
                        && it.physicalHeight <= signalSize.height
            }.sortedWith(compareByDescending { it.physicalWidth })

            // Prefer a mode matching the signal's aspect ratio, else the tallest mode
            val mode = availableModes
                .find { mode ->
                    val modeRatio = mode.physicalWidth.toFloat() / mode.physicalHeight
                    abs(signalSize.aspectRatio - modeRatio) < 0.01f
                }
                ?.let { Size(it.physicalWidth, it.physicalHeight) }
                ?: availableModes.maxByOrNull { it.physicalHeight }?.let { Size(it.physicalWidth, it.physicalHeight) }
                ?: outputSize

            val outputRatio = mode.width.toDouble() / mode.height
            val filtered = previewState.filter { size ->
                val ratio = size.width.toDouble() / size.height
                abs(ratio - outputRatio) < 0.01
            }

            filtered.filter {
                it.width <= mode.width && it.height <= mode.height
            }.maxByOrNull {
                it.width * it.height
            } ?: if (filtered.isNotEmpty()) {
                filtered.minBy {
                    it.width * it.height
                }
            } else {
                previewState[0]
            }
        }

        val presentation = HdmiPresentation(activityContext, target, lifecycleOwner, size)

        // The presentation is stored and counted before show, so a failed show must undo this
        // through removePresentation, which recomputes selectedPort and the connection flag.
        presentations[displayId] = presentation
        hdmiModel.selectedPort = presentations.size
        cameraDomain.appState.hdmiConnectionState.value = true
        try {
            presentation.show()
            _isPresentingFlow.update { true }
        } catch (e: WindowManager.InvalidDisplayException) {
            e.printStackTrace()
            removePresentation(displayId)
        }
    }

}

/*
 * HdmiModel.java and VideoSessionManager.java declare these flows raw; they are read here with the
 * types their sources hold: the HDMI output mode setting, the connected flag, the device's HDMI
 * output flag, the signal (a resolution with its size), the full-range flag (no source yet: null,
 * read as false), the chosen record size and the camera's published resolutions.
 */
@Suppress("UNCHECKED_CAST")
private val HdmiModel.hdmiOutState get() = frameRateFlow as StateFlow<HdmiOut>
/**
 * Only the cast to StateFlow is checked at run time, not the type argument. A value of another
 * type fails only where it is read.
 */
@Suppress("UNCHECKED_CAST")
private val HdmiModel.isConnected get() = connectedFlow as StateFlow<Boolean>
@Suppress("UNCHECKED_CAST")
private val HdmiModel.isHdmiOutput get() = hdmiStatusFlow as StateFlow<Boolean>
@Suppress("UNCHECKED_CAST")
private val HdmiModel.signalState get() = signalFlow as StateFlow<ResolutionData>
@Suppress("UNCHECKED_CAST")
private val HdmiModel.fullRangeState get() = rangeFlow as StateFlow<Boolean>?
@Suppress("UNCHECKED_CAST")
private val VideoSessionManager.recordSize get() = sizeFlow as StateFlow<Size>
/**
 * presentOnDisplay indexes this list at 0 as its last fallback.
 */
@Suppress("UNCHECKED_CAST")
private val VideoSessionManager.resolutions get() = itemsFlow as StateFlow<List<Size>>

/** Width over height: a 1920x1080 signal gives about 1.778, as the display modes are compared. */
private val Size.aspectRatio get() = width.toFloat() / height
