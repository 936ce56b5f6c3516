/*
 * Implements a lookup scope with no members: each name set is empty, and each find method ignores
 * its name and returns null for a class or property, or an empty list for functions. One shared
 * INSTANCE serves every caller, as the object holds no state.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

public final class EmptyLookup implements LookupScope {
    public static final EmptyLookup INSTANCE = new EmptyLookup();

    @Override
    public final Set getClassNames() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final ClassifierEntry findClass(DeclarationName name) {
        return null;
    }

    @Override
    public final Set getFunctionNames() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final Set getPropertyNames() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final ReflectiveFieldAccessor findProperty(DeclarationName name) {
        return null;
    }

    @Override
    public final Collection findFunctions(DeclarationName name) {
        return EmptyList.INSTANCE;
    }
}
