/*
 * Clamps negative input to zero and then applies a power curve: mode 0 takes the exponent-th root
 * and other modes raise the value to the exponent.
 */
package unnamed;

public final class PowerCurve implements Curve {
    public final int mode;
    public double exponent;

    public PowerCurve(int mode) {
        this.mode = mode;
    }

    @Override
    public final double apply(double v) {
        double value;
        switch (mode) {
            case 0:
                // For example, with exponent 2, mode 0 maps 9 to 3 and other modes map 3 to 9; -4
                // becomes 0 in both.
                value = v < 0.0 ? 0.0 : v;
                return Math.pow(value, 1.0 / exponent);
            default:
                value = v < 0.0 ? 0.0 : v;
                return Math.pow(value, exponent);
        }
    }
}
