/*
 * Holds one shared DefaultIndicator instance in INSTANCE.
 */
package unnamed;

public final class DefaultIndicator extends ComposeUtils4 {

    public static final DefaultIndicator INSTANCE = new DefaultIndicator();
}
