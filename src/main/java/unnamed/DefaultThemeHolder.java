/*
 * Holds the shared default text style, created lazily from the ThemeDefaults factory.
 */
package unnamed;

public abstract class DefaultThemeHolder {
    public static final SharedFlowHolder defaultTextStyle = MediaCodecUtils.createLazyHolder(ThemeDefaults.defaultTextStyleFactory);
}
