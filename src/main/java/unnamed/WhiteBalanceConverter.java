/*
 * Converts between camera channel gains and a colour temperature in kelvin plus a tint value,
 * using the camera's 3x3 colour transform. computeCctAndTint and cctAndTintFromMatrix go from
 * gains to a (kelvin, tint) Pair. gainsFromCct goes the other way: it guesses a temperature,
 * derives gains from it, and re-measures them with cctFromGains until the result matches. Both
 * entry points reuse per-thread scratch arrays from scratchPool.
 */
package unnamed;

import android.hardware.camera2.params.ColorSpaceTransform;
import android.hardware.camera2.params.RggbChannelVector;

import java.util.Arrays;

import kotlin.Pair;

public abstract class WhiteBalanceConverter {

    /**
     * Each thread gets its own MeshBuffers, so the conversions allocate no arrays per call.
     * Successive calls on one thread overwrite the same vertices, texCoords and indices arrays.
     */
    public static final ThreadLocal scratchPool;

    static {
        scratchPool = ThreadLocal.withInitial(new CollectionSupplier(7));
    }

    public static Pair computeCctAndTint(RggbChannelVector rggbChannelVector, ColorSpaceTransform colorSpaceTransform) {
        Object object = scratchPool.get();
        MeshBuffers buffers = (MeshBuffers) object;
        float[] matrix = (float[]) buffers.vertices;
        fillMatrix(colorSpaceTransform, matrix, (int[]) buffers.indices);
        return cctAndTintFromMatrix(rggbChannelVector, matrix);
    }

    public static Pair cctAndTintFromMatrix(RggbChannelVector rggbChannelVector, float[] matrix) {
        matrix.getClass();
        float red = 1.0f / rggbChannelVector.getRed();
        float blue = 1.0f / rggbChannelVector.getBlue();
        float green = 0.0f;
        // Green is the mean of the two green gains, inverted and scaled by 0.72. It stays 0 when
        // greenEven is not positive.
        if (rggbChannelVector.getGreenEven() > 0.0f) {
            float greenEven = rggbChannelVector.getGreenEven();
            green = 0.72f * (1.0f / ((greenEven + rggbChannelVector.getGreenOdd()) * 0.5f));
        }
        int cctFromGains = cctFromGains(red, green, blue, matrix);
        int tint = 0;
        if (!(rggbChannelVector.getRed() <= 0.0f)
                && !(rggbChannelVector.getBlue() <= 0.0f)
                && !(rggbChannelVector.getGreenEven() <= 0.0f)) {
            float greenEven2 = rggbChannelVector.getGreenEven();
            float greenMean = (greenEven2 + rggbChannelVector.getGreenOdd()) * 0.5f;
            float red2 = rggbChannelVector.getRed();
            float redBlueMean = (float) Math.sqrt(rggbChannelVector.getBlue() * red2);
            // Tint is -200 times the log of the green mean over the geometric mean of red and
            // blue, minus 130, clamped to -50..50. For example, equal gains give log 0, so -130
            // clamps to -50.
            tint = MathUtils.clamp((int) (-200.0f * ((float) Math.log(greenMean / redBlueMean)) + -130.0f), -50, 50);
        }
        return new Pair(cctFromGains, Integer.valueOf(tint));
    }

    /** Converts the rational 3x3 transform into a row-major float matrix. */
    public static void fillMatrix(ColorSpaceTransform colorSpaceTransform, float[] matrix, int[] rawElements) {
        int i = 0;
        // copyElements writes 18 ints, a numerator and a denominator for each of the nine entries.
        // rawElements therefore needs at least 18 slots, and matrix at least 9.
        colorSpaceTransform.copyElements(rawElements, 0);
        while (i < 9) {
            int index = i * 2;
            int numerator = rawElements[index];
            int denominator = rawElements[index + 1];
            matrix[i] = denominator == 0 ? 0.0f : (float) numerator / denominator;
            i++;
        }
    }

