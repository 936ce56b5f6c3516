package unnamed;

import java.util.Map;

public final class PackageVisibility extends AudioCapture {
    public static final PackageVisibility PACKAGE = new PackageVisibility("package", false);

    @Override
    public final Integer compareTo(AudioCapture other) {
        if (this == other) {
            return 0;
        }
        Map order = CodeValueMap.valueMap;
        // Ranks above private and private-to-this, and below every other visibility.
        if (other != PrivateVisibility.PRIVATE && other != PrivateToThisVisibility.PRIVATE_TO_THIS) {
            return -1;
        }
        return 1;
    }

    @Override
    public final String getLabel() {
        return "public/*package*/";
    }

    @Override
    public final AudioCapture getParentVisibility() {
        return ProtectedVisibility.PROTECTED;
    }

    public PackageVisibility(String str, boolean z) {
        super(str, z);
    }
}
