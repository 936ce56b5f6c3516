/*
 * Exposes one shared CodecString named ResolutionAnchorProvider, built once during class
 * initialization.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class ResolutionAnchors
{
    public static final CodecString ANCHOR_PROVIDER;
    
    static {
        final CodecString provider = new CodecString(2);
        provider.name = "ResolutionAnchorProvider";
        // Orders the name write before the instance is published.
        VarHandle.storeStoreFence();
        ANCHOR_PROVIDER = provider;
    }
}
