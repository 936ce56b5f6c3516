/*
 * Static setters, each copying one supplied dependency into one field of the application object or
 * of MainActivity. The class keeps no state of its own, and the calls do not depend on each other,
 * so their order does not matter.
 */
package unnamed;

import com.obrodex.android.blackmagiccam.core.BmcApp;
import com.obrodex.android.blackmagiccam.ui.MainActivity;
import com.obrodex.android.blackmagiccam.ui.wear.WearManager;
import com.obrodex.android.camera.domain.BatteryReceiver;
import com.obrodex.android.camera.domain.UsbStorageReceiver;
import com.obrodex.android.utils.CrashReporter;
import com.obrodex.android.utils.LoggerManager;

/**
 * Writes one @Inject field of an entry point each; AppComponent calls these with the bound
 * instances.
 */
public final class AppInjector {
    /**
     * Private and empty, so the class is used only through its static methods.
     */
    private AppInjector() {
    }

    /**
     * There is no null check, so a null argument is stored as is and leaves the field null.
     */
    public static void injectLoggerManager(BmcApp app, LoggerManager loggerManager) {
        app.loggerManager = loggerManager;
    }

    /**
     * The orientationManager field receives a SensorInfo, a type not named after the field.
     */
    public static void injectOrientationManager(MainActivity activity, SensorInfo sensorInfo) {
        activity.orientationManager = sensorInfo;
    }

    public static void injectBatteryObserver(MainActivity activity, BatteryReceiver receiver) {
        activity.batteryObserver = receiver;
    }

    public static void injectUsbStorageObserver(MainActivity activity, UsbStorageReceiver receiver) {
        activity.usbStorageObserver = receiver;
    }

    /**
     * Likewise, appState is filled with a DeviceSupportChecker.
     */
    public static void injectAppState(MainActivity activity, DeviceSupportChecker checker) {
        activity.appState = checker;
    }

    public static void injectExceptionHandler(MainActivity activity, CrashReporter reporter) {
        activity.exceptionHandler = reporter;
    }

    public static void injectAudioDeviceManager(MainActivity activity, AudioDeviceHolder holder) {
        activity.audioDeviceManager = holder;
    }

    public static void injectWearManager(MainActivity activity, WearManager wearManager) {
        activity.wearManager = wearManager;
    }
}
