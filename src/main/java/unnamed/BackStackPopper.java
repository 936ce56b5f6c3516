/*
 * Decides whether a pop on the fragment manager proceeds, delegating to the manager's M with popId
 * and the constant 1.
 */
package unnamed;

import java.util.ArrayList;

public final class BackStackPopper implements ListMatcher {
    public androidx.fragment.app.q fragmentManager;
    public int popId;

    @Override
    public final boolean matches(ArrayList operations, ArrayList listOfMarkers) {
        int inclusive = this.popId;
        androidx.fragment.app.q manager = this.fragmentManager;
        androidx.fragment.app.m currentFragment;
        // Refuses only when all three hold: a current fragment x exists, popId is negative, and
        // its child manager's L() returns true.
        if ((currentFragment = manager.x) != null && inclusive < 0
                && currentFragment.getChildFragmentManager().L()) {
            return false;
        }
        return manager.M(operations, listOfMarkers, inclusive, 1);
    }
}
