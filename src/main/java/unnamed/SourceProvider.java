/*
 * Extends FunctionHandle with getSource, which returns an ExecutorHolder2.
 */
package unnamed;

public interface SourceProvider
    extends FunctionHandle
{

    public abstract ExecutorHolder2 getSource();
}
