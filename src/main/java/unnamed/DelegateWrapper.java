/*
 * Gives subclasses a toString that forwards to delegate().
 */
package unnamed;

public abstract class DelegateWrapper
{
    public abstract Object delegate();

    @Override
    public String toString() {
        return delegate().toString();
    }
}
