package unnamed;

import java.lang.invoke.VarHandle;

/**
 * Holds one shared finder, built once during class initialisation.
 */
public abstract class ClassFinderHolder {
   public static final ChunkDecoder stdlibClassFinder;

   static {
      ChunkDecoder finder = new ChunkDecoder(2);
      finder.label = "StdlibClassFinder";
      // Make the initialised fields visible before the instance is published.
      VarHandle.storeStoreFence();
      stdlibClassFinder = finder;
   }
}
