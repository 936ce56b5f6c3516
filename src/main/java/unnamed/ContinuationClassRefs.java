/*
 * Holds one shared PathNode built from the coroutine Continuation class name.
 */
package unnamed;

public abstract class ContinuationClassRefs {

    public static final PathNode continuationName = new PathNode("kotlin.coroutines.experimental.Continuation");
}
