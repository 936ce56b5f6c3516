/*
 * Holds one shared holder, created at class load by createLazyHolder from ViewModelFactory(1).
 */
package unnamed;

public abstract class SchedulerHolder {
    public static final SharedFlowHolder defaultDispatcher = MediaCodecUtils.createLazyHolder(new ViewModelFactory(1));
}
