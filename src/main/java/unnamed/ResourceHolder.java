package unnamed;

public abstract class ResourceHolder {
    /**
     * It is built once when the class is initialized and shared by every reader.
     */
    public static final SharedFlowHolder defaultValue = MediaCodecUtils.createLazyHolder(new CompositionLocalDefaults(6));
}
