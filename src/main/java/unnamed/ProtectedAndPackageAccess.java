/*
 * A singleton visibility level for members that are both protected and package-visible. Its next
 * wider level is plain protected access, and compareAccess ranks it against other levels by
 * identity checks only.
 */
package unnamed;

import java.util.Map;

public final class ProtectedAndPackageAccess extends AudioCapture {
    public static final ProtectedAndPackageAccess INSTANCE = new ProtectedAndPackageAccess("protected_and_package", true);

    public ProtectedAndPackageAccess(String name, boolean isPublicApi) {
        super(name, isPublicApi);
    }

    @Override
    public final String getDescription() {
        return "protected/*protected and package*/";
    }

    @Override
    public final AudioCapture getWiderLevel() {
        return ProtectedAccess.INSTANCE;
    }

    @Override
    public final Integer compareAccess(AudioCapture other) {
        // A null argument throws a NullPointerException here.
        other.getClass();
        if (this == other) {
            return 0;
        }
        // Internal access is treated as not comparable, so the result is null rather than a
        // number.
        if (other == InternalPolicy.INTERNAL) {
            return null;
        }
        Map visibilities = Visibilities.ORDERED;
        if (other == PackageAccess.PACKAGE || other == VisibilityModifier.PRIVATE_TO_THIS) {
            // Package and private-to-this give 1; every other level except this one and internal
            // gives -1.
            return 1;
        }
        return -1;
    }
}
