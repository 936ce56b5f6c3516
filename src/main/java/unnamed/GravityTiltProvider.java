/*
 * Turns an acceleration sample into a screen tilt. Each axis is divided by 9.81, held within ±0.5,
 * doubled and multiplied by scale, so it lies within ±scale. It is then mapped onto screen axes by
 * mirrored and by z, and snapped to 0 under threshold.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function0;

public final class GravityTiltProvider implements Function0 {
    public StateHolder sensorSource;
    public float scale;
    public float threshold;
    public boolean mirrored;

    @Override
    public final Object invoke() {
        float s = this.scale;
        float t = this.threshold;
        boolean mir = this.mirrored;
        AccelerationSample a = (AccelerationSample) this.sensorSource.getValue();
        boolean xNegative = mir && a.x < 0.0f;
        // Beyond ±8 on z, the horizontal output takes y or x instead of z.
        boolean zLow = a.z < -8.0f;
        boolean zHigh = a.z > 8.0f;
        // For example, a.x = 4.905 gives 0.5 × 2 = 1 times scale, and any larger a.x gives the
        // same.
        float x = s * CommonUtils.clamp(a.x / 9.81f, -0.5f, 0.5f) * 2.0f;
        float y = s * CommonUtils.clamp(a.y / 9.81f, -0.5f, 0.5f) * 2.0f;
        float z = s * CommonUtils.clamp(a.z / 9.81f, -0.5f, 0.5f) * 2.0f;
        float out_x;
        float out_y;
        // Map the device axes onto the screen axes for the current orientation
        if (!mir) {
            out_x = zLow ? -y : !zHigh ? -z : y;
            out_y = -x;
        } else {
            out_x = xNegative ? zLow ? -x : !zHigh ? -z : x : zLow ? x : !zHigh ? -z : -x;
            out_y = xNegative ? -y : y;
        }
        // An output whose magnitude is under threshold becomes 0 with its flag set; any other
        // output goes through roundToDecimals with 0 decimals.
        boolean yAligned = Math.abs(out_x) < t;
        boolean xAligned = Math.abs(out_y) < t;
        float fx = yAligned
            ? 0.0f
            : RangeMathKt.roundToDecimals(out_x, 0);
        float fy = xAligned
            ? 0.0f
            : RangeMathKt.roundToDecimals(out_y, 0);
        TiltResult r = new TiltResult();
        r.x = fx;
        r.y = fy;
        r.yAligned = yAligned;
        r.xAligned = xAligned;
        // The fence orders the field stores before the result is handed out.
        VarHandle.storeStoreFence();
        return r;
    }
}
