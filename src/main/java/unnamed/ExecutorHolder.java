package unnamed;

/**
 * Static shared instances, each built once during class initialization through k60.r.
 */
public abstract class ExecutorHolder {
    public static final sx0 workerPool = k60.r(new DefaultValueProvider(4));
    public static final sx0 defaultScheduler = k60.r(LazyProvider.INSTANCE);
}
