/*
 * Registers extension descriptors in entries, keyed by containing default and field number; a
 * later registration with an equal key replaces the earlier one.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class TypeRegistry {
    public Map entries;
    public static final int ZERO = 0;

    static {
        Map map = Collections.EMPTY_MAP;
    }

    public final void register(ExtensionDescriptorInfo td) {
        // entries must be assigned before register is called.
        entries.put(new IdentityKey(td.containingDefault, td.fieldDescriptor.number), td);
    }
}