    /**
     * Returns red, two equal greens and blue gains for a target kelvin and tint, or null when a
     * gain is not finite. The same ccm is used both to derive the gains and to check them through
     * cctFromGains.
     */
    public static RggbChannelVector gainsFromCct(int targetKelvin, int targetTint, ColorSpaceTransform ccm) {
        ccm.getClass();
        Object meshBuffers = scratchPool.get();
        MeshBuffers scratch = (MeshBuffers) meshBuffers;
        float[] ccmMatrix = scratch.vertices;
        float[] inverseMatrix = scratch.texCoords;
        fillMatrix(ccm, ccmMatrix, scratch.indices);

        float ccmDet = ccmMatrix[0] * (ccmMatrix[4] * ccmMatrix[8] - ccmMatrix[5] * ccmMatrix[7])
                - ccmMatrix[1] * (ccmMatrix[3] * ccmMatrix[8] - ccmMatrix[5] * ccmMatrix[6])
                + ccmMatrix[2] * (ccmMatrix[3] * ccmMatrix[7] - ccmMatrix[4] * ccmMatrix[6]);

        // Invert the matrix; a singular matrix falls back to identity.
        if (ccmDet == 0.0f) {
            Arrays.fill(inverseMatrix, 0, inverseMatrix.length, 0.0f);
            inverseMatrix[0] = 1.0f;
            inverseMatrix[4] = 1.0f;
            inverseMatrix[8] = 1.0f;
        } else {
            float scale = 1.0f / ccmDet;
            inverseMatrix[0] = scale * (ccmMatrix[4] * ccmMatrix[8] - ccmMatrix[5] * ccmMatrix[7]);
            inverseMatrix[1] = scale * (ccmMatrix[2] * ccmMatrix[7] - ccmMatrix[1] * ccmMatrix[8]);
            inverseMatrix[2] = scale * (ccmMatrix[1] * ccmMatrix[5] - ccmMatrix[2] * ccmMatrix[4]);
            inverseMatrix[3] = scale * (ccmMatrix[5] * ccmMatrix[6] - ccmMatrix[3] * ccmMatrix[8]);
            inverseMatrix[4] = scale * (ccmMatrix[0] * ccmMatrix[8] - ccmMatrix[2] * ccmMatrix[6]);
            inverseMatrix[5] = scale * (ccmMatrix[2] * ccmMatrix[3] - ccmMatrix[0] * ccmMatrix[5]);
            inverseMatrix[6] = scale * (ccmMatrix[3] * ccmMatrix[7] - ccmMatrix[4] * ccmMatrix[6]);
            inverseMatrix[7] = scale * (ccmMatrix[1] * ccmMatrix[6] - ccmMatrix[0] * ccmMatrix[7]);
            inverseMatrix[8] = scale * (ccmMatrix[0] * ccmMatrix[4] - ccmMatrix[1] * ccmMatrix[3]);
        }

        // Inverts the tint formula in cctAndTintFromMatrix: tint = -200 ln(ratio) - 130 gives
        // ratio = exp(-(tint + 130) / 200). For example, a tint of -130 gives a ratio of 1.
        float inverseTint = (float) Math.exp(-((targetTint + 130.0f) / 200.0f));
        float redGain = 1.0f;
        float greenGain = 1.0f;
        float blueGain = 1.0f;

        // Iteratively refine the gains until they map back to the requested temperature.
        double kelvin = 1_000_000.0 / targetKelvin;
        // kelvin holds the target on the reciprocal scale, so 5000 K gives 200. currentK starts
        // there and is the value being adjusted; invTargetK turns it back into kelvin on each
        // pass.
        double currentK = kelvin;
        for (int i = 0; i < 10; i++) {
            double invTargetK = 1_000_000.0 / currentK;
            double invKelvinSq = invTargetK * invTargetK;
            double xNum = (0.860117757 + invTargetK * 0.000154118254 + invKelvinSq * 1.28641212e-07);
            double xDen = (1.0 + invTargetK * 0.000842420235 + invKelvinSq * 7.08145163e-07);
            double xChromaticity = xNum / xDen;
            double yNum = (0.317398726 + invTargetK * 4.22806245e-05 + invKelvinSq * 4.20481691e-08);
            double yDen = (1.0 - invTargetK * 2.89741816e-05 + invKelvinSq * 1.61456053e-07);
            double yChromaticity = yNum / yDen;
            double denomUv = xChromaticity * 2.0 - yChromaticity * 8.0 + 4.0;
            float uPrime = (float) (3.0 * xChromaticity / denomUv);
            float vPrime = (float) (2.0 * yChromaticity / denomUv);
            float zOverY = (1.0f - uPrime - vPrime) / vPrime;
            float xOverY = uPrime / vPrime;

            float linearRed = (3.2406f * xOverY - 1.5372f + zOverY * (-0.4986f));
            float linearGreen = (-0.9689f * xOverY + 1.8758f + zOverY * 0.0415f);
            float linearBlue = (0.0557f * xOverY - 0.204f + zOverY * 1.057f);

            // Only red and blue are pulled back through the inverse transform. Green is taken from
            // their geometric mean times inverseTint.
            float r = (inverseMatrix[0] * linearRed + inverseMatrix[1] * linearGreen + inverseMatrix[2] * linearBlue);
            float b = (inverseMatrix[6] * linearRed + inverseMatrix[7] * linearGreen + inverseMatrix[8] * linearBlue);

            float invR = 1.0f / r;
            float invB = 1.0f / b;
            float g = ((float) Math.sqrt(invR * invB)) * inverseTint;
            float g2 = g;
            // g2 becomes the smallest of g, invR and invB. If it is below 1, every gain is scaled
            // by its reciprocal so the smallest becomes 1. For example, invR 0.5, g 1 and invB 2
            // are scaled by 2 to give 1, 2 and 4.
            if (!(g < invR)) g2 = invR;
            if (invB < g2) g2 = invB;
            if (g2 < 1.0f) {
                g2 = 1.0f / g2;
            } else {
                g2 = 1.0f;
            }
            redGain = invR * g2;
            greenGain = g * g2;
            blueGain = invB * g2;

            int estimatedKelvin = cctFromGains(1.0f / redGain,
                    (1.0f / greenGain) * 0.72f, 1.0f / blueGain, ccmMatrix);
            // Both values are integers, so the loop stops early only on an exact match; otherwise
            // it runs all 10 passes and keeps the last gains.
            if (Math.abs(targetKelvin - estimatedKelvin) < 0.1) break;
            // Moves the guess by 98% of the reciprocal-scale error. For example, with a target of
            // 200 and an estimate of 4000 K (250), currentK shifts by -49 to 151, and it is then
            // held within 40..1000.
            currentK += (kelvin - 1_000_000.0 / (double) estimatedKelvin) * 0.98;
            double maxK;
            maxK = 40.0;
            if (!(currentK < 40.0)) {
                maxK = 1000.0;
                if (currentK > 1000.0) currentK = maxK;
            } else {
                currentK = maxK;
            }
        }

        // Comparisons with NaN are false, so an infinite or NaN gain fails here and null is
        // returned.
        if (!(Math.abs(redGain) <= Float.MAX_VALUE)
                || !(Math.abs(greenGain) <= Float.MAX_VALUE)
                || !(Math.abs(greenGain) <= Float.MAX_VALUE)
                || !(Math.abs(blueGain) <= Float.MAX_VALUE)) {
            return null;
        }
        return new RggbChannelVector(redGain, greenGain, greenGain, blueGain);
    }

