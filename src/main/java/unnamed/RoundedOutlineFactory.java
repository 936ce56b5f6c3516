/*
 * Builds a rectangle outline whose first corner is (-200, 0) and whose second argument is the
 * packed float pair from j. The layout direction and density arguments only receive null checks.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class RoundedOutlineFactory implements OutlineProvider {

    @Override
    public final ComposeUiUtils2 createOutline(long j, LayoutDirection layoutDirection, DensityConversions density) {
        layoutDirection.getClass();
        density.getClass();
        // top-left corner at (-200, 0)
        long topLeft = (long) Float.floatToRawIntBits(-200.0f) << 32 | Float.floatToRawIntBits(0.0f) & 4294967295L;
        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L));

        long floatToRawIntBits = (long) Float.floatToRawIntBits(intBitsToFloat);

        // The two floats of j are unpacked and repacked bit for bit, so the packed value passed
        // equals j, with the first float high and the second low.
        return new RectOutline(ComposeUiUtils.unpackRect(topLeft, (Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L) | (floatToRawIntBits << 32)));
    }

}
