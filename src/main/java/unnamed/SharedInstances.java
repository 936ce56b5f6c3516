/*
 * Creates one Registry2 when the class is first loaded and hands that same instance to every
 * caller.
 */
package unnamed;

public abstract class SharedInstances {

    public static final Registry2 sharedInstance;

    public static final Registry2 getSharedInstance() {
        return sharedInstance;
    }

    static {
        // Runs once during class initialization, so all callers share the registry built here.
        final RegistryInitializer initializer = new RegistryInitializer(16);
        sharedInstance = new Registry2(initializer);
    }
}
