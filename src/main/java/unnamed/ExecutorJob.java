package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * Holds an executor and a result slot; no logic here.
 */
public final class ExecutorJob extends Checks {
    public ExecutorService executor;
    public Object result;
}
