/*
 * Lists the package views directly under fqName that scope knows of, as requested by a kind filter
 * and a name filter. getContributedSubpackages queries scope for child names and resolves each
 * accepted, non-special name to a package view. It keeps a view only when its lazy flag is unset.
 * getSubpackageNames always reports an empty set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

public final class SubpackageResolver extends ScopeBase {
    public NodeSource scope;
    public PathNode fqName;

    @Override
    public final Collection getContributedSubpackages(DescriptorKindFilter allKinds, UnaryFunction nameFilter) {
        NodeSource scope = this.scope;
        PathNode fqName = this.fqName;
        MethodName methodName;
        if (!allKinds.accepts(DescriptorKindFilter.PACKAGES_MASK)) {
            return EmptyList.INSTANCE;
        } else if (fqName.data.isRoot() && allKinds.excluded.contains(ZeroOffset.instance)) {
            return EmptyList.INSTANCE;
        } else {
            Collection subFqNames = scope.query(fqName, nameFilter);
            ArrayList descriptors = new ArrayList(subFqNames.size());
            Iterator iterator = subFqNames.iterator();

            while (iterator.hasNext()) {
                PathNode subFqName = (PathNode) iterator.next();
                methodName = subFqName.data.getName();

                // nameFilter is passed to scope.query and applied again here, so a name is kept
                // only if the filter also accepts it per element.
                if (((Boolean) nameFilter.invoke(methodName)).booleanValue()) {
                    PackageView packageView = null;
                    // Special names are skipped without being resolved, which leaves packageView
                    // null.
                    if (!methodName.isSpecial) {
                        PackageView candidate = scope.resolve(fqName.child(methodName));
                        // Keep only views whose lazy flag is unset
                        if (!(Boolean) StorageValues.getValue(candidate.lazyFlag, PackageView.properties[1])) {
                            packageView = candidate;
                        }
                    }

                    if (packageView != null) {
                        descriptors.add(packageView);
                    }
                }
            }

            return descriptors;
        }
    }

    @Override
    public final Set getSubpackageNames() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final String toString() {
        return "subpackages of " + this.fqName + " from " + this.scope;
    }
}
