/*
 * Immutable value pairing a charging flag with a voltage field named in millivolts; it is
 * compared, hashed and printed by both fields.
 */
package unnamed;

public final class BatteryInfo {
    public final boolean charging;
    public final int voltageMv;

    public BatteryInfo(boolean charging, int voltageMv) {
        this.charging = charging;
        this.voltageMv = voltageMv;
    }

    public final int getVoltageMv() {
        return this.voltageMv;
    }

    public final boolean isCharging() {
        return this.charging;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BatteryInfo)) {
            return false;
        } else {
            BatteryInfo that = (BatteryInfo) other;
            if (this.charging != that.charging) {
                return false;
            } else {
                return this.voltageMv == that.voltageMv;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines both fields just as equals compares them, so equal instances hash alike; for
        // example, charging true (1231) and 3700 gives 1231 * 31 + 3700 = 41861.
        int result = Boolean.hashCode(this.charging);
        result = result * 31 + Integer.hashCode(this.voltageMv);
        return result;
    }

    @Override
    public final String toString() {
        return "BatteryInfo(isCharging=" + this.charging + ", voltageMv=" + this.voltageMv + ")";
    }
}
