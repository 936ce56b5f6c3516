/*
 * Concrete Base64Scheme that passes its four encoding options to the parent unchanged and adds no
 * behaviour.
 */
package unnamed;

import kotlin.io.encoding.Base64$PaddingOption;

public final class Base64Encoding extends Base64Scheme {
    public Base64Encoding(boolean isMimeVariant, boolean shouldGenerateNoPadding, int lineLength, Base64$PaddingOption paddingOption) {
        super(isMimeVariant, shouldGenerateNoPadding, lineLength, paddingOption);
    }
}
