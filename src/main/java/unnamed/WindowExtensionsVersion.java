package unnamed;

import androidx.window.core.VerificationMode;
import androidx.window.extensions.WindowExtensionsProvider;

public abstract class WindowExtensionsVersion {

    public static final String logTag;

    static {
        // The tag is the class's simple name, resolved once when the class loads.
        logTag = TypeFactory.FACTORY.typeOf(WindowExtensionsVersion.class).getSimpleName();
    }

    /**
     * All three caught failures give the same answer, 0, so callers cannot tell a missing library
     * from a failing one.
     */
    public static int getVendorApiLevel() {
        String tag = logTag;
        try {
            return WindowExtensionsProvider.getWindowExtensions().getVendorApiLevel();
        } catch (NoClassDefFoundError e) {
            if (ExtensionsVerification.getMode() == VerificationMode.LOG) {
            }
            // A NoClassDefFoundError means the extensions provider class is not available, and 0
            // then stands for no vendor API level.
            return 0;
        } catch (UnsupportedOperationException e2) {
            if (ExtensionsVerification.getMode() == VerificationMode.LOG) {
            }
            return 0;
        } catch (NullPointerException e3) {
            if (ExtensionsVerification.getMode() == VerificationMode.LOG) {
            }
            return 0;
        }
    }
}
