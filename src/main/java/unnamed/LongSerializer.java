/*
 * kotlinx.serialization serializer for Long. The shared instance decodes with decodeLong and boxes
 * the result, and encodes any Number through longValue, so an Integer is widened rather than
 * rejected. Its descriptor is a PrimitiveDescriptor named kotlin.Long.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class LongSerializer implements KSerializer {
  public static final LongSerializer instance = new LongSerializer();
  public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Long", DataSlot.SLOT_7);

  @Override
  public final Object deserialize(Decoder decoder) {
    return Long.valueOf(decoder.decodeLong());
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object obj) {
    encoder.encodeLong(((Number) obj).longValue());
  }
}
