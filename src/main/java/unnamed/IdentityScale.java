package unnamed;

/**
 * Density conversions with both the density and the font scale fixed at 1.
 */
public final class IdentityScale implements DensityConversions {
  @Override
  public final float getDensity() {
    // Both factors are 1, so conversions leave values unchanged: 16 dp gives 16 px.
    return 1.0f;
  }

  @Override
  public final float getFontScale() {
    return 1.0f;
  }
}
