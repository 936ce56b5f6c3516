/*
 * Holds one shared boolean, false at start, in visibleFlow and exposes it read-only through
 * visible and isVisible(). show, hide and toggle each change it with a compare-and-set retry loop,
 * so concurrent calls from different threads each take effect in turn.
 */
package com.obrodex.android.chat.ui;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ChatSidebarStateViewModel extends ViewModel {
    public final MutableStateFlow<Boolean> visibleFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final StateFlow<Boolean> visible = FlowKt.asStateFlow(this.visibleFlow);

    /**
     * Sets visibility to true whatever the current value is; the loop repeats until compareAndSet accepts the
     * value just read.
     */
    public final void show() {
        // retry until the compare-and-set succeeds
        while (true) {
            MutableStateFlow<Boolean> mutableStateFlow = this.visibleFlow;
            Boolean value = mutableStateFlow.getValue();
            if (mutableStateFlow.compareAndSet(value, Boolean.TRUE)) {
                return;
            }
        }
    }

    /**
     * Same loop as show, forcing the value to false.
     */
    public final void hide() {
        while (true) {
            MutableStateFlow<Boolean> mutableStateFlow = this.visibleFlow;
            Boolean value = mutableStateFlow.getValue();
            if (mutableStateFlow.compareAndSet(value, Boolean.FALSE)) {
                return;
            }
        }
    }

    /**
     * Negates the value it just read; if another caller changes it first, compareAndSet fails and
     * the loop re-reads. For example, it reads false, another thread sets true, so the set fails,
     * then it reads true and writes false.
     */
    public final void toggle() {
        MutableStateFlow<Boolean> mutableStateFlow;
        Boolean value;
        do {
            mutableStateFlow = this.visibleFlow;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, Boolean.valueOf(!value)));
    }

    public final StateFlow<Boolean> isVisible() {
        return this.visible;
    }
}
