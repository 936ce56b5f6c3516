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
    /**
     * Returns null when the caller should check again, the sentinel initialObject after a full
     * idle keep-alive period, or a node that is due.
     */
    public static PooledObject awaitTimeout() throws InterruptedException {
        TimeoutHeap pool = PooledObject.pool;
        PooledObject node = ((PooledObject[]) pool.items)[1];
        if (node == null) {
            long startNanos = System.nanoTime();
            PooledObject.poolAvailable.await(PooledObject.KEEP_ALIVE_MILLIS, TimeUnit.MILLISECONDS);
            // If something arrived, or the wait ended early, null is returned rather than the
            // sentinel.
            if (((PooledObject[]) pool.items)[1] != null || System.nanoTime() - startNanos < PooledObject.KEEP_ALIVE_NANOS) {
                return null;
            }
            return PooledObject.initialObject;
        }
        long startNanos2 = System.nanoTime();
        // If the head is not yet due, wait until it is due and then return null so the caller
        // rechecks.
        long waitNanos = node.lastUsedNanos - startNanos2;
        if (waitNanos > 0) {
            PooledObject.poolAvailable.await(waitNanos, TimeUnit.NANOSECONDS);
            return null;
        } else {
            // A due node is taken out of the heap before it is returned.
            pool.remove(node);
            node.useCount = 2;
            return node;
        }
    }

    /**
     * Items are stored under "c" and the value under "d", so a reader must use the same keys.
     */
    public static byte[] serializeBundle(ImmutableList items, long value) {
        ArrayList transformedItems = ComposeHelpers2.mapToArrayList(items, new BundleMapper(1));
        Bundle outerBundle = new Bundle();
        outerBundle.putParcelableArrayList("c", transformedItems);
        outerBundle.putLong("d", value);
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(outerBundle);
        // The parcel is recycled only after marshall has copied its bytes out.
        byte[] array = parcel.marshall();
        parcel.recycle();
        return array;
    }

    public static NotNullType resolveNode(Unwrapped node, boolean allowLocal) {
        // This throws NullPointerException for a null node.
        node.getClass();
        // A node that is already not-null is returned as is.
        if (node instanceof NotNullType) {
            return (NotNullType) node;
        }
        node.getConstructor();

        boolean canResolve;
        // Only type parameters and captured types can be resolved; every other node yields null.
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
            // The result is the node's simple type made non-nullable.
            return new NotNullType(AppUtils3.toSimpleType(node).withNullability(false), allowLocal);
        }
        return null;
    }

}
