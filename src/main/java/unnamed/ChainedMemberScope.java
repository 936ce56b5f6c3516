/*
 * Presents an array of KotlinTypeDelegate scopes as one scope by asking each scope in array order
 * and combining the answers. The three collection lookups work the same way. An empty array yields
 * EmptyList, and a single scope's result is returned unchanged. Two or more results are folded
 * through AppHelpers.unionCollections from a null start, with EmptySet used if the fold ends null.
 * Classifier lookup stops at the first acceptable hit, and the classifier and variable name
 * queries gather names from every scope. The public scopes and debugName fields must be assigned
 * before use; a null scopes array throws NullPointerException.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class ChainedMemberScope implements KotlinTypeDelegate {

    /**
     * Name returned by {@link #toString()}.
     */
    public String debugName;

    /**
     * Scopes whose results are combined.
     */
    public KotlinTypeDelegate[] scopes;

    @Override
    public Collection getContributedVariables(MethodName name, NoLookupLocation location) {
            // Calling getClass on each argument throws NullPointerException for a null name or
            // location before any scope is asked.
            name.getClass();
            location.getClass();

            KotlinTypeDelegate[] scopes = this.scopes;

            int size = scopes.length;

            // Zero scopes return EmptyList at once, while the multi-scope path returns EmptySet
            // when nothing accumulates, so callers get an empty collection either way.
            if (size != 0) {
                if (size != 1) {
                    // Starts null so the first union call gets only the first scope's collection;
                    // for scopes [A, B] the result is unionCollections(unionCollections(null, a),
                    // b).
                    Collection result = null;
                    int currentIndex = 0;
                    int j = scopes.length;

                    while (currentIndex < j) {
                        KotlinTypeDelegate scope = scopes[currentIndex];

                        Collection contributed =
                                scope.getContributedVariables(name, location);

                        Collection collected =
                                AppHelpers.unionCollections(result, contributed);

                        result = collected;

                        currentIndex = currentIndex + 1;
                    }

                    Collection finalResult = result;
                    // Null here means the last union step returned null; substituting EmptySet
                    // keeps this path from returning null.
                    if (finalResult == null) {
                        return EmptySet.INSTANCE;
                    }
                    return finalResult;
                }

                // With exactly one scope its collection is passed through as is, skipping the
                // union helper.
                Collection single =
                    scopes[0].getContributedVariables(name, location);

                return single;
            }

            return EmptyList.INSTANCE;
        }

        @Override
        public StateHolder4 getContributedClassifier(MethodName name, NoLookupLocation location) {
            name.getClass();
            location.getClass();

            KotlinTypeDelegate[] scopes = this.scopes;

            // Holds the first expect classifier seen; it is returned only if no scope supplies a
            // non-expect one, and stays null when every scope returns null.
            StateHolder4 result = null;

            // Returns the first classifier that is not an expect declaration; otherwise the first one found
            for (KotlinTypeDelegate scope : scopes) {

                StateHolder4 currentContributed = scope.getContributedClassifier(name, location);

                // Null results are skipped. Any result that is not a ParameterizedClassifier is
                // accepted at once. Only ParameterizedClassifier results are checked for isExpect,
                // through an ExpectableDescriptor cast.
                if (currentContributed == null) {
                    continue;
                } else if (!(currentContributed instanceof ParameterizedClassifier)) {
                    return currentContributed;
                } else if (((ExpectableDescriptor) currentContributed).isExpect()) {
                    if (result == null) {
                        result = currentContributed;
                    }
                } else {
                    return currentContributed;
                }
            }

            StateHolder4 finalResult = result;
            return finalResult;
        }

        @Override
        public Collection getContributedFunctions(DescriptorKindFilter kindFilter, UnaryFunction nameFilter) {
            // Only kindFilter is null-checked; nameFilter is forwarded to each scope without a
            // check.
            kindFilter.getClass();

            KotlinTypeDelegate[] scopes = this.scopes;

            int size = scopes.length;

            // Same zero, one and many handling as getContributedVariables, applied to the
            // functions matched by the two filters.
            if (size != 0) {
                if (size != 1) {
                    Collection result = null;
                    int instanceCompositeKey = 0;
                    int instanceExplicitCompositeKey = scopes.length;
                    int limit = instanceExplicitCompositeKey;

                    int index = instanceCompositeKey;

                    while (index < limit) {
                        KotlinTypeDelegate mvs = scopes[index];

                        Collection contributed = mvs.getContributedFunctions(kindFilter, nameFilter);

                        Collection merged =
                                (Collection) AppHelpers.unionCollections(result, contributed);

                        result = (Collection) merged;

                        index = index + 1;
                    }

                    Collection finalCollection = result;
                    if (finalCollection == null) {
                        return EmptySet.INSTANCE;
                    }

                    return finalCollection;
                }

                Collection finalCollection =
                    scopes[0].getContributedFunctions(kindFilter, nameFilter);

                return finalCollection;
            }

            return EmptyList.INSTANCE;
        }

    @Override
    public Set getClassifierNames() {
            KotlinTypeDelegate[] scopes = this.scopes;

            // LinkedHashSet keeps names in the order first seen across scopes and drops
            // duplicates, so a name offered by two scopes appears once.
            Set initial = new LinkedHashSet();

            for (KotlinTypeDelegate scope : scopes) {
                CollectionsKt.addAll(initial, (Iterable) scope.getClassifierNames());
            }

            return initial;
        }

    @Override
    public Set getFunctionNames() {
                    KotlinTypeDelegate[] scopes = this.scopes;

                    // Unlike the other name queries, this hands the whole scopes array, wrapped as
                    // an Iterable, to SelectionLayoutHelper.flattenToSet and returns that set.
                    Set flatten = SelectionLayoutHelper.flattenToSet(
                            ArraysKt.asIterable(scopes));
                    return flatten;
    }

    @Override
    public Set getVariableNames() {
            KotlinTypeDelegate[] scopes = this.scopes;

            // Built like getClassifierNames: variable names from every scope, in insertion order,
            // with duplicates removed.
            Set initial = new LinkedHashSet();

            for (KotlinTypeDelegate scope : scopes) {
                CollectionsKt.addAll(initial, (Iterable) scope.getVariableNames());
            }

            return initial;
        }

    @Override
    public Collection getSyntheticProperties(MethodName name, NoLookupLocation location) {
            name.getClass();
            location.getClass();

            KotlinTypeDelegate[] arr = this.scopes;

            int length = arr.length;

            // Zero scopes give EmptyList, one scope gives its own result, and several give the
            // unionCollections fold, with EmptySet when the fold ends null.
            if (length != 0) {
                if (length != 1) {
                    Collection collection = null;

                    int i = 0;
                    int n = arr.length;

                    while (i < n) {
                        KotlinTypeDelegate component = arr[i];

                        Collection contributed = component.getSyntheticProperties(name, location);

                        Collection merged =
                                (Collection) AppHelpers.unionCollections((Collection) collection, contributed);

                        collection = merged;

                        i = i + 1;
                    }

                    Collection result;

                    if (collection == null) {
                        result = EmptySet.INSTANCE;
                    } else {
                        result = collection;
                    }

                    return result;
                } 
                    KotlinTypeDelegate component = arr[0];
                    Collection result = component.getSyntheticProperties(name, location);
                    return result;
            }

            return EmptyList.INSTANCE;
        }

    @Override
    public String toString() {
        return debugName;
    }

}
