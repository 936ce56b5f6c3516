/*
 * Converts colors between packed sRGB ARGB ints and appearance attributes: hue, chroma, lightness,
 * a saturation value and two opponent coordinates. fromArgb takes a color through linear RGB, XYZ,
 * scaled cone responses and compressed cone responses, then derives hue, lightness J and chroma C
 * under ViewingConditions.DEFAULT. fromJch skips that chain and builds the same fields straight
 * from J, C and h, also under DEFAULT. toArgb runs the steps backwards under the viewing
 * conditions passed in and hands the XYZ result to ColorConverter.xyzToArgb. Instances are
 * immutable: all six fields are public and final.
 */
package unnamed;

import android.graphics.Color;

/**
 * Color appearance model class, based on the CIECAM02 model.
 */
public final class CamColor {
    /** Constructs a color from its appearance attributes. */
    public CamColor(float hue, float chroma, float lightness, float saturation, float opponentA, float opponentB) {
        // Values are stored as given, with no range checks.
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.saturation = saturation;
        this.opponentA = opponentA;
        this.opponentB = opponentB;
    }

    /** Constructs a color from a lightness, chroma and hue. */
    public static CamColor fromJch(float j, float c, float h) {
        // Fixed to DEFAULT conditions, so colorfulness M below is just fourthRootN times the given
        // chroma.
        var vc = ViewingConditions.DEFAULT;

        final double jRatio = j / 100.0;
        Math.sqrt(jRatio);
        final float awPlus4 = vc.awFactor + 4.0f;
        final float m = vc.fourthRootN * c;
        Math.sqrt(c / (float) Math.sqrt(jRatio) * vc.surround / awPlus4);
        // mstar = 43.85965 * ln(1 + 0.0228 M), and 43.85965 is about 1/0.0228, so mstar is close
        // to M for small M and grows only logarithmically for large M; M = 0 gives 0.
        final float mstar = (float) Math.log(m * 0.0228 + 1.0) * 43.85965f;

        // Degrees to radians; for h = 90, cos is 0 and sin is 1, so a = 0 and b = mstar.
        final double hueRadians = (float) Math.PI * h / 180.0f;
        final float a = mstar * (float) Math.cos(hueRadians);
        final float b = mstar * (float) Math.sin(hueRadians);

        // The saturation slot gets 1.7J / (0.007J + 1): J = 0 gives 0, J = 50 gives about 62.96, J
        // = 100 gives 100.
        return new CamColor(h, c, j, 1.7f * j / (0.007f * j + 1.0f), a, b);
    }

