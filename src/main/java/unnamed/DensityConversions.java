/*
 * Converts between pixels, dp and sp using a density and a font scale that the implementer
 * supplies. Pixels come from multiplying by density and dp from dividing by it. The sp conversions
 * use a FontScaleCurve when the font scale is at least 1.03 and a curve exists; otherwise they
 * divide or multiply by the font scale. Packed two-float values pass the unspecified sentinel
 * through unchanged.
 */
package unnamed;

// Unit type 4294967296L denotes Sp; 9205357640488583168L is the packed "unspecified" value.
public interface DensityConversions {
    float getDensity();

    float getFontScale();

    /**
     * An infinite product maps to Integer.MAX_VALUE instead of going through Math.round. A finite
     * one rounds to the nearest integer, so 1.5 at density 2 gives 3.
     */
    default int roundToPx(float value) {
        float px = toPx(value);
        if (Float.isInfinite(px)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(px);
    }

    default float toPx(float value) {
        return getDensity() * value;
    }

    default float pxToDpInt(int value) {
        return value / getDensity();
    }

    /**
     * At font scale 1.0 an input of 16 is divided by 1.0 and packed as 16 with the Sp unit. At
     * 1.03 or above, a curve found by forScale replaces the division.
     */
    default long dpToSp(float value) {
        float[] scaleTable = FontScaleConverters.scaleTable;
        if (getFontScale() >= 1.03f) {
            FontScaleCurve curve = FontScaleConverters.forScale(getFontScale());
            if (curve != null) {
                value = curve.convertDpToSp(value);
            } else {
                value /= getFontScale();
            }
        } else {
            value /= getFontScale();
        }
        return TextUnitFactory.pack(4294967296L, value);
    }

    default long pxToDpPacked(long packed) {
        if (packed == 9205357640488583168L) {
            return 9205357640488583168L;
        }
        // The high 32 bits hold the first float and the low 32 bits the second. Each is divided by
        // density before the pair is repacked.
        return DpPacking.pack(pxToDp(Float.intBitsToFloat((int) (packed >> 32))), pxToDp(Float.intBitsToFloat((int) (packed & 4294967295L))));
    }

    default float pxToDp(float value) {
        return value / getDensity();
    }

    /**
     * Adds a density step after spToPx: at font scale 1.0 and density 2, an input of 10 gives 10
     * and then 20.
     */
    default float checkedSpToPx(long packed) {
        if (!TimeSpan.sameValue(Dimension.getUnit(packed), 4294967296L)) {
            Diagnostics.reportIllegalState("Only Sp can convert to Px");
        }
        return toPx(spToPx(packed));
    }

    /**
     * A unit other than Sp is reported through Diagnostics.reportIllegalState.
     */
    default float spToPx(long packed) {
        if (!TimeSpan.sameValue(Dimension.getUnit(packed), 4294967296L)) {
            Diagnostics.reportIllegalState("Only Sp can convert to Px");
        }
        float[] scaleTable = FontScaleConverters.scaleTable;
        if (getFontScale() >= 1.03f) {
            FontScaleCurve curve = FontScaleConverters.forScale(getFontScale());
            if (curve == null) {
                float value = Dimension.getValue(packed);
                return getFontScale() * value;
            }
            return curve.convertSpToDp(Dimension.getValue(packed));
        }
        float value = Dimension.getValue(packed);
        return getFontScale() * value;
    }

    default long pxToSp(float value) {
        return dpToSp(pxToDp(value));
    }

    default long dpToPxPacked(long packed) {
        if (packed != 9205357640488583168L) {
            float height = toPx(PackedSize.unpackHeight(packed));
            float width = toPx(PackedSize.unpackWidth(packed));
            // Height goes into the high 32 bits and width into the low 32 bits, each as raw float
            // bits after scaling by density. Masking the width with 0xffffffffL stops sign
            // extension from overwriting the height half.
            return (long) Float.floatToRawIntBits(height) << 32 | Float.floatToRawIntBits(width) & 0xffffffffL;
        }
        return 9205357640488583168L;
    }
}
