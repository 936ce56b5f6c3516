/*
 * Hosts the camera app's single screen and ties its services to the activity lifecycle. onCreate
 * installs the crash reporter, sets up the window and permissions binding, and on a background
 * coroutine prepares the shared VideoSessionManager with a cached preview surface and its own
 * HandlerThread. A permission check then either sets the Compose main screen, starts HDMI out and
 * observes wear events, or shows a permissions screen that gives way to the main screen once
 * nothing required is missing. onStart/onStop and onAttachedToWindow/onDetachedFromWindow register
 * and release listeners in matching pairs, and hardware keys map to shutter, focus and zoom.
 */
package com.obrodex.android.blackmagiccam.ui

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.hardware.display.DisplayManager
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.view.KeyEvent
import unnamed.PreviewSurfaceView
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.window.layout.WindowInfoTracker
import com.obrodex.android.blackmagiccam.ui.hdmi.HdmiOutManager
import com.obrodex.android.blackmagiccam.ui.permissions.PermissionsScreen
import com.obrodex.android.blackmagiccam.ui.permissions.PermissionsViewModel
import com.obrodex.android.blackmagiccam.ui.wear.WearManager
import com.obrodex.android.camera.domain.BatteryReceiver
import com.obrodex.android.camera.domain.UsbStorageReceiver
import com.obrodex.android.camera.domain.VideoSessionManager
import com.obrodex.android.camera.ui.CameraScreenViewModel
import com.obrodex.android.camera.manager.updateCameraList
import com.obrodex.android.camera.ui.onZoomByGesture
import com.obrodex.android.utils.AppState.AppLifecycleState
import com.obrodex.android.utils.CrashReporter
import com.obrodex.android.utils.StartupTimer
import com.obrodex.android.utils.StartupTimer.Event
import com.obrodex.android.utils.entity.ContinueState
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActivityEventCollector
import unnamed.ActivityInitializer
import unnamed.AppFlags
import unnamed.AudioDeviceHolder
import unnamed.ComponentEntry
import unnamed.ComposeTheme
import unnamed.DecorCallback
import unnamed.DeviceSupportChecker
import unnamed.RestModelFactory
import unnamed.SensorInfo
import unnamed.SessionRunnable
import unnamed.AppComponent
import unnamed.AppGeneratedInjector
import unnamed.ViewModelFactory2
import androidx.lifecycle.ViewModelProvider

@AndroidEntryPoint
class MainActivity : AppCompatActivity() {

    /**
     * Created on first use and bound to the main looper. The display listener and the audio device
     * callback both receive it, so their events arrive on the main thread.
     */
    private val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
    private val mainViewModel: MainActivityViewModel by viewModels()
    private val cameraViewModel: CameraScreenViewModel by viewModels()
    val permissionsViewModel: PermissionsViewModel by viewModels()

    @Inject lateinit var orientationManager: SensorInfo

    @Inject lateinit var batteryObserver: BatteryReceiver

    @Inject lateinit var usbStorageObserver: UsbStorageReceiver

    @Inject lateinit var appState: DeviceSupportChecker

    @Inject lateinit var exceptionHandler: CrashReporter

    @Inject lateinit var audioDeviceManager: AudioDeviceHolder

    /**
     * Not injected: it is assigned at the end of the background setup in onCreate. onStart, onStop
     * and onDestroy each check isInitialized first, because they can run before that coroutine
     * finishes.
     */
    lateinit var videoSessionManager: VideoSessionManager

    /**
     * Assigned only in loadMainScreen, after permissions are granted, so onDestroy must check
     * isInitialized before releasing it.
     */
    lateinit var hdmiOutManager: HdmiOutManager

    @Inject lateinit var wearManager: WearManager

    /** View models come from the app's component, keyed by class name (ViewModelFactory2 kind 1). */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactory2(1).apply { source = EntryPointAccessors.fromApplication(this@MainActivity, AppComponent::class.java) }

    /**
     * Read by onKeyDown to decide whether the volume keys act as a shutter. Its start value of 0
     * keeps them active from the first press.
     */
    var lastBackPressTime = 0L
    private var wearJob: Job? = null
    /**
     * Keyed by an id string; onCreate uses the empty key for the session's surface.
     */
    private val previewSurfaces = HashMap<String, PreviewSurfaceView>()

    // Permissions
    var permissionsPending = true

