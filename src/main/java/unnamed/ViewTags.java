/*
 * Holds one shared KeyRegistry and reads a view's tag under a fixed key, returning it only when it
 * is a TaggedState.
 */
package unnamed;

import android.view.View;

public abstract class ViewTags {
    public static final KeyRegistry sharedState;

    static {
        // Reading this static field makes sure ScatterDefaults is initialized before sharedState
        // is built.
        long[] emptyGroup = ScatterDefaults.emptyGroup;
        sharedState = new KeyRegistry();
    }

    public static final TaggedState getTag(View view) {
        Object tag = view.getTag(2131361876);
        if (tag instanceof TaggedState) {
            return (TaggedState) tag;
        } else {
            return null;
        }
    }
}
