/*
 * Two fixed size constants, 56 and 125, assigned once when the class is initialised.
 */
package unnamed;

public final class Dimens {
    public static final float compactSize;
    public static final float wideSize;

    static {
        float elevation1 = SurfaceTokens.defaultElevation;
        float elevation2 = SurfaceTokens.defaultElevation;

        compactSize = 56f;
        wideSize = 125f;
    }
}
