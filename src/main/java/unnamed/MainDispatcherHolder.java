/*
 * Chooses the DelayProvider exposed as MAIN_DISPATCHER once, at class load. It uses
 * DefaultDelay.INSTANCE unless the system property kotlinx.coroutines.main.delay enables the main
 * dispatcher and MainDispatcherLoader supplies a non-null one.
 */
package unnamed;

public abstract class MainDispatcherHolder {
    public static final DelayProvider MAIN_DISPATCHER;

    static {
        int cpuCount = CpuCount.AVAILABLE;

        DelayProvider fromLoader;
        String property = null;
        try {
            // A SecurityException is swallowed, so a blocked read is treated like an absent
            // property.
            property = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException unused) {
        }

        // The main dispatcher is used only when the property is set to true.
        boolean useDefault;
        if (property != null) {
            // Boolean.parseBoolean ignores case, so "TRUE" also selects the main dispatcher, while
            // any other text keeps the default.
            useDefault = !Boolean.parseBoolean(property);
        } else {
            useDefault = true;
        }

        if (useDefault) {
            fromLoader = DefaultDelay.INSTANCE;
        } else {
            DispatcherRegistry dispatcherRegistry = DispatcherRegistry.INSTANCE;
            HandlerDispatcher mainDispatcher = MainDispatcherLoader.mainDispatcher;
            fromLoader = mainDispatcher;
            HandlerDispatcher immediate = mainDispatcher != null ? mainDispatcher.immediate : null;
            if (fromLoader == null) {
                fromLoader = DefaultDelay.INSTANCE;
            }
        }
        MAIN_DISPATCHER = fromLoader;
    }
}
