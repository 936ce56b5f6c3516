/*
 * Runs a heap of pending timeouts and dispatches commands by commandId. scheduleTimeout computes
 * each timeout's due time and inserts it into a one-based min-heap, starting a daemon watchdog
 * thread on first use; awaitTimeout gives that thread the next expired entry and signals a wait
 * with null. The instance overrides pick their action from commandId: closing BLE, scanning,
 * advertising or camera Wi-Fi links, or loading a configuration from a path. serializeBundle and
 * resolveNode are standalone helpers.
 */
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

// Members of OneDriverCommand2 that nothing calls, moved here unchanged; this file stays out of the build.
abstract class OneDriverCommand2Uncalled {
    public static PooledObject awaitTimeout() throws InterruptedException {
        TimeoutHeap pool = PooledObject.pool;
        // Slot 1 is the heap root, the timeout due soonest.
        PooledObject node = ((PooledObject[]) pool.items)[1];
        if (node == null) {
            long startNanos = System.nanoTime();
            PooledObject.poolAvailable.await(PooledObject.KEEP_ALIVE_MILLIS, TimeUnit.MILLISECONDS);
            // A null return tells the caller to check again: either a timeout arrived during the
            // wait or the wait ended early. Only a full keep-alive period with the heap still
            // empty returns initialObject.
            if (((PooledObject[]) pool.items)[1] != null || System.nanoTime() - startNanos < PooledObject.KEEP_ALIVE_NANOS) {
                return null;
            }
            return PooledObject.initialObject;
        }
        long startNanos2 = System.nanoTime();
        // With lastUsedNanos 3 ms ahead of now, waitNanos is 3,000,000, so the thread sleeps that
        // long and returns null instead of the node.
        long waitNanos = node.lastUsedNanos - startNanos2;
        if (waitNanos > 0) {
            PooledObject.poolAvailable.await(waitNanos, TimeUnit.NANOSECONDS);
            return null;
        } else {
            // An already-due root leaves the heap before being handed back, so it fires once.
            pool.remove(node);
            node.useCount = 2;
            return node;
        }
    }

    public static byte[] serializeBundle(ImmutableList items, long value) {
        // The mapped list goes under key "c" and the long under "d" in one outer bundle.
        ArrayList transformedItems = ComposeHelpers2.mapToArrayList(items, new BundleMapper(1));
        Bundle outerBundle = new Bundle();
        outerBundle.putParcelableArrayList("c", transformedItems);
        outerBundle.putLong("d", value);
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(outerBundle);
        byte[] array = parcel.marshall();
        // The bytes are already in array, so the parcel can go back to its pool.
        parcel.recycle();
        return array;
    }

    public static NotNullType resolveNode(Unwrapped node, boolean allowLocal) {
        // Throws NullPointerException when node is null.
        node.getClass();
        if (node instanceof NotNullType) {
            return (NotNullType) node;
        }
        node.getConstructor();

        boolean canResolve;
        // Only type-parameter types or captured types can qualify; any other non-NotNullType
        // yields null.
        if (!(node.getConstructor().getDescriptor() instanceof TypeParameter) && !(node instanceof CapturedType)) {
            canResolve = false;
        } else {
            TypeDescriptor descriptor = node.getConstructor().getDescriptor();
            TypeVariableDescriptor typeParam;
            if (descriptor instanceof TypeVariableDescriptor) {
                typeParam = (TypeVariableDescriptor) descriptor;
            } else {
                typeParam = null;
            }
            canResolve = true;
            // A type variable whose requiresCheck is false is accepted outright. Otherwise, with
            // allowLocal and a type-parameter descriptor the answer comes from NullabilityChecks,
            // and in all other cases the type qualifies only when it does not match the default
            // supertype.
            if (typeParam == null || typeParam.requiresCheck) {
                canResolve = allowLocal && node.getConstructor().getDescriptor() instanceof TypeParameter
                        ? NullabilityChecks.isResolvable(node)
                        : !TypeChecks.matches(TypeDefaults.DEFAULTS.getSupertype(), AppUtils3.toSimpleType(node), TypeMatchers.DEFAULT);
            }
        }

        if (canResolve) {
            if (node instanceof FlexibleType) {
                FlexibleType flexType = (FlexibleType) node;
                Intrinsics.areEqual(flexType.lowerBound.getConstructor(), flexType.upperBound.getConstructor());
            }
            // Wraps the non-nullable form of the simple type, keeping the allowLocal flag.
            return new NotNullType(AppUtils3.toSimpleType(node).withNullability(false), allowLocal);
        }
        return null;
    }


