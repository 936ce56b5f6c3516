/*
 * Camera session controller that adds vendor-specific capture request keys on selected devices.
 * The static block creates the keys before any instance exists; the constructor then records in
 * enabledKeyNames which key names this device may use, applyExtras writes fixed values for
 * matching models, and setEdgeMode also turns the edge mode into a sharpness strength when that
 * key is enabled.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CaptureRequest;

import com.obrodex.android.utils.entity.CameraAccessType;

import java.util.HashSet;
import kotlinx.coroutines.CoroutineScope;

public final class VendorCaptureRequestHandler extends com.obrodex.android.camera.CameraSessionController {

    public static final CaptureRequest.Key recordControlKey;
    public static final CaptureRequest.Key sharpnessKey;
    public static final CaptureRequest.Key hdrModeKey;
    public final HashSet enabledKeyNames = new HashSet();

    public VendorCaptureRequestHandler(Context context, CameraInfo cameraInfo, CameraAccessType captureSurface, CoroutineScope scope) {
        super(context, cameraInfo, captureSurface, scope);
        // The branches are exclusive: a device matching both checks records only the sharpness
        // key.
        if (DeviceChecks.isXiaomi24030Group()) {
            enabledKeyNames.add(sharpnessKey.getName());
        } else if (DeviceChecks.isXiaomiGroupU()) {
            enabledKeyNames.add(recordControlKey.getName());
        }
    }

    @Override
    public final void applyExtras(CaptureRequest.Builder builder, ColorProfileParams params) {
        if (DeviceChecks.isXiaomiGroupU()) {
            builder.set(recordControlKey, 1);
        }
        // Independent of the first check, so one device can receive both values; the model prefix
        // is matched ignoring case.
        if (DeviceChecks.isXiaomi2406Model() || (DeviceChecks.isXiaomiDevice() && kotlin.text.StringsKt.startsWith(DeviceChecks.model, "25069PTEB", true))) {
            builder.set(hdrModeKey, 3);
        }
    }

    @Override
    public final void setEdgeMode(int mode, boolean apply) {
        // The base is called with apply false; any refresh is left to the end of this method,
        // after the sharpness value is written.
        super.setEdgeMode(mode, false);
        CaptureRequest.Key key = sharpnessKey;
        String name = key.getName();
        if (enabledKeyNames.contains(name)) {
            // Edge mode mapped to the vendor sharpness strength
            int value = 0;
            // Edge modes 1 and 3 map to strength 2, mode 2 maps to 4, and any other mode maps to
            // 0.
            if (mode != 1) {
                if (mode == 2) {
                    value = 4;
                } else if (mode == 3) {
                    value = 2;
                }
            } else {
                value = 2;
            }

            CaptureRequest.Builder builder = getRequestBuilder();
            // Without a request builder the value is skipped, but apply still triggers the
            // refresh.
            if (builder != null) {
                builder.set(key, Integer.valueOf(value));
            }
        }

        if (apply) {
            refreshRequest(null);
        }
    }

    static {
        Class cls = Integer.TYPE;
        CameraKeyFactory.createKey(cls, "xiaomi.pro.video.movie.enabled");
        CameraKeyFactory.createKey(cls, "xiaomi.pro.video.log.enabled");
        CameraKeyFactory.createKey(cls, "xiaomi.video.cinelook.enabled");
        CameraKeyFactory.createKey(cls, "xiaomi.movie.shot.mode");
        Class floatCls = Float.TYPE;
        CameraKeyFactory.createKey(floatCls, "com.xiaomi.lens.aperture");
        CameraKeyFactory.createKey(cls, "com.xiaomi.lens.apertureMode");
        CameraKeyFactory.createKey(cls, "com.xiaomi.lens.apertureLock");
        // Only these three keys are kept in fields, for use by the constructor and the methods
        // above.
        recordControlKey = CameraKeyFactory.createKey(cls, "xiaomi.video.recordControl");
        sharpnessKey = CameraKeyFactory.createKey(cls, "org.codeaurora.qcamera3.sharpness.strength");
        hdrModeKey = CameraKeyFactory.createKey(cls, "com.mediatek.hdrfeature.hdrMode");
    }
}
