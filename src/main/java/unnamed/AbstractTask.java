/*
 * Base task type whose subclasses supply the work through execute().
 */
package unnamed;

public abstract class AbstractTask implements ScopedLauncher, LayoutDirectionProvider {
    public abstract void execute();
}
