/*
 * Builds the main-thread coroutine dispatcher once, during class initialization. It takes the
 * first MainDispatcherProvider from a fixed provider list. If one exists and the main Looper is
 * available, it wraps an async Handler on that Looper in a LooperDispatcher stored in
 * MAIN_DISPATCHER. Otherwise it reports the problem through ThrowHelpers.error.
 */
package unnamed;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class MainDispatcherLoader {

    public static final LooperDispatcher MAIN_DISPATCHER;

    static {
        Object obj;
        String s;
        Iterator iterator;
        LooperDispatcher dispatcher = null;
        int cpuCount = CpuCount.count;
        obj = null;

        s = null;

        // A SecurityException while reading the property is ignored and leaves s null.
        try {
            s = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException ex) {
        }

        if (s != null) {
            // The parsed value is discarded, so the property has no effect on the steps below.
            Boolean.parseBoolean(s);
        }

        try {
            // The provider list always holds exactly one new MainDispatcherProvider; a failure
            // while building it becomes a ServiceConfigurationError.
            iterator = Arrays.asList(new MainDispatcherProvider[]{new MainDispatcherProvider()}).iterator();
        } catch (Throwable ex) {
            throw new ServiceConfigurationError(ex.getMessage(), ex);
        }

        // take the first loaded provider; the others are only touched
        iterator = kotlin.sequences.a.S(kotlin.sequences.a.F(iterator)).iterator();
        if (iterator.hasNext()) {
            obj = iterator.next();
            if (iterator.hasNext()) {
                ((MainDispatcherProvider)obj).getClass();
                do {
                    ((MainDispatcherProvider)iterator.next()).getClass();
                } while (iterator.hasNext());
            }
        }

        if ((MainDispatcherProvider)obj != null) {
            final Looper instance = Looper.getMainLooper();
            if (instance != null) {
                dispatcher = new LooperDispatcher(FrameDispatch.createAsyncHandler(instance));
            }
            else ThrowHelpers.error("The main looper is not available");
        }
        else {
            ThrowHelpers.error("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        }
        MAIN_DISPATCHER = dispatcher;
    }
}
