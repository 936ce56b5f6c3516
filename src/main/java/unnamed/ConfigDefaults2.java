package unnamed;

/**
 * ConfigDefaults2 holds a shared default Style instance.
 */
public final class ConfigDefaults2 {
    /**
     * This instance is built once at class load and shared by every caller.
     */
    public static final Style DEFAULT_SPEC = new Style(27);
}
