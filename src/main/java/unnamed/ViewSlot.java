package unnamed;

import android.view.ViewGroup;

/**
 * Holds two view groups together with two flags and two integer values.
 */
public final class ViewSlot {
    /**
     * All fields are public and mutable, and nothing here checks their values.
     */
    public ViewGroup container;
    public ViewGroup overlay;
    public boolean attached;
    public int index;
    public boolean dirty;
    public int depth;
}
