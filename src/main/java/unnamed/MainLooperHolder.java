/*
 * Creates a single shared instance during static initialization, pairing a new
 * ArrangementLayout(3) with the main looper.
 */
package unnamed;

import android.os.Looper;

import java.lang.invoke.VarHandle;

public final class MainLooperHolder {
    public static final MainLooperHolder INSTANCE;
    public ArrangementLayout dispatcher;
    public Looper mainLooper;

    static {
        ArrangementLayout arrangementLayout = new ArrangementLayout(3);
        Looper mainLooper = Looper.getMainLooper();
        MainLooperHolder mainLooperHolder = new MainLooperHolder();
        mainLooperHolder.dispatcher = arrangementLayout;
        mainLooperHolder.mainLooper = mainLooper;
        // The fence orders the field writes before INSTANCE is published.
        VarHandle.storeStoreFence();
        INSTANCE = mainLooperHolder;
    }
}