    public static final ShaderCallbackAdapter SHADER_ADAPTER_23 = new ShaderCallbackAdapter(23);
    public static final ShaderCallbackAdapter SHADER_ADAPTER_24 = new ShaderCallbackAdapter(24);
    public static final OneDriverCommand2 COMMAND_1 = new OneDriverCommand2(1);
    public static final OneDriverCommand2 COMMAND_2 = new OneDriverCommand2(2);
    public static final OneDriverCommand2 COMMAND_3 = new OneDriverCommand2(3);
    public static final LowLatencyDecoderSelector SELECTOR_11 = new LowLatencyDecoderSelector(11);
    public static final OneDriverCommand2 COMMAND_5 = new OneDriverCommand2(5);
    @Override
    public long adjustTimeout(long j) {
        return j;
    }
    @Override
    public void applyState(MenuBuilder menu, boolean isEnabled) {
    }
    @Override
    public FrameSource2 create(Context context, CameraFrameRequest request) {
        context.getClass();
        request.getClass();
        // The frame source gets the current window's bounds together with the display density.
        WindowManager wm = context.getSystemService(WindowManager.class);
        float density = context.getResources().getDisplayMetrics().density;
        return new FrameSource2(Objects.requireNonNull(wm.getCurrentWindowMetrics().getBounds()), density);
    }
    @Override
    public TypeParameter getDefaultRoute(JavaTypeVariableTypeParameter route) {
        route.getClass();
        return null;
    }
    /**
     * Command 10 returns 0, commands 11 and 12 return null, and every other id returns the result
     * of closeCameraWifi.
     */
    @Override
    public Object exeCmd(OneDriver driver) {
        switch (this.commandId) {
            case 10:
                driver.closeBle();
                TypedHolder callback = TimeoutDefaults.defaultConfig.connections;
                if (callback != null) {
                    // Holding the holder's lock while iterating and then clearing keeps others
                    // that lock it from touching the map between those two steps.
                    synchronized (callback) {
                        for (Map.Entry entry : (Set<Map.Entry>) ((BleLruHashMap) callback.first).entrySet()) {
                            ((com.clj.fastble.bluetooth.c) entry.getValue()).d();
                        }
                        ((BleLruHashMap) callback.first).clear();
                    }
                }
                return 0;
            case 11:
                BleSettings defaultImpls = TimeoutDefaults.defaultConfig;
                BleScanHolder.INSTANCE.stop();
                return null;
            case 12:
                ObjectHolder adapterPair = TimeoutDefaults.defaultConfig.advertiserHolder;
                BluetoothLeAdvertiser advertiser = (BluetoothLeAdvertiser) adapterPair.primary;
                // Stopping needs both the advertiser and its session; clearing secondary
                // afterwards makes a repeated command a no-op.
                if (advertiser != null) {
                    AdvertisingSession callback2 = (AdvertisingSession) adapterPair.secondary;
                    if (callback2 != null) {
                        advertiser.stopAdvertising((AdvertisingCallback) callback2.callback);
                        adapterPair.secondary = null;
                    }
                }
                return null;
            default:
                return driver.closeCameraWifi();
        }
    }
    @Override
    public ConfigNode resolve(String configPath, NestedScrollHelper mergedConfig) {
        switch (this.commandId) {
            case 18:
                // Id 18 passes the path string as is; every other id wraps it in a File.
                return com.typesafe.config.impl.s.g(configPath, mergedConfig);
            default:
                return com.typesafe.config.impl.s.f(new File(configPath), mergedConfig);
        }
    }
    @Override
    public boolean isEnabled(MenuBuilder menu) {
        return false;
    }

    public static final void scheduleTimeout(PooledObject timeout) {
        TimeoutHeap pool = PooledObject.pool;
        // The first call creates initialObject and starts the watchdog thread, which is a daemon
        // so it does not keep the process alive.
        if (PooledObject.initialObject == null) {
            PooledObject.initialObject = new PooledObject();
            Thread watchdogThread = new WatchdogThread("Okio Watchdog");
            watchdogThread.setDaemon(true);
            watchdogThread.start();
        }
        long now = System.nanoTime();
        long timeoutNanos = timeout.timeoutNanos;
        boolean hasDeadline = timeout.hasDeadline;
        if (timeoutNanos != 0 && hasDeadline) {
            // With a 5 s timeout and a deadline 2 s away, min(5 s, 2 s) + now sets the due time 2
            // s from now.
            timeout.lastUsedNanos = Math.min(timeoutNanos, timeout.deadlineNanoTime() - now) + now;
        } else if (timeoutNanos != 0) {
            timeout.lastUsedNanos = now + timeoutNanos;
        } else if (hasDeadline) {
            timeout.lastUsedNanos = timeout.deadlineNanoTime();
        } else {
            // A timeout with neither a duration nor a deadline must not be scheduled.
            throw new AssertionError();
        }
        TimeoutHeap pool2 = PooledObject.pool;
        int index = pool2.size + 1;
        pool2.size = index;
        PooledObject[] items = (PooledObject[]) pool2.items;
        int length = items.length;
        // The array doubles once the next index reaches its length, e.g. 8 slots grow to 16 when
        // index 8 is needed.
        if (index == length) {
            PooledObject[] temp = new PooledObject[length * 2];
            ArraysKt.copyInto(items, temp, 0, 0, length);
            pool2.items = temp;
        }
        pool2.siftUp(index, timeout);
        // Only a new root shortens the watchdog's current wait, so only then is it woken.
        if (timeout.slotIndex == 1) {
            PooledObject.poolAvailable.signal();
        }
    }
}
