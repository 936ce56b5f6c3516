/*
 * Holds two static stores, each built by createLazyHolder from its own ModelSupplier with selector
 * 15 when the class initialises.
 */
package unnamed;

public abstract class DefaultLazyHolder {

   public static final SharedFlowHolder primaryStore = MediaCodecUtils.createLazyHolder(new ModelSupplier(15));
   public static final SharedFlowHolder secondaryStore = MediaCodecUtils.createLazyHolder(new ModelSupplier(15));

}
