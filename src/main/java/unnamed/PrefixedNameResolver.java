/*
 * Resolves names made of a prefix followed by a number against a fixed set of four function
 * symbols. The static initializer builds the single instance and groups the symbols by owner in a
 * LinkedHashMap, keeping list order within each group. resolve takes the symbols for one owner,
 * finds the first whose prefix starts the name and whose remainder parses as an unsigned decimal
 * number, and returns that symbol with the number.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.text.StringsKt;

public final class PrefixedNameResolver {
    public static final PrefixedNameResolver instance;

    /**
     * All four symbols in declaration order; resolve does not read it.
     */
    public List<SymbolRef> entries;

    /**
     * Owner to symbols in list order; several symbols may share one owner.
     */
    public LinkedHashMap<PathNode, List<SymbolRef>> entriesByKey;

    static {
        // This order sets the priority when two prefixes of the same owner both match a name.
        List<SymbolRef> all = ComposeUtils.listOfVarargs(new SymbolRef[]{FunctionSymbol.INSTANCE, SuspendFunctionSymbol.INSTANCE, ReflectFunctionSymbol.INSTANCE, ReflectSuspendFunctionSymbol.INSTANCE});
        all.getClass();
        PrefixedNameResolver resolver = new PrefixedNameResolver();
        resolver.entries = all;
        LinkedHashMap<PathNode, List<SymbolRef>> map = new LinkedHashMap<>();
        Iterator<SymbolRef> it = all.iterator();
        while (it.hasNext()) {
            SymbolRef entry = it.next();
            PathNode key = entry.owner;
            List<SymbolRef> value = map.get(key);
            if (value == null) {
                // The first symbol seen for an owner creates its list; later ones are appended.
                value = new ArrayList<>();
                map.put(key, value);
            }
            value.add(entry);
        }
        resolver.entriesByKey = map;
        // The fence publishes the fully built map before the instance becomes visible.
        VarHandle.storeStoreFence();
        instance = resolver;
    }

    public final StringMapping resolve(PathNode key, String name) {
        StringMapping stringMapping = null;
        key.getClass();
        name.getClass();
        List<SymbolRef> candidates = this.entriesByKey.get(key);
        if (candidates != null) {
            for (SymbolRef entry : candidates) {
                // Case-sensitive prefix test; if the remainder is not numeric, the loop moves on
                // to the next candidate instead of failing.
                if (StringsKt.startsWith(name, entry.prefix, false)) {
                    String suffix = name.substring(entry.prefix.length());
                    Integer num = null;
                    // The remainder after the prefix must be a non-empty run of decimal digits.
                    if (suffix.length() != 0) {
                        int parsed = 0;
                        boolean valid = true;
                        for (int index = 0; index < suffix.length(); index++) {
                            // Subtracting 48, the code of '0', maps '0' to '9' onto 0 to 9 and
                            // puts any other character out of range; e.g. suffix "12" gives 1,
                            // then 1*10+2 = 12.
                            int digit = suffix.charAt(index) - 48;
                            if (digit < 0 || digit >= 10) {
                                valid = false;
                                break;
                            }
                            // Accumulates with no range check, so digit runs past the int range
                            // wrap around.
                            parsed = parsed * 10 + digit;
                        }
                        if (valid) {
                            num = parsed;
                        }
                    }
                    // E.g. a name of prefix plus "3" yields number 3, while the prefix alone or
                    // prefix plus "x" gives no mapping for this symbol.
                    if (num != null) {
                        int number = num;
                        stringMapping = new StringMapping();
                        stringMapping.symbol = entry;
                        stringMapping.number = number;
                        VarHandle.storeStoreFence();
                        return stringMapping;
                    }
                }
            }
        }

        // null when the owner has no symbols or no candidate matches.
        return stringMapping;
    }
}
