/*
 * Holds one static shared holder created through createLazyHolder with ModelSupplier(1).
 */
package unnamed;

public abstract class SharedStateHolder {
    public static final SharedFlowHolder sharedState = GlobalSettingsSheet4.createLazyHolder(new ModelSupplier(1));
}
