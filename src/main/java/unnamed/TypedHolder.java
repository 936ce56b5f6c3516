/*
 * Holds two untyped slots tagged by an integer kind that the constructors set. The kind-15
 * constructor puts a new list in first and the given value in second. getItems, addParameter and
 * getTargetClass cast those slots to ArrayList and Class, so they fail if another constructor
 * filled the slots with other types.
 */
package unnamed;

import android.animation.Animator;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Looper;
import android.text.TextPaint;
import android.view.animation.Animation;

import com.melsatra.sdkcamera.camera.callback.IScanBleListener;

import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.types.model.ArgumentList;
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TypedHolder {
    public final int kind;
    public Object first;
    public Object second;

    /**
     * Both animation constructors use kind 1: an Animator goes in second and an Animation in
     * first, so the null slot tells them apart.
     */
    public TypedHolder(Animator animator) {
        this.kind = 1;
        this.first = null;
        this.second = animator;
    }

    public TypedHolder(Animation animation) {
        this.kind = 1;
        this.first = animation;
        this.second = null;
    }

    /**
     * Leaves first and second null.
     */
    public TypedHolder(int i) {
        this.kind = i;
    }

    public TypedHolder(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    public TypedHolder(Object obj) {
        this.kind = 15;
        this.second = obj;
        this.first = new ArrayList();
    }

    public List getItems() {
        return (ArrayList) this.first;
    }

    public Class getTargetClass() {
        return (Class) second;
    }

    /**
     * Appends one "name=value" string, e.g. "w=3" for name w and value 3.
     */
    public void addParameter(Object value, String name) {
        ((ArrayList) this.first).add(name + "=" + value);
    }
}
