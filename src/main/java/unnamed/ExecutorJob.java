/*
 * Mutable holder that pairs an ExecutorService with an untyped result value.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import kotlin.jvm.internal.Intrinsics;

public final class ExecutorJob extends Intrinsics {
    public ExecutorService executor;
    public Object result;
}
