package com.obrodex.android.camera.domain;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlinx.coroutines.flow.b0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.BuildersKt;

public final class BatteryObserver extends BroadcastReceiver {
    public b0 batteryLevel;
    public Flow batteryListener;
    public CoroutineScope scope;

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent != null) {
            int extra = intent.getIntExtra("level", -1);
            int maxLevel = intent.getIntExtra("scale", -1);
            // Level as a percentage of scale, e.g. level 45 with scale 50 gives 90.0.
            float v = (float)extra / (float)maxLevel * 100.0f;
            // Only non-negative levels are published; a missing level extra defaults to -1 and is
            // skipped.
            if (extra >= 0) {
                BuildersKt.launch$default(this.scope, null, null, new BatteryObserver$onReceive$1$1(this, v, null), 3, null);
            }
        }
    }
}