    /** Constructs a color from a color in the sRGB color space. */
    public static CamColor fromArgb(int color) {
        // Always uses DEFAULT; only toArgb accepts other viewing conditions.
        var vc = ViewingConditions.DEFAULT;

        // Transform 255-scale sRGB to linear RGB.
        final float linR = ColorMatrices.linearize(Color.red(color));
        final float linG = ColorMatrices.linearize(Color.green(color));
        final float linB = ColorMatrices.linearize(Color.blue(color));

        // Transform linear RGB to XYZ.
        final float[][] rgbToXyz = ColorMatrices.RGB_TO_XYZ;
        // Each XYZ component is one row of the matrix dotted with (linR, linG, linB).
        final float x0 = rgbToXyz[0][0]*linR + rgbToXyz[0][1]*linG  + rgbToXyz[0][2]*linB;
        final float y0 = rgbToXyz[1][0]*linR + rgbToXyz[1][1]*linG  + rgbToXyz[1][2]*linB;
        final float z0 = rgbToXyz[2][0]*linR + rgbToXyz[2][1]*linG  + rgbToXyz[2][2]*linB;

        // Transform XYZ to a cone response.
        final float [][] xyzToCone = ColorMatrices.XYZ_TO_CONE;
        float cR = xyzToCone[0][0]*x0 + xyzToCone[0][1]*y0 + xyzToCone[0][2]*z0;
        float cG = xyzToCone[1][0]*x0 + xyzToCone[1][1]*y0 + xyzToCone[1][2]*z0;
        float cB = xyzToCone[2][0]*x0 + xyzToCone[2][1]*y0 + xyzToCone[2][2]*z0;

        // Calculate factors and response at cones.
        final float[] rgbMultipliers = vc.rgbMultipliers;
        final float rFactor = rgbMultipliers[0];
        final float gFactor = rgbMultipliers[1];
        final float bFactor = rgbMultipliers[2];
        final float fourthRootN = vc.fourthRootN;
        final float surround = vc.surround;
        final float awFactor = vc.awFactor;

        // The per-channel multipliers from the viewing conditions scale each cone response before
        // compression; toArgb divides by the same values to undo this.
        cR *= rFactor;
        cG *= gFactor;
        cB *= bFactor;

        // The fractional power is applied to the absolute value, because Math.pow of a negative
        // base with exponent 0.42 gives NaN; the sign is put back in the next step.
        final float rAF = (float) Math.pow(vc.backgroundRatio*(float)Math.abs(cR) / 100.0, 0.42);
        final float gAF = (float) Math.pow(vc.backgroundRatio*(float)Math.abs(cG) / 100.0, 0.42);
        final float bAF = (float) Math.pow(vc.backgroundRatio*(float)Math.abs(cB) / 100.0, 0.42);

        // The response 400f / (f + 27.13) is 0 at f = 0, 200 at f = 27.13, and approaches ±400 as
        // f grows.
        final float rA = (Math.signum(cR) * 400.0f * rAF) / (rAF + 27.13f);
        final float gA = (Math.signum(cG) * 400.0f * gAF) / (gAF + 27.13f);
        final float bA = (Math.signum(cB) * 400.0f * bAF) / (bAF + 27.13f);

        // a and b are the red-green and yellow-blue opponent signals, u feeds the chroma
        // denominator, and p2 is the achromatic signal used for lightness.
        final float a = (float) (11.0*rA + -12.0 *gA + bA) / 11.0f;
        final float b = (float) (rA + gA - 2.0*bA) / 9.0f;
        final float u = (20.0f * rA + 20.0f*gA + 21*bA) / 20.0f;
        final float p2 = (40.0f * rA + 20.0f*gA + bA) / 20.0f;

        // atan2 returns -180..180 degrees, so negative results are shifted into [0, 360); for
        // example -90 becomes 270.
        float hue = (float) Math.atan2((double)b, (double)a) * 180.0f / ((float) Math.PI);
        if (hue < 0.0f) {
            hue = hue + 360.0f;
        } else if (hue >= 360f) {
            hue = hue - 360.0f;
        }
        final float hueRadians = hue * (float) Math.PI / 180.0f;

        // With the achromatic response equal to awFactor, the ratio is 1 and jstar is 100;
        // vc.surround is used as the exponent factor together with vc.z.
        final float ac = p2 * vc.nBb;
        final float jstar = 100.0f * (float) Math.pow(ac/awFactor, surround*vc.z);
        Math.sqrt(jstar / 100.0f);
        final float awPlus4 = awFactor + 4.0f;
        // Hues below 20.14 are moved up by 360, for example 10 to 370; this adds a full 2π turn,
        // so the cosine below gets the same value either way.
        final float huePrime = (hue < 20.14) ? (hue + 360) : hue;

        // Since cos is in [-1, 1], eHue lies between 0.7 and 1.2.
        final float eHue = (float) (Math.cos(huePrime * Math.PI / 180.0 + 2.0) + 3.8) * 0.25f;
        // t grows with the opponent magnitude sqrt(a² + b²) and shrinks as u grows; a gray with a
        // = b = 0 gives t = 0 and so zero chroma.
        final float t = eHue * 3846.1538f * vc.nc * vc.nCb *
                (float) Math.sqrt(a*a + b*b) / (u + 0.305f);
        // alpha = (1.64 - 0.29^n)^0.73 * t^0.9, with vc.adaptingLuminance used as n; toArgb
        // inverts exactly this formula.
        final float alpha = (float) Math.pow((1.64 - (Math.pow(0.29, vc.adaptingLuminance))), 0.73) * (float) Math.pow((double)t, 0.9);
        // Chroma scales with the square root of lightness, so J = 25 halves it relative to J = 100
        // for the same alpha.
        final float c = alpha * (float) Math.sqrt(jstar/100.0);
        Math.sqrt(alpha * surround / awPlus4);

        // Colorfulness M = fourthRootN * C is log-compressed the same way as in fromJch.
        final float mstar = (float) Math.log(fourthRootN * c * 0.0228f + 1.0f) * 43.85965f;

        final float aa = mstar * (float) Math.cos(hueRadians);
        final float ba = mstar * (float) Math.sin(hueRadians);

        // Same saturation-slot formula as fromJch, applied to the computed lightness.
        return new CamColor(hue, c, jstar, 1.7f * jstar / (0.007f * jstar + 1.0f), aa, ba);
    }

