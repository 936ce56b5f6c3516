/*
 * Lookups on protobuf extendable messages that return null instead of a value when the extension
 * is absent. Both methods null-check their receiver and descriptor first.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;

public abstract class ProtoExtensionsKt {
   public static final Object getExtensionOrNull(GeneratedMessageLite.ExtendableMessage $this$getExtensionOrNull, ExtensionDescriptorInfo descriptor) {
      // Both arguments are dereferenced so that a null receiver or descriptor throws
      // NullPointerException immediately.
      $this$getExtensionOrNull.getClass();
      descriptor.getClass();
      return $this$getExtensionOrNull.hasExtension(descriptor) ? $this$getExtensionOrNull.getExtension(descriptor) : null;
   }

   public static final Object getRepeatedExtensionOrNull(GeneratedMessageLite.ExtendableMessage $this$getRepeatedExtensionOrNull, ExtensionDescriptorInfo descriptor, int index) {
      $this$getRepeatedExtensionOrNull.getClass();
      descriptor.getClass();
      // The index is compared with the current count first. With count 2, index 2 returns null,
      // while index 1 fetches the second element.
      return index < $this$getRepeatedExtensionOrNull.getExtensionCount(descriptor) ? $this$getRepeatedExtensionOrNull.getExtension(descriptor, index) : null;
   }
}
