/*
 * A coroutine context element that records which DataStore an updateData call is running for, with
 * a link to the element of the enclosing call. guardNestedUpdate walks from this element out to
 * the outermost one and reports an error when any level holds the same instance. The context
 * methods delegate to the standard default implementations.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class NestedUpdateGuard implements ChainItem {

    public final NestedUpdateGuard parent;
    public final androidx.datastore.core.f dataStore;

    public NestedUpdateGuard(NestedUpdateGuard parent, androidx.datastore.core.f dataStore) {
        this.parent = parent;
        this.dataStore = dataStore;
    }

    @Override
    public final Object fold(Object obj, Function2 function2) {
        return CoroutineContext.Element.DefaultImpls.fold(this, obj, function2);
    }

    @Override
    public final ChainItem get(ContextKey contextKey) {
        return CoroutineContext.Element.DefaultImpls.get(this, contextKey);
    }

    @Override
    public final ContextKey getKey() {
        // Every guard shares this key, so adding a new guard to a context replaces the old one;
        // the parent link is what keeps the outer calls reachable.
        return OneDriverCommand2.guardKey;
    }

    @Override
    public final CoroutineContext minusKey(ContextKey contextKey) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, contextKey);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext scopeContext) {
        return CoroutineContext.DefaultImpls.plus(this, scopeContext);
    }

    public final void guardNestedUpdate(androidx.datastore.core.f dataStore) {
        // Compares by reference, so two distinct instances never trigger the error, even if they
        // are equal.
        if (this.dataStore == dataStore) {
            ErrorUtils.error("Calling updateData inside updateData on the same DataStore instance is not supported\nsince updates made in the parent updateData call will not be visible to the nested\nupdateData call. See https://issuetracker.google.com/issues/241760537 for details.");
            // If the error call returns, this stops the walk after the first match.
            return;
        }
        NestedUpdateGuard nestedUpdateGuard = this.parent;
        // A null parent marks the outermost call and ends the recursion, so its depth equals the
        // nesting depth.
        if (nestedUpdateGuard != null) {
            nestedUpdateGuard.guardNestedUpdate(dataStore);
        }
    }
}
