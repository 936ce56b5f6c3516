/*
 * Holds density, font scale and a FontScaleConverter, and sends dp/sp conversions through the
 * converter. Equality and hashing use all three fields. Floats are compared with Float.compare, so
 * NaN equals NaN and 0.0 differs from -0.0.
 */
package unnamed;

public final class ConvertingDensity implements DensityConversions
{
    public float density;
    public float fontScale;
    public FontScaleConverter converter;
    
    @Override
    public final float getDensity() {
        return density;
    }
    
    @Override
    public final float getFontScale() {
        return fontScale;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof ConvertingDensity) {
                final ConvertingDensity convertingDensity = (ConvertingDensity)o;
                // converter is dereferenced without a null check, so it must be non-null for
                // equals and hashCode.
                if (Float.compare(density, convertingDensity.density) == 0 && Float.compare(fontScale, convertingDensity.fontScale) == 0 && converter.equals(convertingDensity.converter)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        return converter.hashCode() + TextUtils2.hashMix(Float.hashCode(density) * 31, fontScale, 31);
    }
    
    @Override
    public long dpToSp(final float n) {
        // The converter's float result is packed together with the unit constant 4294967296L into
        // one long.
        return TextUnits.packTextUnit(4294967296L, converter.dpToSp(n));
    }
    
    @Override
    public float spToPx(final long n) {
        // Only a value whose unit matches 4294967296L is converted: its numeric part from
        // Dimension.getValue goes to converter.spToDp.
        if (TimeSpan.isSameUnit(Dimension.getUnit(n), 4294967296L)) {
            return converter.spToDp(Dimension.getValue(n));
        }
        // Any other unit goes to ThrowHelpers.error. 0 is returned only if that call comes back.
        ThrowHelpers.error("Only Sp can convert to Px");
        return 0.0f;
    }
    
    @Override
    public String toString() {
        return "DensityWithConverter(density=" + density + ", fontScale=" + fontScale + ", converter=" + converter + ")";
    }
}
