/*
 * Holds a tag and five loosely typed slots whose meaning depends on the caller. The Bluetooth path
 * stores a GATT connection in source, the service it finds in offsets and the characteristic in
 * config. The redraw path treats cache as a message handler.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;


import java.lang.invoke.VarHandle;
import java.text.Bidi;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MultiModeHolder {
    public final int $tag;
    public Object cache;
    public Object config;
    public Object offsets;
    public Object source;
    public Object target;

    public MultiModeHolder(int tag) {
        $tag = tag;
    }





    /**
     * Drops queued messages with this code from the handler in cache, which must already hold a
     * MessageHandler.
     */
    public void cancelPendingRedraw() {
        ((MessageHandler)this.cache).removeMessages(17);
    }

    /**
     * Resolves a service and one of its characteristics from UUID strings. A malformed string
     * throws from UUID.fromString before any slot changes.
     */
    public void connectCharacteristic(final String serviceUuid, final String characteristicUuid) {
        UUID serviceId;
        if (serviceUuid == null) {
            serviceId = null;
        }
        else {
            serviceId = UUID.fromString(serviceUuid);
        }
        UUID characteristicId;
        if (characteristicUuid == null) {
            characteristicId = null;
        }
        else {
            characteristicId = UUID.fromString(characteristicUuid);
        }
        // The service is looked up again only when a service id and a GATT connection are present.
        // Otherwise offsets keeps whatever service it held before.
        if (serviceId != null) {
            final BluetoothGatt bluetoothGatt = (BluetoothGatt)this.source;
            if (bluetoothGatt != null) {
                this.offsets = bluetoothGatt.getService(serviceId);
            }
        }
        final BluetoothGattService bluetoothGattService = (BluetoothGattService)this.offsets;
        // The characteristic is looked up on the service stored in offsets, which may be from an
        // earlier call. If no service is stored or the id is null, config is left unchanged.
        if (bluetoothGattService != null && characteristicId != null) {
            this.config = bluetoothGattService.getCharacteristic(characteristicId);
        }
    }











}
