/*
 * Clears focus on the login form when a key event's code passes the v83.a check, then sets the
 * view model's focused field to None.
 */
package com.obrodex.android.cloud.ui.login;

import android.view.KeyEvent;

import unnamed.fa2;
import unnamed.fx1;
import unnamed.q42;
import unnamed.v83;
import unnamed.w83;

public final class DismissFocusOnKeyHandlerCopy implements fa2 {
    public q42 focusRequester;
    public CloudLoginViewModel viewModel;

    @Override
    public final Object invoke(Object p1) {
        KeyEvent event = ((w83) p1).a;
        // A null event throws here, before any focus or state changes; every key returns false.
        event.getClass();
        if (v83.a(fx1.d(event.getKeyCode()), v83.a)) {
            q42.a(this.focusRequester);
            viewModel.setFocusedField(CloudLoginViewModel.FocusedField.None);
        }
        return Boolean.FALSE;
    }
}
