/*
 * Holds one integer command id, set once by the constructor and read through the public final
 * field; the class has no other state or methods.
 */
package unnamed;

import android.bluetooth.le.BluetoothLeAdvertiser;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.view.WindowManager;

import com.google.common.collect.ImmutableList;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class OneDriverCommand2 {
    public final int commandId;

    public OneDriverCommand2(int cmdId) {
        this.commandId = cmdId;
    }








}
