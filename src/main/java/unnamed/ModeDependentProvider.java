/*
 * NullableType variant whose behavior depends on an int: 0 is not inverted and any other value is
 * inverted.
 */
package unnamed;

public final class ModeDependentProvider extends NullableType {
    public final int variant;

    public ModeDependentProvider(final int variant) {
        super();
        this.variant = variant;
    }

    @Override // unnamed.NullableType
    public final boolean isInverted() {
        switch (this.variant) {
            case 0:
                return false;
            default:
                return true;
        }
    }

    @Override // unnamed.NullableType
    public final DelegatingWrapper createState(final SimpleType type) {
        final ModeDependentProvider modeDependentProvider;
        switch (this.variant) {
            case 0:
                modeDependentProvider = new ModeDependentProvider(0);
                break;
            default:
                modeDependentProvider = new ModeDependentProvider(1);
                break;
        }
        modeDependentProvider.simpleType = type;
        return modeDependentProvider;
    }
}
