/*
 * Adds vendor-specific CaptureRequest keys to the base camera session's exposure and frame-rate
 * handling, writing them into the shared request builder before delegating. setExposure checks the
 * camera's manual support and priority modes, then writes vendor AE mode values or defers to the
 * base class; setManualExposure clears the vendor AE mode and locks AE. setFrameRate writes the
 * vendor fps key only when the constructor found it among the camera's request keys. Each method
 * depends on getRequestBuilder returning a builder, and a null builder skips the vendor writes.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CaptureRequest;

import com.obrodex.android.camera.CameraSessionController;
import com.obrodex.android.utils.entity.AutoExposurePriority;
import com.obrodex.android.utils.entity.CameraAccessType;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Controller for managing camera exposure settings via the Camera2 HAL.
 * Handles manual/auto exposure priorities, sensitivity hints, custom Sony keys,
 * and frame rate control.
 */
public final class CameraExposureController extends CameraSessionController {

    /**
     * Computed once in the constructor and never changed, so a camera whose key list lacks the fps
     * key never gets the vendor fps value.
     */
    public final boolean fpsKeySupported;

    /**
     * Keys are created by name and type, so they match only if the device exposes those exact
     * names.
     */
    public static final CaptureRequest.Key aeModeKey = CameraKeyFactory.createKey(Integer.TYPE, "com.sonymobile.control.aeMode");
    public static final CaptureRequest.Key exposureTimeHintKey = CameraKeyFactory.createKey(Long.TYPE, "com.sonymobile.sensor.exposureTimeHint");
    public static final CaptureRequest.Key sensitivityHintKey = CameraKeyFactory.createKey(Integer.TYPE, "com.sonymobile.sensor.sensitivityHint");
    public static final CaptureRequest.Key fpsKey = CameraKeyFactory.createKey(Float.TYPE, "com.sonymobile.control.fps");

    public CameraExposureController(
            Context context,
            CameraInfo config,
            CameraAccessType cameraAccessType,
            CoroutineScope scope
    ) {
        // super must run first because getCharacteristics, used just below, reads state set up by
        // the base constructor.
        super(context, config, cameraAccessType, scope);

        // Check if the custom FPS key is supported by the characteristics
        Iterable availableKeys = getCharacteristics().getAvailableCaptureRequestKeys();
        Object foundKey = null;
        for (Object key : availableKeys) {
            // Matching by name means any listed key with the same name counts as support, whatever
            // its object identity.
            if (Intrinsics.areEqual(((CaptureRequest.Key) key).getName(), fpsKey.getName())) {
                foundKey = key;
                break;
            }
        }
        this.fpsKeySupported = foundKey != null;
    }