    /**
     * Applies matrix to the gain vector, passes the result through a fixed matrix to x, y and z,
     * and returns the kelvin whose curve point lies nearest the measured u and v. A zero
     * denominator returns 5000.
     */
    public static int cctFromGains(float rGain, float gGain, float bGain, float[] matrix) {
        float dX = matrix[0] * rGain + matrix[1] * gGain + matrix[2] * bGain;
        float dY = matrix[3] * rGain + matrix[4] * gGain + matrix[5] * bGain;
        float dZ = matrix[6] * rGain + matrix[7] * gGain + matrix[8] * bGain;

        float x = dX * 0.4124f + dY * 0.3576f + dZ * 0.1805f;
        float y = dX * 0.2126f + dY * 0.7152f + dZ * 0.0722f;
        float z = dX * 0.0193f + dY * 0.1192f + dZ * 0.9505f;

        float denom = x + 15.0f * y + 3.0f * z;
        if (denom == 0.0f) {
            return 5000;
        }
        double uPrime = (4.0 * (double) x) / (double) denom;
        double vPrime = (6.0 * (double) y) / (double) denom;

        // Golden-section search over the reciprocal temperature range.
        double ratio = 0.618033988749895;
        double lo = 40.0;
        double hi = 1000.0;
        double mid = 406.6873708001008;
        double upper = 633.3126291998992;

        double loDist = uvDistance(uPrime, vPrime, mid);
        double hiDist = uvDistance(uPrime, vPrime, upper);

        // Each pass keeps the side with the smaller distance and shrinks the bracket by 0.618. One
        // distance is reused, so only one new uvDistance call is needed per pass. After 30 passes
        // the initial width of 960 falls below 0.001.
        for (int i = 0; i < 30; i++) {
            if (loDist < hiDist) {
                double newLo = upper - (upper - lo) * ratio;
                hiDist = loDist;
                hi = upper;
                upper = mid;
                mid = newLo;
                loDist = uvDistance(uPrime, vPrime, newLo);
            } else {
                double newUpper = (hi - mid) * ratio + mid;
                loDist = hiDist;
                lo = mid;
                mid = upper;
                upper = newUpper;
                hiDist = uvDistance(uPrime, vPrime, newUpper);
            }
        }

        // Converts the bracket midpoint back to kelvin; for example, a midpoint of 200 gives 5000.
        return (int) (1_000_000.0 / ((lo + hi) * 0.5));
    }

    /**
     * Turns decimal into kelvin as 1,000,000 / decimal, so 40 maps to 25000 K and 1000 maps to
     * 1000 K. It evaluates the same polynomials gainsFromCct uses and returns the squared distance
     * from (uPrime, vPrime).
     */
    public static final double uvDistance(double uPrime, double vPrime, double decimal) {
        double invK = 1_000_000.0 / decimal;
        double invKSq = invK * invK;
        double ut = (0.860117757 + invK * 0.000154118254 + invKSq * 1.28641212e-07)
                / (1.0 + invK * 0.000842420235 + invKSq * 7.08145163e-07);
        double vt = (0.317398726 + invK * 4.22806245e-05 + invKSq * 4.20481691e-08)
                / (1.0 - invK * 2.89741816e-05 + invKSq * 1.61456053e-07);
        double du = uPrime - ut;
        double dv = vPrime - vt;
        return du * du + dv * dv;
    }
}