    /**
     * Synchronized because the session setup in onCreate calls this from a Dispatchers.Default
     * coroutine while other callers may be on the main thread, and HashMap is not thread-safe. The
     * first call for an id creates the surface view with that context, and later calls with the same id
     * return it unchanged.
     */
    @Synchronized
    fun getOrCreatePreviewSurface(context: Context, id: String): PreviewSurfaceView {
        val surface = previewSurfaces[id]
        return surface ?: PreviewSurfaceView(context, null).also { previewSurfaces[id] = it }
    }

    fun updateOrientation() {
        val configuration = resources.configuration
        // Zero dimensions mean the configuration has no size yet, so no orientation is reported.
        // Otherwise landscape means strictly wider than tall: 800x360 gives true, while a square
        // 600x600 gives false.
        if (configuration.screenWidthDp > 0 && configuration.screenHeightDp > 0) {
            mainViewModel.onOrientationChange(
                configuration.screenWidthDp > configuration.screenHeightDp
            )
        }
    }

    //region <AppCompatActivity>
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Orientation
        val mgr = orientationManager
        val hnd = mainHandler
        val displayManager = mgr.displayManager.value
        // Paired with unregisterDisplayListener in onDetachedFromWindow. A second attach without a
        // detach would register the same listener again.
        displayManager.registerDisplayListener(mgr.orientationManager, hnd)
        // registering BatteryReceiver to fetch continuous update on battery information
        val receiver = batteryObserver
        // Unregistered in onDetachedFromWindow. The USB storage receiver is not registered here,
        // which is why the detach side checks isRegistered before removing it.
        registerReceiver(receiver, IntentFilter("android.intent.action.BATTERY_CHANGED"), 4)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Do not add anything above this
        StartupTimer.logEvent("MainActivity", Event.START)
        // The splash screen stays up for as long as this condition reports true.
        installSplashScreen().setKeepOnScreenCondition(DecorCallback(5).apply { activity = this@MainActivity })

        // Fills the @Inject fields from the app's component before anything reads them.
        EntryPointAccessors.fromApplication(this, AppGeneratedInjector::class.java).injectMainActivity(this)
        super.onCreate(savedInstanceState)

