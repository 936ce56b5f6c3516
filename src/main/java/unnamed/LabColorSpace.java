/*
 * Color space with two behaviors chosen by variant. Variant 0 converts between CIE L*a*b* and XYZ
 * using ComposeUtils.whiteRefValues as the white reference; any other variant passes components
 * through after clamping each to -2..2. Inputs are clamped to the ranges that getMinValue and
 * getMaxValue report before converting. toXy and toZ together yield the three XYZ components, with
 * x and y packed into one long.
 */
package unnamed;

public final class LabColorSpace extends ColorSpaceBase {
    public final int variant;

    public LabColorSpace(String name, int id, int variant, long ranges) {
        this.variant = variant;
        super(name, ranges, id);
    }

    @Override
    public final float getMaxValue(int component) {
        // Variant 0 allows 0..100 for component 0 (lightness) and -128..128 for the two others;
        // every other variant allows -2..2 for all components.
        switch (variant) {
            case 0:
                return component == 0 ? 100.0f : 128.0f;
            default:
                return 2.0f;
        }
    }

    @Override
    public final float getMinValue(int component) {
        switch (variant) {
            case 0:
                return component == 0 ? 0.0f : -128.0f;
            default:
                return -2.0f;
        }
    }

    @Override
    public final long toXy(float r, float g, float b) {
        switch (variant) {
            case 0:
                if (r < 0.0f) {
                    r = 0.0f;
                }
                if (r > 100.0f) {
                    r = 100.0f;
                }
                if (g < -128.0f) {
                    g = -128.0f;
                }
                if (g > 128.0f) {
                    g = 128.0f;
                }
                // Inverse transform: fy comes from lightness and fx adds a* times 1/500; values
                // above the threshold are cubed, smaller ones use the linear segment. Example:
                // L=50, a=0 gives fx = fy = 66/116 = 0.569, cubed to 0.184, then scaled by white
                // X.
                float fy = (r + 16.0f) / 116.0f;
                float fx = (g * 0.002f) + fy;
                float x = fx > 0.20689656f ? fx * fx * fx : 0.12841855f * (fx - 0.13793103f);
                float y = fy > 0.20689656f ? fy * fy * fy : 0.12841855f * (fy - 0.13793103f);
                float[] white = ComposeUtils.whiteRefValues;
                float xScaled = x * white[0];
                float yScaled = y * white[1];
                long xBits = (long) Float.floatToRawIntBits(xScaled);
                long yBits = (long) Float.floatToRawIntBits(yScaled);
                // x goes in the high 32 bits and y in the low 32; the mask stops a negative
                // float's sign-extended bits from overwriting x.
                return (xBits << 32) | (yBits & 4294967295L);
            default:
                if (r < -2.0f) {
                    r = -2.0f;
                }
                if (r > 2.0f) {
                    r = 2.0f;
                }
                if (g < -2.0f) {
                    g = -2.0f;
                }
                if (g > 2.0f) {
                    g = 2.0f;
                }
                long rBits = (long) Float.floatToRawIntBits(r);
                long gBits = (long) Float.floatToRawIntBits(g);
                return (rBits << 32) | (gBits & 4294967295L);
        }
    }

    @Override
    public final float toZ(float r, float g, float b) {
        switch (variant) {
            case 0:
                if (r < 0.0f) {
                    r = 0.0f;
                }
                if (r > 100.0f) {
                    r = 100.0f;
                }
                if (b < -128.0f) {
                    b = -128.0f;
                }
                if (b > 128.0f) {
                    b = 128.0f;
                }
                // b* uses the 1/200 factor and is subtracted; L=100 with b=0 gives fz = 1, so the
                // result is exactly white Z.
                float fz = (r + 16.0f) / 116.0f - b * 0.005f;
                return (fz > 0.20689656f ? fz * fz * fz : 0.12841855f * (fz - 0.13793103f)) * ComposeUtils.whiteRefValues[2];
            default:
                if (b < -2.0f) {
                    b = -2.0f;
                }
                if (b > 2.0f) {
                    b = 2.0f;
                }
                // Only b matters here, because r and g are the x and y that toXy returns.
                return b;
        }
    }

    @Override
    public final long xyzaToColor(float r, float g, float b, float alpha, ColorSpaceBase colorSpace) {
        switch (variant) {
            case 0:
                float[] white = ComposeUtils.whiteRefValues;
                float x = r / white[0];
                float y = g / white[1];
                float z = b / white[2];
                // Forward transform: each ratio to the white point takes a cube root above the
                // small threshold and the linear segment below it.
                float fx = x > 0.008856452f ? (float) Math.cbrt(x) : (7.787037f * x) + 0.13793103f;

                float fy = y > 0.008856452f ? (float) Math.cbrt(y) : (7.787037f * y) + 0.13793103f;
                float fz = z > 0.008856452f ? (float) Math.cbrt(z) : (7.787037f * z) + 0.13793103f;
                // Example: XYZ equal to the white point gives ratios of 1, so fx = fy = fz = 1,
                // lightness 100, and a* and b* both 0.
                float aStar = 500.0f * (fx - fy);
                float bStar = 200.0f * (fy - fz);
                float lightness = (116.0f * fy) - 16.0f;
                // Clamping keeps out-of-gamut XYZ inside the same ranges that getMinValue and
                // getMaxValue report.
                if (lightness < 0.0f)
                    lightness = 0.0f;
                if (lightness > 100.0f)
                    lightness = 100.0f;
                if (aStar < -128.0f)
                    aStar = -128.0f;
                if (aStar > 128.0f)
                    aStar = 128.0f;
                if (bStar < -128.0f)
                    bStar = -128.0f;
                if (bStar > 128.0f)
                    bStar = 128.0f;
                return Mp3Tables.packColor(lightness, aStar, bStar, alpha, colorSpace);
            default:
                // Passthrough variant: values change only by clamping, e.g. (3, 0.5, -5) becomes
                // (2, 0.5, -2).
                if (r < -2.0f) {
                    r = -2.0f;
                }
                if (r > 2.0f) {
                    r = 2.0f;
                }
                if (g < -2.0f) {
                    g = -2.0f;
                }
                if (g > 2.0f) {
                    g = 2.0f;
                }
                if (b < -2.0f) {
                    b = -2.0f;
                }
                if (b > 2.0f) {
                    b = 2.0f;
                }
                return Mp3Tables.packColor(r, g, b, alpha, colorSpace);
        }
    }
}
