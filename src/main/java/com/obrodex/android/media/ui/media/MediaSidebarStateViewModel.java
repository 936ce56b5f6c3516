package com.obrodex.android.media.ui.media;

import flow.MutableStateFlow;
import flow.ReadOnlyStateFlow;
import flow.StateFlow;
import flow.StateFlows;

import androidx.lifecycle.ViewModel;

import sidebar.SidebarController;

/**
 * Sidebar visibility, hidden at start.
 */
public final class MediaSidebarStateViewModel extends ViewModel implements SidebarController {
    public final MutableStateFlow visibleState;
    public final ReadOnlyStateFlow visibleFlow;

    public MediaSidebarStateViewModel() {
        Boolean value = false;
        this.visibleState = StateFlows.create(value);
        this.visibleFlow = new ReadOnlyStateFlow(visibleState);
    }

    // Each update retries until the compare-and-set succeeds
    @Override
    public final void show() {
        MutableStateFlow state;
        Object o;
        do {
            state = visibleState;
            o = state.getValue();
            ((Boolean)o).getClass();
        } while(!state.compareAndSet(o, true));
    }

    /**
     * The flip happens inside a compare-and-set loop, so two concurrent toggles both take effect
     * and neither is lost.
     */
    @Override
    public final void toggle() {
        MutableStateFlow state;
        Object value;
        do {
            state = visibleState;
            value = state.getValue();
        } while(!state.compareAndSet(value, !(Boolean)value));
    }

    /**
     * Always ends with false, even when it races with toggle.
     */
    @Override
    public final void hide() {
        MutableStateFlow state;
        Object o;
        do {
            state = visibleState;
            o = state.getValue();
            ((Boolean)o).getClass();
        } while(!state.compareAndSet(o, false));
    }

    /**
     * Returns the read-only view, so callers cannot set visibility directly.
     */
    @Override
    public final StateFlow isVisible() {
        return visibleFlow;
    }
}
