/*
 * Marker singleton whose presence alone carries meaning: getFormat, getExtras and getType throw
 * IllegalStateException, getResolution is the one member returning a computed value, and toString
 * gives a fixed label.
 */
package unnamed;

import java.util.Map;

public final class EnhancedTypeDescriptor implements CameraCaptureSpec {
  public static final EnhancedTypeDescriptor INSTANCE = new EnhancedTypeDescriptor();

  @Override
  public final FormatDescriptor getFormat() {
    throw new IllegalStateException(
        "No methods should be called on this descriptor. Only its presence matters");
  }

  @Override
  public final Map getExtras() {
    throw new IllegalStateException(
        "No methods should be called on this descriptor. Only its presence matters");
  }

  @Override
  public final PathNode getResolution() {
      ClassDescriptorBase descriptor = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.d(this);
      // Yields null when the lookup finds no descriptor or an empty one, otherwise the result of
      // the second helper call.
      if (descriptor != null && !EmptyValue.isEmpty(descriptor)) {
          return kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.c(descriptor);
      }
      else {
          return null;
      }
  }

  @Override
  public final ItemType getType() {
    throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters");
  }

  @Override
  public final String toString() {
    return "[EnhancedType]";
  }
}