        // The previous default handler is stored on the reporter before the reporter replaces it,
        // so that handler is not lost.
        exceptionHandler.defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(exceptionHandler)

        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.dark(Color.TRANSPARENT),
            navigationBarStyle = SystemBarStyle.dark(Color.BLACK)
        )
        // Window flags
        window.run {
            attributes.run {
                // Changing the attributes object alone has no effect; it is written back to the
                // window so that the jump-cut rotation animation applies.
                rotationAnimation = WindowManager.LayoutParams.ROTATION_ANIMATION_JUMPCUT
                window.attributes = this
            }
            addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            // The controller can be null, in which case the bar behaviour and the hidden
            // navigation bar are skipped.
            insetsController?.run {
                systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                hide(WindowInsets.Type.navigationBars())
            }
        }

        // Creates the view models up front
        mainViewModel
        permissionsViewModel
        // The permission dialog's result launcher must be registered before the activity starts.
        permissionsViewModel.bind(this)

        lifecycleScope.launch(Dispatchers.Main) {
            // Collection restarts each time the activity reaches STARTED and is cancelled when it
            // drops below that state, so layout updates reach the collector only while the
            // activity is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                WindowInfoTracker.getOrCreate(this@MainActivity)
                    .windowLayoutInfo(this@MainActivity)
                    .collect(ActivityEventCollector(1).apply { activity = this@MainActivity })
            }
        }
        StartupTimer.logEvent("MainActivity", Event.END)
        // Runs on Dispatchers.Default and in parallel with checkBmdPermissions below. No order
        // between the two is guaranteed.
        lifecycleScope.launch(Dispatchers.Default) {
            val sessionManager = EntryPointAccessors
                .fromApplication(this@MainActivity, ComponentEntry::class.java)
                .videoSessionManager()
            val cache = getOrCreatePreviewSurface(this@MainActivity, "")
            // Sets up the session only once per activity instance
            if (sessionManager.context != this@MainActivity) {
                sessionManager.context = this@MainActivity
                sessionManager.surfaceView = cache
                // The thread is started before its looper is read, because the looper exists only
                // once the thread runs.
                sessionManager.handlerThread = HandlerThread("VideoSessionManager", 1).apply { start() }
                sessionManager.handler = Handler(sessionManager.handlerThread.looper)
                sessionManager.startCollectors()
                // onStop and onDestroy post work to the session handler only when this flag is
                // set.
                sessionManager.started = true
                StartupTimer.logEvent("VideoSessionManager", Event.END)
            }
            // Assigned only after setup, so onStart never sees a half-configured manager.
            videoSessionManager = sessionManager
        }
        // Decides whether the main screen or the permissions screen is shown.
        checkBmdPermissions()
    }

    override fun onDestroy() {
        if (::videoSessionManager.isInitialized && videoSessionManager.started) {
            // Posted rather than run directly, so it executes on the session's own thread after
            // any work already queued there.
            videoSessionManager.handler.post(SessionRunnable(videoSessionManager, 0))
        }
        if (::hdmiOutManager.isInitialized) {
            hdmiOutManager.release()
        }
        // Stops the view model's REST server before the activity's own teardown.
        mainViewModel.stopRestApiServer()
        super.onDestroy()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        val mgr = orientationManager
        val displayManager = mgr.displayManager.value
        // Removes the same listener object that onAttachedToWindow registered.
        displayManager.unregisterDisplayListener(mgr.orientationManager)
        // unregistering the battery receiver
        val receiver = batteryObserver
        unregisterReceiver(receiver)

        val usbReceiver = usbStorageObserver
        if (usbReceiver.isRegistered) {
            unregisterReceiver(usbReceiver)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.KEYCODE_VOLUME_DOWN -> {
                // Within 5000 ms of lastBackPressTime, the volume keys are swallowed without
                // firing the shutter. For example, with a stored time of 1000 and a current time
                // of 4000, the gap is 3000, so the key returns true and nothing happens.
                if (System.currentTimeMillis() - lastBackPressTime > 5000L) mainViewModel.onShutterKeyPressed() else true
            }
            // The view model's return value becomes the handled flag for the key event.
            KeyEvent.KEYCODE_CAMERA -> mainViewModel.onShutterKeyPressed()
            KeyEvent.KEYCODE_FOCUS -> {
                // Focuses on the center of the frame
                cameraViewModel.focusAt(Size(1.0f, 1.0f), Offset(0.5f, 0.5f))
                // Returning false leaves the key unconsumed, so the system may still handle it.
                false
            }
            KeyEvent.KEYCODE_ZOOM_IN -> {
                // Each key event scales zoom by a fixed factor, so repeats compound: ten zoom-in
                // events give 1.02^10, about 1.22 times.
                cameraViewModel.onZoomByGesture(1.02f)
                false
            }
            KeyEvent.KEYCODE_ZOOM_OUT -> {
                cameraViewModel.onZoomByGesture(0.98f)
                false
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }

    override fun onStart() {
        super.onStart()
        updateOrientation()

        // Launched in lifecycleScope, so the call is cancelled if the activity is destroyed first.
        lifecycleScope.launch { mainViewModel.onEnterForeground(this@MainActivity) }
        appState.lifecycleState.value = AppLifecycleState.FOREGROUND

        val adm = audioDeviceManager
        val deviceCallback = adm.deviceCallback
        // The listener is set before the callback is registered, so the first callbacks already
        // reach this activity. onStop swaps it out again before unregistering.
        deviceCallback.listener = ActivityInitializer(5).apply { activity = this@MainActivity }
        (getSystemService("audio") as AudioManager).registerAudioDeviceCallback(deviceCallback.callback, mainHandler)
        adm.displayManager = getSystemService("display") as DisplayManager

        // On the first start the background setup may not have finished. In that case the setup
        // itself calls startCollectors, so nothing is missed.
        if (::videoSessionManager.isInitialized) {
            videoSessionManager.startCollectors()
        }
        AppFlags.isAppInForeground = true
    }

    override fun onStop() {
        if (::videoSessionManager.isInitialized) {
            // The collector jobs are cancelled and the list is cleared so that stale jobs do not
            // build up across stop and start cycles.
            val jobs = videoSessionManager.launchedJobs
            if (videoSessionManager.started) {
                videoSessionManager.handler.post(SessionRunnable(videoSessionManager, 1))
            }
            for (job in jobs) {
                (job as Job).cancel(null)
            }
            jobs.clear()
        }
        // The requested orientation is reset unless the lock is explicitly on; a null lock value
        // counts as unlocked.
        if (mainViewModel.orientationState.isLocked.value != true) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
        val adm = audioDeviceManager
        val deviceCallback = adm.deviceCallback
        // The listener is replaced before the callback is unregistered, so a late callback does
        // not reach this activity.
        deviceCallback.listener = RestModelFactory(7)
        (getSystemService("audio") as AudioManager).unregisterAudioDeviceCallback(deviceCallback.callback)
        adm.displayManager = null
        val audioManager = getSystemService("audio") as AudioManager
        // Bluetooth SCO is stopped and its flag cleared, so the audio route does not stay on SCO
        // while the app is in the background.
        audioManager.stopBluetoothSco()
        audioManager.isBluetoothScoOn = false
        super.onStop()
        // This is still launched after super.onStop: lifecycleScope lives until destroy, so the
        // coroutine runs.
        lifecycleScope.launch { mainViewModel.onEnterBackground(this@MainActivity) }
        appState.lifecycleState.value = AppLifecycleState.BACKGROUND
        AppFlags.isAppInForeground = false
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Exposes window focus as state for the view model's observers.
        mainViewModel.hasWindowFocus.update { hasFocus }
    }
    //endregion

    fun onPermissionsContinueButtonClicked(continueState: ContinueState) {
        lifecycleScope.launch {
            when (continueState) {
                ContinueState.MANDATORY_PERMISSIONS_GRANTED -> {
                    // The request runs on Dispatchers.IO inside a main-thread coroutine.
                    withContext(Dispatchers.IO) {
                        permissionsViewModel.requestPermissions(this@MainActivity)
                    }
                }
                ContinueState.ANY_MANDATORY_PERMISSION_DENIED -> {
                    // Opens the app's system settings page
                    val intent = Intent()
                    intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                    intent.data = Uri.fromParts("package", packageName, null)
                    startActivity(intent)
                }
                ContinueState.DISABLED -> Unit
            }
        }
    }

    private fun checkBmdPermissions() {
        lifecycleScope.launch {
            // The check runs on IO, and the result is handled back on the main dispatcher.
            val arePermissionsGranted = withContext(Dispatchers.IO) {
                permissionsViewModel.checkPermissions(this@MainActivity)
            }

            if (arePermissionsGranted) {
                // Cleared only on this path; the permissions-screen path does not reset it.
                permissionsPending = false
                loadMainScreen()
                observeWear()
            } else {
                showPermissionsScreen()
            }
        }
    }

    private fun loadMainScreen() {
        lifecycleScope.launch(Dispatchers.Main) {
            // The camera list is read off the main thread, which CameraInfoCache refuses.
            withContext(Dispatchers.IO) {
                EntryPointAccessors
                    .fromApplication(this@MainActivity, ComponentEntry::class.java)
                    .cameraManager()
                    .updateCameraList(false, true)
            }
            StartupTimer.logEvent("setContent", Event.START)
            // setContent replaces whatever content is shown, including the permissions screen.
            setContent(content = ComposeTheme.content)
            StartupTimer.logEvent("setContent", Event.END)
            // HDMI out starts with the main screen: a presentation on each external display while the
            // output is not mirrored (its screen reads the camera, which needs the permissions).
            hdmiOutManager = EntryPointAccessors.fromApplication(this@MainActivity, ComponentEntry::class.java).hdmiOutManager()
            // Created and initialized after the content is set, so that the activity passed in
            // already shows the main screen.
            hdmiOutManager.initialize(this@MainActivity, this@MainActivity)
        }
    }

    private fun showPermissionsScreen() {
        lifecycleScope.launch(Dispatchers.Main) {
            setContent {
                // Each LaunchedEffect(Unit) starts once, when this content is composed, and is
                // cancelled when the content is replaced.
                LaunchedEffect(Unit) {
                    permissionsViewModel.checkPermissions(this@MainActivity)
                }
                LaunchedEffect(Unit) {
                    permissionsViewModel.permissionsState.collect(ActivityEventCollector(2).apply { activity = this@MainActivity })
                }
                // Once no required permission is missing, the main screen takes this screen's place.
                LaunchedEffect(Unit) {
                    // Suspends until the state first emits false. loadMainScreen then sets new
                    // content, which removes this composition and cancels these effects.
                    permissionsViewModel.permissionsState.first { !it }
                    loadMainScreen()
                    observeWear()
                }
                PermissionsScreen(permissionsViewModel, ::onPermissionsContinueButtonClicked)
            }
        }
    }

    /**
     * Checks if the app is launched from wear app or not, then observes wear events while started.
     * */
    private fun observeWear() {
        // The literal is compared first, so a missing extra gives false instead of throwing.
        if ("wear_app" == intent.getStringExtra("app_launched_from")) {
            appState.setLaunchedFromWear(true)
            // Started by the watch: once the collector below listens, this start counts as a wear event.
            lifecycleScope.launch { AppFlags.wearEvents.flow.subscriptionCount.first { it > 0 }; AppFlags.wearEvents.flow.emit(Unit) }
        }
        // Cancels any earlier collector, so the collection runs only once even if observeWear is
        // called again.
        wearJob?.cancel(null)
        wearJob = lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                AppFlags.wearEvents.flow.collect(ActivityEventCollector(0).apply { activity = this@MainActivity })
            }
        }
    }

}
