/*
 * Turns battery broadcasts into a stream of whole percentages. onReceive reads the level and scale
 * extras, computes the percentage and, when a level is present, launches a coroutine in the given
 * scope that passes the value to BatteryLevelEmitterKt. Collectors read batteryListener, the
 * read-only view of batteryLevel.
 */
package com.obrodex.android.camera.domain;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class BatteryReceiver extends BroadcastReceiver {
    public MutableStateFlow<Integer> batteryLevel;
    public kotlinx.coroutines.flow.StateFlow<Integer> batteryListener;
    public CoroutineScope scope;

    public BatteryReceiver(CoroutineScope scope) {
        this.scope = scope;
        // -1 means no reading yet; collectors see it until the first broadcast with a level is
        // handled.
        this.batteryLevel = StateFlowKt.MutableStateFlow(-1);
        this.batteryListener = FlowKt.asStateFlow(this.batteryLevel);
    }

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
                // v is captured by the lambda, and onReceive returns before the value is
                // published.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> BatteryLevelEmitterKt.invoke(this, v, c));
            }
        }
    }
}
