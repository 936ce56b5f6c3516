/*
 * Finds the ViewTreeOwner for the current composition, preferring one provided through
 * VIEW_TREE_OWNER_KEY. Otherwise it starts from the View taken from the composition and walks up
 * through the parents. It returns the first ViewTreeOwner stored under the
 * view_tree_saved_state_registry_owner tag, or null when the chain ends. Each branch runs inside
 * its own start and end group with a distinct key.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

public abstract class ViewTreeOwners {
    public static final SharedFlowHolder VIEW_TREE_OWNER_KEY = AtomicHelper.createLazyHolder(new CompositionLocalDefaults(9));

    public static final ViewTreeOwner findViewTreeOwner(ComposeContext composer) {
        ViewTreeOwner viewTreeOwner;
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        ViewTreeOwner provided = (ViewTreeOwner) composerImpl.consume(VIEW_TREE_OWNER_KEY);
        if (provided != null) {
            composerImpl.startGroup(950834231);
            composerImpl.endGroup(false);
            return provided;
        }
        composerImpl.startGroup(950836184);
        View view = (View) composerImpl.consume(androidx.compose.ui.platform.g.f);
        // getClass throws if the composition supplies no View, so the loop's null check only stops
        // the walk once the parents run out.
        view.getClass();
        while (true) {
            if (view == null) {
                viewTreeOwner = null;
                break;
            }
            Object tag = view.getTag(R.id.view_tree_saved_state_registry_owner);
            // A tag of any other type is ignored and the walk continues upward.
            if (tag instanceof ViewTreeOwner) {
                viewTreeOwner = (ViewTreeOwner) tag;
            } else {
                viewTreeOwner = null;
            }
            if (viewTreeOwner != null) {
                break;
            }
            ViewParent parent = ViewHierarchy.parentOf(view);
            // A parent that is not a View ends the walk with no owner found.
            if (parent instanceof View) {
                view = (View) parent;
            } else {
                view = null;
            }
        }
        composerImpl.endGroup(false);
        return viewTreeOwner;
    }
}