    @Override
    public void setExposure(AutoExposurePriority priority, boolean isAuto, boolean isLocked, Float apertureMValue, Integer sensitivityISOValue, Long exposureTimeNanoSecValue, boolean isDeviceRequestUpdateRequired) {
        // Dereferencing priority throws NullPointerException on null before any request state is
        // touched.
        priority.getClass();

        CameraInfo config = getConfig();
        boolean enableManualExposureSupported = config.hasManualExposure;

        // An auto request still proceeds on cameras without manual exposure; only a manual request
        // is rejected, with a warning and no change.
        if (!enableManualExposureSupported && !isAuto) {
            ProtoPreconditions.warn("Manual exposure unsupported by camera " + config.cameraId);
            return;
        }

        List aePriorityModes = config.aePriorityModes;
        // A priority not listed for this camera leaves the builder untouched and sends no refresh.
        if (!aePriorityModes.contains(priority)) {
            ProtoPreconditions.warn("Auto exposure mode " + priority + " unsupported by camera " + config.cameraId);
            return;
        }

        CaptureRequest.Builder requestBuilder = getRequestBuilder();
        // With no builder the whole method is a no-op, including the refresh at the end.
        if (requestBuilder != null) {
            if (isAuto) {
                // When the base class supports priority modes itself, it gets the ISO and
                // exposure-time values unchanged and no vendor key is written.
                if (getHasPriorityModes()) {
                    super.setExposure(priority, true, isLocked, apertureMValue, sensitivityISOValue, exposureTimeNanoSecValue, isDeviceRequestUpdateRequired);
                } else {
                    switch (priority.ordinal()) {
                        case 0:
                            // With one or fewer priority modes the vendor AE key is left as it is.
                            // ISO and exposure time are then dropped to null, so the base applies
                            // plain auto exposure.
                            if (aePriorityModes.size() > 1) {
                                requestBuilder.set(aeModeKey, 1);
                            }
                            super.setExposure(priority, true, isLocked, apertureMValue, null, null, isDeviceRequestUpdateRequired);
                            return;
                        case 1:
                            // Only a positive ISO takes the hint path: 400 writes mode 5 plus hint
                            // 400, while null or 0 falls back to mode 1 and plain auto through the
                            // base class.
                            if (sensitivityISOValue != null && sensitivityISOValue > 0) {
                                requestBuilder.set(aeModeKey, 5);
                                requestBuilder.set(sensitivityHintKey, sensitivityISOValue);
                            } else {
                                requestBuilder.set(aeModeKey, 1);
                                super.setExposure(priority, true, isLocked, apertureMValue, null, null, isDeviceRequestUpdateRequired);
                                return;
                            }
                            break;
                        case 2:
                            // Same pattern as the ISO case, keyed on a positive exposure time
                            // instead.
                            if (exposureTimeNanoSecValue != null && exposureTimeNanoSecValue > 0) {
                                requestBuilder.set(aeModeKey, 9);
                                requestBuilder.set(exposureTimeHintKey, exposureTimeNanoSecValue);
                            } else {
                                requestBuilder.set(aeModeKey, 1);
                                super.setExposure(priority, true, isLocked, apertureMValue, null, null, isDeviceRequestUpdateRequired);
                                return;
                            }
                            break;
                        default:
                            // Any other ordinal ends in illegalState, and the method returns
                            // without a refresh.
                            ThrowHelpers.illegalState();
                            return;
                    }
                    // Only the two hint branches reach this line, because they skip
                    // super.setExposure and so must set the AE lock themselves.
                    requestBuilder.set(CaptureRequest.CONTROL_AE_LOCK, Boolean.valueOf(isLocked));
                }
            } else {
                // The manual branch does not use the passed ISO, time or aperture. It reapplies
                // the values currently in the settings state and passes immediate false, leaving
                // the refresh to the flag below.
                requestBuilder.set(CaptureRequest.CONTROL_AE_LOCK, true);
                setManualExposure(getSettingsState().getValue().getShutterSpeed(), getSettingsState().getValue().iso, getSettingsState().getValue().aperture, false);
            }
            // Reached by the base priority-mode path, the two hint branches and the manual branch;
            // every branch that calls super.setExposure with nulls returns before here and never
            // refreshes.
            if (isDeviceRequestUpdateRequired) {
                refreshRequest(null);
            }
        }
    }

    @Override
    public void setFrameRate(int fpsValue, boolean immediate) {
        // The base frame rate is set whether or not the vendor key is supported.
        if (this.fpsKeySupported) {
            CaptureRequest.Builder builder = getRequestBuilder();
            if (builder != null) {
                // The int rate is widened to the key's float type, so 30 becomes 30.0f.
                builder.set(fpsKey, Float.valueOf((float) fpsValue));
            }
        }
        super.setFrameRate(fpsValue, immediate);
    }

    @Override
    public void setManualExposure(Long exposureTimeNanoSecValue, Integer sensitivityISOValue, Float apertureMValue, boolean immediate) {
        CameraInfo config = getConfig();
        boolean enableManualExposureSupported = config.hasManualExposure;

        // Unlike setExposure, manual settings are always rejected here on cameras without manual
        // support.
        if (!enableManualExposureSupported) {
            ProtoPreconditions.warn("Manual exposure unsupported by camera " + config.cameraId);
            return;
        }

        List apertures = config.apertures;
        // A null aperture skips the check. A non-null value must appear in config.apertures, and
        // otherwise the warning lists all supported apertures joined by ", ".
        if (apertureMValue != null && !apertures.contains(apertureMValue)) {
            ProtoPreconditions.warn("Aperture " + apertureMValue + " unsupported by camera " + config.cameraId + " (" + CollectionsKt.joinToString(apertures, ", ", "", "", -1, "...", null) + ")");
            return;
        }

        CaptureRequest.Builder builder = getRequestBuilder();
        if (builder != null) {
            // Clears any vendor AE mode left by an auto path of setExposure before the manual
            // values are applied.
            builder.set(aeModeKey, null);
        }

        CaptureRequest.Builder builder2 = getRequestBuilder();
        if (builder2 != null) {
            // AE lock is forced on before the base class writes the manual values.
            builder2.set(CaptureRequest.CONTROL_AE_LOCK, true);
        }

        super.setManualExposure(exposureTimeNanoSecValue, sensitivityISOValue, apertureMValue, immediate);
    }
}
