/*
 * Kotlin one-argument callback that rejects a null auth code and passes it to authManager's
 * onAuthCodeReceived, returning Unit; authManager must be set before invoke runs.
 */
package com.obrodex.android.cloud.manager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AuthCodeCallback implements Function1<String, Unit> {
    public AuthenticationManager authManager;

    @Override
    public final Unit invoke(String authCode) {
        authCode.getClass();
        AuthenticationManager authenticationManager = this.authManager;
        authenticationManager.onAuthCodeReceived(authCode);
        return Unit.INSTANCE;
    }
}
