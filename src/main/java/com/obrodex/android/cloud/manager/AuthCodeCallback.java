package com.obrodex.android.cloud.manager;

import unnamed.AtomicHelper;
import unnamed.UnaryFunction;
import kotlin.Unit;

public final class AuthCodeCallback implements UnaryFunction {
    public AuthenticationManager authManager;

    @Override
    public final Object invoke(Object obj) {
        final String str = (String) obj;
        // Throws NullPointerException on a null code before anything is launched.
        str.getClass();
        AuthenticationManager authenticationManager = this.authManager;
        // Returns at once; the code is handled later on the manager's scope.
        AtomicHelper.launch(authenticationManager.scope, null, null, new AuthenticationManager$authCodeReceivedCallback$1(authenticationManager, str, null), 3);
        return Unit.INSTANCE;
    }
}
