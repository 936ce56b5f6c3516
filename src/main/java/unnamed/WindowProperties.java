/*
 * Holds window options as one packed flag word plus booleans. The constructors derive the flag
 * word from focusability, secure policy and clipping, and equals and hashCode compare every field.
 */
package unnamed;

import androidx.compose.ui.window.SecureFlagPolicy;

public final class WindowProperties {
    public final int windowFlags;
    public final boolean inheritSecureFlag;
    public final boolean clippingEnabled = true;
    public final boolean dismissOnBackPress = true;
    public final boolean dismissOnClickOutside = true;
    public final boolean usePlatformInsets;
    public final int version = 1002;

    public WindowProperties(int options) {
        // Bit 0 of options clear means focusable: options 0 gives a focusable window, and options
        // 1 a non-focusable one.
        this((options & 1) == 0, SecureFlagPolicy.Inherit, true, false);
    }

    public WindowProperties(boolean focusable) {
        this(focusable, SecureFlagPolicy.Inherit, true, false);
    }

    public WindowProperties(boolean focusable, SecureFlagPolicy securePolicy, boolean clipToScreen, boolean usePlatformInsets) {
        // Read but never used.
        Object windowDefaults = androidx.compose.ui.window.d.a;
        // A non-focusable window adds 8 to the base: 262144 versus 262152.
        int i = focusable ? 262144 : 262152;
        // Only SecureOn ORs in 8192; Inherit sets inheritSecureFlag instead, and any other policy
        // sets neither.
        int i2 = securePolicy == SecureFlagPolicy.SecureOn ? i | 8192 : i;
        this.inheritSecureFlag = securePolicy == SecureFlagPolicy.Inherit;
        // A false clipToScreen ORs in 512. For example, focusable with SecureOn and no clipping
        // gives 262144 | 8192 | 512 = 270848.
        this.windowFlags = !clipToScreen ? i2 | 512 : i2;
        this.usePlatformInsets = usePlatformInsets;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WindowProperties) {
                WindowProperties windowProperties = (WindowProperties) obj;
                // Requires all seven fields to match, including the constant ones, so only the
                // flag word, inheritSecureFlag and usePlatformInsets can actually differ between
                // instances.
                if (this.windowFlags == windowProperties.windowFlags && this.inheritSecureFlag == windowProperties.inheritSecureFlag && this.clippingEnabled == windowProperties.clippingEnabled && this.dismissOnBackPress == windowProperties.dismissOnBackPress && this.dismissOnClickOutside == windowProperties.dismissOnClickOutside && this.usePlatformInsets == windowProperties.usePlatformInsets && this.version == windowProperties.version) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains the same fields as equals through HashUtil.combine and adds version before the
        // final multiply, so equal instances produce equal hashes.
        return (HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(this.windowFlags * 31, 31, this.inheritSecureFlag), 31, this.clippingEnabled), 31, this.dismissOnBackPress), 31, this.dismissOnClickOutside), 31, this.usePlatformInsets) + this.version) * 31;
    }
}
