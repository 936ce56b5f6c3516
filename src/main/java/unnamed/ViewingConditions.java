/*
 * Precomputes one default set of CAM16-style viewing conditions at class load and publishes it as
 * DEFAULT. The static block converts the white point to cone responses with XYZ_TO_CONE and
 * derives a clamped degree of adaptation, per-channel discount multipliers and a luminance-level
 * factor. It then compresses the adapted white to get the achromatic white response. The field
 * adaptingLuminance receives the background-to-white ratio, and backgroundRatio receives the
 * luminance-level factor.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ViewingConditions {
    public float awFactor;
    public float nBb;
    public float nCb;
    public float surround;
    public float nc;
    public float adaptingLuminance;
    public float[] rgbMultipliers;
    public float backgroundRatio;
    public float fourthRootN;
    public float z;
    public static final ViewingConditions DEFAULT;

    // Default viewing conditions derived from the white point and a mid-grey background.
    static {
        float[] whitePoint = ColorMath.WHITE_POINT;

        float adaptingLuminance = (float) (ColorMath.midGrayLuminance() * 63.66197723675813 / 100.0);

        float[][] cone = ColorMath.XYZ_TO_CONE;

        float rW = whitePoint[0];
        // Each of rA, rG and rB is one row of XYZ_TO_CONE multiplied by the white point's three
        // components and summed.
        float rA = rW * cone[0][0];
        float gW = whitePoint[1];
        rA += gW * cone[0][1];
        float bW = whitePoint[2];
        rA += bW * cone[0][2];

        float rG = rW * cone[1][0];
        rG += gW * cone[1][1];
        rG += bW * cone[1][2];

        float rB = rW * cone[2][0];
        rB += gW * cone[2][1];
        rB += bW * cone[2][2];

        // Degree of adaptation, clamped to [0, 1].
        float D = 1.0F * (1.0F - (0.2777778F * (float) Math.exp(((-adaptingLuminance - 42.0F) / 92.0F))));
        // For non-negative luminance, the formula already lies between about 0.82 and 1; the clamp
        // covers any other input.
        if (D > 1.0F) {
            D = 1.0F;
        } else if (D < 0.0F) {
            D = 0.0F;
        }

        // Each multiplier blends full discounting, 100 over the cone response (weight D), with
        // none, 1 (weight 1 - D); when D = 1 it is exactly 100 over that response.
        float discountedRW = 100.0F / rA * D + 1.0F - D;
        float discountedGW = 100.0F / rG * D + 1.0F - D;
        float discountedBW = 100.0F / rB * D + 1.0F - D;

        float[] rgbMultipliers = new float[]{discountedRW, discountedGW, discountedBW};

        // With k = 1/(5La + 1), the factor mixes k^4 La with 0.1 (1 - k^4)^2 cbrt(5La); for
        // example, La = 0 gives k = 1 and a factor of 0.
        float reciprocalKFactor = 1.0F / (5.0F * adaptingLuminance + 1.0F);
        float k4 = reciprocalKFactor * reciprocalKFactor * reciprocalKFactor * reciprocalKFactor;
        float oneMinusK4 = 1.0F - k4;
        float ambientAdaptation = 0.1F * oneMinusK4 * oneMinusK4 * (float) Math.cbrt(5.0 * adaptingLuminance) + k4 * adaptingLuminance;

        // Ratio of mid-grey luminance to the white point's Y. z is 1.48 plus its square root, and
        // both induction factors are 0.725 over its fifth root.
        float backgroundToWhite = ColorMath.midGrayLuminance() / whitePoint[1];
        float backgroundAdaptationFactor = (float) Math.sqrt(backgroundToWhite) + 1.48F;
        float induction = 0.725F / (float) Math.pow(backgroundToWhite, 0.2);
        float nBb = induction;
        float nCb = induction;

        // Each adapted channel, scaled by the luminance factor, is raised to 0.42 and then mapped
        // by 400x/(x + 27.13); for example, x = 27.13 gives 200, and large inputs approach 400.
        float[] rgbWhiteCompressed = new float[]{
                (float) Math.pow(discountedRW * ambientAdaptation * rA / 100.0, 0.42),
                (float) Math.pow(discountedGW * ambientAdaptation * rG / 100.0, 0.42),
                (float) Math.pow(discountedBW * ambientAdaptation * rB / 100.0, 0.42)
        };

        float rWhite = rgbWhiteCompressed[0];
        float gWhite = rgbWhiteCompressed[1];
        float bWhite = rgbWhiteCompressed[2];

        rgbWhiteCompressed = new float[]{
                400.0F * rWhite / (rWhite + 27.13F),
                400.0F * gWhite / (gWhite + 27.13F),
                400.0F * bWhite / (bWhite + 27.13F)
        };

        rWhite = rgbWhiteCompressed[0];
        gWhite = rgbWhiteCompressed[1];
        bWhite = rgbWhiteCompressed[2];

        // Achromatic white response: red counts twice, green once and blue 0.05, and the sum is
        // multiplied by nBb.
        float aw = (2.0F * rWhite + gWhite + 0.05F * bWhite) * nBb;
        float fl4 = (float) Math.pow(ambientAdaptation, 0.25);

        ViewingConditions conditions = new ViewingConditions();
        conditions.adaptingLuminance = backgroundToWhite;
        conditions.awFactor = aw;
        conditions.nBb = nBb;
        conditions.nCb = nCb;
        conditions.surround = 0.69F;
        conditions.nc = 1.0F;
        conditions.rgbMultipliers = rgbMultipliers;
        conditions.backgroundRatio = ambientAdaptation;
        conditions.fourthRootN = fl4;
        conditions.z = backgroundAdaptationFactor;
        // The fence orders every field write before DEFAULT is published.
        VarHandle.storeStoreFence();
        DEFAULT = conditions;
    }
}
