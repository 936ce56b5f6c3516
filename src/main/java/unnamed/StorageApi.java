/*
 * A storage contract with string-keyed store, fetch, lookup, delete and query operations, each
 * taking a Continuation, plus accessors for a primary and a secondary CameraState.
 */
package unnamed;

public abstract class StorageApi {

    public abstract Object store(String p0, String p1, kotlin.coroutines.Continuation p2);

    public abstract Object fetch(String p0, kotlin.coroutines.Continuation p1);

    public abstract Object lookup(String p0, kotlin.coroutines.Continuation p1);

    public abstract Object delete(String p0, kotlin.coroutines.Continuation p1);

    public abstract CameraState primaryState();

    public abstract CameraState secondaryState();

    public abstract Object query(String p0, kotlin.coroutines.Continuation p1);
}
