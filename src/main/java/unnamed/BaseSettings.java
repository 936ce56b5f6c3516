/*
 * Abstract base combining BinderStub with ClientCallbackService, with a zero default mode.
 */
package unnamed;

public abstract class BaseSettings extends BinderStub implements ClientCallbackService {
    public static final int DEFAULT_MODE = 0;
}
