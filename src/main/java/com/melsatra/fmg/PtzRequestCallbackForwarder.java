/*
 * Callback adapter that forwards each request response, together with its stored flag and argument
 * pair, to FmgCommDelegate.handleRequestResponse; set the fields before a response arrives.
 */
package com.melsatra.fmg;

import android.util.Pair;

import com.melsatra.fmg.fmgparser.ptz.PtzDataPacket;

public final class PtzRequestCallbackForwarder implements FmgCommDelegate.IRequestCallback {
    public boolean flag;
    public Pair callbackArgs;
    public FmgCommDelegate delegate;

    @Override
    public final void onRequestCallback(long requestId, PtzDataPacket packet) {
        FmgCommDelegate.handleRequestResponse(this.delegate, this.flag, this.callbackArgs, requestId, packet);
    }
}
