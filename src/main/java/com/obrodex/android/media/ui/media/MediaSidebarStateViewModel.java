/*
 * Keeps a single visibility flag for a media sidebar and exposes it read-only through isVisible.
 * show, hide and toggle each update the flag with a compare-and-set loop, so concurrent callers do
 * not lose an update. A toggle that races with another change rereads the value and flips the
 * newer one.
 */
package com.obrodex.android.media.ui.media;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;


public final class MediaSidebarStateViewModel extends ViewModel implements SidebarController {
    public final MutableStateFlow visibleState;
    public final StateFlow visibleFlow;

    public MediaSidebarStateViewModel() {
        // The sidebar starts hidden.
        Boolean value = false;
        this.visibleState = StateFlowKt.MutableStateFlow(value);
        this.visibleFlow = FlowKt.asStateFlow(visibleState);
    }

    // Each update retries until the compare-and-set succeeds
    @Override
    public final void show() {
        MutableStateFlow state;
        Object o;
        do {
            state = visibleState;
            // The value read here serves only as the expected value; the value written is always
            // true.
            o = state.getValue();
            ((Boolean)o).getClass();
        } while(!state.compareAndSet(o, true));
    }

    @Override
    public final void toggle() {
        MutableStateFlow state;
        Object value;
        do {
            state = visibleState;
            value = state.getValue();
        } while(!state.compareAndSet(value, !(Boolean)value));
    }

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

    @Override
    public final StateFlow isVisible() {
        return visibleFlow;
    }
}
