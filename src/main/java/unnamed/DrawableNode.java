/*
 * Base for drawable items that report themselves to one optional callback. notifyCallback passes
 * the node to whatever getCallback returns, so a subclass can override where the callback comes
 * from; a null callback means nothing happens.
 */
package unnamed;

public abstract class DrawableNode {
    public UnaryFunction callback;

    public abstract void draw(DrawTarget target);

    public UnaryFunction getCallback() {
        return this.callback;
    }

    public final void notifyCallback() {
        UnaryFunction callback = getCallback();
        if (callback != null) {
            callback.invoke(this);
        }
    }

    public void setCallback(UnaryFunction unaryFunction) {
        this.callback = unaryFunction;
    }
}
