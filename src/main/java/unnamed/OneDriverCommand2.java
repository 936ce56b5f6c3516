package unnamed;

import android.bluetooth.le.BluetoothLeAdvertiser;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.view.WindowManager;

import com.melsatra.onecamera.OneDriver;
import com.clj.fastble.utils.BleLruHashMap;
import com.google.common.collect.ImmutableList;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The behavior of exeCmd and resolve depends on commandId. The shared constants use ids 1, 2, 3
 * and 5.
 */
public final class OneDriverCommand2 implements TypeParameterResolver, ContextKey, FrameSourceFactory, MenuCallback, TimeoutAdjuster, CameraCommand2, Constants2, KeyedResolver, ConfigSource, VariantOption {
    public static final ShaderCallbackAdapter SHADER_ADAPTER_23 = new ShaderCallbackAdapter(23);
    public static final ShaderCallbackAdapter SHADER_ADAPTER_24 = new ShaderCallbackAdapter(24);
    public static final OneDriverCommand2 COMMAND_1 = new OneDriverCommand2(1);
    public static final OneDriverCommand2 COMMAND_2 = new OneDriverCommand2(2);
    public static final OneDriverCommand2 COMMAND_3 = new OneDriverCommand2(3);
    public static final LowLatencyDecoderSelector SELECTOR_11 = new LowLatencyDecoderSelector(11);
    public static final OneDriverCommand2 COMMAND_5 = new OneDriverCommand2(5);
    public final int commandId;

    public OneDriverCommand2(int cmdId) {
        this.commandId = cmdId;
    }

    /**
     * The watchdog thread is started lazily on the first call. As a daemon thread, it does not
     * keep the process alive.
     */
    public static final void scheduleTimeout(PooledObject timeout) {
        TimeoutHeap pool = PooledObject.pool;
        if (PooledObject.initialObject == null) {
            PooledObject.initialObject = new PooledObject();
            Thread watchdogThread = new WatchdogThread("Okio Watchdog");
            watchdogThread.setDaemon(true);
            watchdogThread.start();
        }
        long now = System.nanoTime();
        long timeoutNanos = timeout.timeoutNanos;
        boolean hasDeadline = timeout.hasDeadline;
        // With both a timeout and a deadline, the earlier one wins. For example, a 5 s timeout
        // with a deadline in 3 s fires at now + 3 s.
        if (timeoutNanos != 0 && hasDeadline) {
            timeout.lastUsedNanos = Math.min(timeoutNanos, timeout.deadlineNanoTime() - now) + now;
        } else if (timeoutNanos != 0) {
            timeout.lastUsedNanos = now + timeoutNanos;
        } else if (hasDeadline) {
            timeout.lastUsedNanos = timeout.deadlineNanoTime();
        } else {
            // A timeout with neither a duration nor a deadline must never be scheduled.
            throw new AssertionError();
        }
        TimeoutHeap pool2 = PooledObject.pool;
        // The heap is 1-based: slot 0 stays empty and slot 1 holds the earliest entry.
        int index = pool2.size + 1;
        pool2.size = index;
        PooledObject[] items = (PooledObject[]) pool2.items;
        int length = items.length;
        // The array doubles once the new index reaches its length.
        if (index == length) {
            PooledObject[] temp = new PooledObject[length * 2];
            ArraysKt.copyInto(items, 0, temp, 0, 14);
            pool2.items = temp;
        }
        pool2.siftUp(index, timeout);
        // When the new entry becomes the earliest, the waiting thread is woken so it can shorten
        // its wait.
        if (timeout.slotIndex == 1) {
            PooledObject.poolAvailable.signal();
        }
    }

    @Override
    public long adjustTimeout(long j) {
        return j;
    }

    @Override
    public void applyState(MenuBuilder menu, boolean isEnabled) {
    }

    @Override
    public FrameSource2 create(Context context, CameraFrameRequest request) {
        // Both calls throw NullPointerException for null arguments.
        context.getClass();
        request.getClass();
        WindowManager wm = context.getSystemService(WindowManager.class);
        float density = context.getResources().getDisplayMetrics().density;
        // The frame source uses the current window bounds and the display density.
        return new FrameSource2(Objects.requireNonNull(wm.getCurrentWindowMetrics().getBounds()), density);
    }

    @Override
    public TypeParameter getDefaultRoute(JavaTypeVariableTypeParameter route) {
        route.getClass();
        return null;
    }

    @Override
    public Object exeCmd(OneDriver driver) {
        switch (this.commandId) {
            // Every cached connection is processed and the map is cleared while holding its lock,
            // so other users of the lock never see a partly cleared map.
            case 10:
                driver.closeBle();
                TypedHolder callback = TimeoutDefaults.defaultConfig.connections;
                if (callback != null) {
                    synchronized (callback) {
                        for (Map.Entry entry : (Set<Map.Entry>) ((BleLruHashMap) callback.first).entrySet()) {
                            ((com.clj.fastble.bluetooth.c) entry.getValue()).d();
                        }
                        ((BleLruHashMap) callback.first).clear();
                    }
                }
                // Id 10 returns 0, unlike ids 11 and 12, which return null.
                return 0;
            case 11:
                BleSettings defaultImpls = TimeoutDefaults.defaultConfig;
                BleScanHolder.INSTANCE.stop();
                return null;
            case 12:
                ObjectHolder adapterPair = TimeoutDefaults.defaultConfig.advertiserHolder;
                BluetoothLeAdvertiser advertiser = (BluetoothLeAdvertiser) adapterPair.primary;
                if (advertiser != null) {
                    AdvertisingSession callback2 = (AdvertisingSession) adapterPair.secondary;
                    if (callback2 != null) {
                        advertiser.stopAdvertising((AdvertisingCallback) callback2.callback);
                        // The session is cleared after stopping, so a repeated call does nothing.
                        adapterPair.secondary = null;
                    }
                }
                return null;
            default:
                // Every other id, including 1, 2, 3 and 5, closes the camera Wi-Fi.
                return driver.closeCameraWifi();
        }
    }

    @Override
    public ConfigNode resolve(String configPath, NestedScrollHelper mergedConfig) {
        // Id 18 passes the path string to g; every other id wraps it in a File first.
        switch (this.commandId) {
            case 18:
                return com.typesafe.config.impl.s.g(configPath, mergedConfig);
            default:
                return com.typesafe.config.impl.s.f(new File(configPath), mergedConfig);
        }
    }

    @Override
    public boolean isEnabled(MenuBuilder menu) {
        // This always reports the menu as disabled.
        return false;
    }
}
