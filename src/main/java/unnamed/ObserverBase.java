/*
 * Abstract start and stop callbacks for an ObservedTarget, plus a callbackRegistry.
 */
package unnamed;

public abstract class ObserverBase {
    public MultiTypeHolder callbackRegistry;

    public abstract void onStart(ObservedTarget target);

    public abstract void onStop(ObservedTarget target);
}
