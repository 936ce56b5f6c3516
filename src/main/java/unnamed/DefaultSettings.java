/*
 * Builds one shared default PlatformTextConfig with no first value and disabled paragraph options.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class DefaultSettings {

    public static final PlatformTextConfig DEFAULT;

    static {
        ParagraphOptions paragraphOptions = new ParagraphOptions();
        paragraphOptions.enabled = false;
        paragraphOptions.mode = 0;
        // Orders the option writes before the options object is published in DEFAULT.
        VarHandle.storeStoreFence();
        DEFAULT = new PlatformTextConfig(null, paragraphOptions);
    }
}
