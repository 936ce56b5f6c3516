package com.obrodex.android.chat.ui;

import V7.L_2;
import V7.Q_2;
import V7.d0_2;
import V7.f0_2;

import androidx.lifecycle.ViewModel;

import chatsidebar.ChatSidebarState;

/**
 * visibleFlow only ever receives Boolean values in this class, and the cast in toggle depends on
 * that.
 */
public final class ChatSidebarStateViewModel extends ViewModel implements ChatSidebarState {
    public final f0_2 visibleFlow = Q_2.c(Boolean.FALSE);
    public final L_2 visible = new L_2(this.visibleFlow);

    /**
     * Sets visibility to true whatever the current value is; the loop repeats until i accepts the
     * value just read.
     */
    @Override // chatsidebar.ChatSidebarState
    public final void show() {
        // retry until the compare-and-set succeeds
        while (true) {
            f0_2 mutableStateFlow = this.visibleFlow;
            Object value = mutableStateFlow.getValue();
            if (mutableStateFlow.i(value, Boolean.TRUE)) {
                return;
            }
        }
    }

    /**
     * Same retry loop as show, setting false.
     */
    @Override // chatsidebar.ChatSidebarState
    public final void hide() {
        while (true) {
            f0_2 mutableStateFlow = this.visibleFlow;
            Object value = mutableStateFlow.getValue();
            if (mutableStateFlow.i(value, Boolean.FALSE)) {
                return;
            }
        }
    }

    /**
     * The flipped value comes from the value read in the same pass, so a retry flips the fresh
     * value rather than a stale one.
     */
    @Override // chatsidebar.ChatSidebarState
    public final void toggle() {
        f0_2 mutableStateFlow;
        Object value;
        do {
            mutableStateFlow = this.visibleFlow;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.i(value, Boolean.valueOf(!((Boolean) value))));
    }

    @Override // chatsidebar.ChatSidebarState
    public final d0_2 isVisible() {
        return this.visible;
    }
}