    /** Converts this color to an ARGB integer under the given viewing conditions. */
    public int toArgb(ViewingConditions vc) {
        // Calculate alpha and t from chroma and lightness.
        final float alpha;
        // When chroma or lightness is zero, alpha is set to 0; for zero lightness this avoids
        // dividing by sqrt(0).
        if (chroma != 0.0 && lightness != 0.0) {
            alpha = chroma / (float) Math.sqrt(lightness / 100.0);
        } else {
            alpha = 0.0f;
        }
        // The exponent 1.1111 is 1/0.9, which undoes the t^0.9 used in fromArgb.
        final float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, vc.adaptingLuminance), 0.73), 1.1111111111111112);

        // Calculate hue in radians
        final double hRadians = hue * (float) Math.PI / 180.0f;
        // No 20.14 wrap is applied here; adding 360 degrees does not change the cosine, so eHue
        // matches fromArgb.
        final float eHue = (float) (Math.cos(2.0 + hRadians) + 3.8) * 0.25f;
        // This inverts jstar = 100 * (ac/aw)^(surround*z); lightness 100 gives ac = awFactor.
        final float ac = vc.awFactor * (float) Math.pow(lightness / 100.0, 1.0 / vc.surround / vc.z);
        final float p1 = eHue * 3846.1538f * vc.nc * vc.nCb;
        // This undoes ac = p2 * nBb from fromArgb.
        final float p2 = ac / vc.nBb;
        final float hSin = (float) Math.sin(hRadians);
        final float hCos = (float) Math.cos(hRadians);

        // Calculate gamma
        final float gamma = (0.305f + p2) * 23.0f * t / (t * 108.0f * hSin + (11.0f * t * hCos + p1 * 23.0f));

        // Calculate a and b
        final float aCap = hCos * gamma;
        final float bCap = gamma * hSin;
        final float p2Scaled = p2 * 460.0f;
        // These three lines solve the linear system that produced p2, a and b back into compressed
        // cone responses; with aCap = bCap = 0 all three equal 460 * p2 / 1403.
        final float x = (288.0f * bCap + (451.0f * aCap + p2Scaled)) / 1403.0f;
        final float y = (p2Scaled - 891.0f * aCap - 261.0f * bCap) / 1403.0f;
        final float z = (p2Scaled - aCap * 220.0f - bCap * 6300.0f) / 1403.0f;

        // This undoes the backgroundRatio / 100 factor that fromArgb applies before compression.
        final float scale = 100.0f / vc.backgroundRatio;

        // This inverts 400f / (f + 27.13): x = 200 gives f = 27.13, as in fromArgb. max(0, ...)
        // clamps to 0 when |x| exceeds 400 and the denominator turns negative, and the power
        // 2.38095 is 1/0.42.
        final float rAFun = (float) Math.max(0.0, Math.abs(x) * 27.13 / (400.0 - Math.abs(x)));
        final float rA = Math.signum(x) * scale * (float) Math.pow(rAFun, 2.380952380952381);

        final float gAFun = (float) Math.max(0.0, Math.abs(y) * 27.13 / (400.0 - Math.abs(y)));
        final float gA = Math.signum(y) * scale * (float) Math.pow(gAFun, 2.380952380952381);

        final float bAFun = (float) Math.max(0.0, Math.abs(z) * 27.13 / (400.0 - Math.abs(z)));
        final float bA = Math.signum(z) * scale * (float) Math.pow(bAFun, 2.380952380952381);

        final float[] rgbMultipliers = vc.rgbMultipliers;
        // Dividing by the per-channel multipliers undoes the scaling applied in fromArgb.
        final float rCFun = rA / rgbMultipliers[0];
        final float gCFun = gA / rgbMultipliers[1];
        final float bCFun = bA / rgbMultipliers[2];

        // Calculate x, y, and z
        final float[][] coneToXyz = ColorMatrices.CONE_TO_XYZ;
        // Each XYZ component is one row of CONE_TO_XYZ dotted with the unscaled cone responses.
        final float x0 = coneToXyz[0][0]*rCFun + coneToXyz[0][1]*gCFun + coneToXyz[0][2]*bCFun;
        final float y0 = coneToXyz[1][0]*rCFun + coneToXyz[1][1]*gCFun + coneToXyz[1][2]*bCFun;
        final float z0 = coneToXyz[2][0]*rCFun + coneToXyz[2][1]*gCFun + coneToXyz[2][2]*bCFun;

        // Calculate ARGB
        return ColorConverter.xyzToArgb(x0, y0, z0);
    }

    /**
     * Hue in degrees; fromArgb keeps it in [0, 360), while fromJch stores the argument unchanged.
     */
    public final float hue;
    public final float chroma;
    /**
     * Lightness J, where 100 corresponds to an achromatic response equal to awFactor.
     */
    public final float lightness;
    /**
     * Always 1.7J / (0.007J + 1) from both factories; it depends on lightness only, not on chroma.
     */
    public final float saturation;
    /**
     * Log-compressed colorfulness times the cosine of the hue; opponentB uses the sine.
     */
    public final float opponentA;
    public final float opponentB;
}
