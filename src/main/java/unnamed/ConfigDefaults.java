/*
 * Builds one shared RenderConfig when the class loads. It uses empty int arrays, zero numbers,
 * false flags and empty lists. It adds a coroutine scope on an empty context, so any caller can
 * start from a fully populated default.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.collections.CollectionsKt;

public abstract class ConfigDefaults {
   public static final RenderConfig DEFAULT_CONFIG;

   static {
      // One zero-length array serves every array argument below, including those of the
      // CameraValueHelper.
      int[] empty = new int[0];
      ConfigSpec spec = new ConfigSpec();
      spec.values = CollectionsKt.emptyList();
      // Ensures spec.values is written before spec is passed into the published config.
      VarHandle.storeStoreFence();
      DEFAULT_CONFIG = new RenderConfig(
         empty,
         empty,
         0.0F,
         spec,
         0.0F,
         false,
         false,
         false,
         new CameraValueHelper(10, empty, empty),
         new MultiTypeHolder(new ComposerHost(), 13),
         ComposeComponent.create(1.0F, 1.0F),
         0,
         EmptyList.INSTANCE,
         0L,
         0,
         0,
         0,
         0,
         0,
         MediaCodecUtils.createCoroutineScope(EmptyCoroutineContext.INSTANCE)
      );
   }
}
