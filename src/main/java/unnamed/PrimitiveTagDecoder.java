/*
 * Decodes a single JSON primitive held in primitive, exposing it as the one element at index 0 and
 * as the current object.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;

public final class PrimitiveTagDecoder extends TaggedDecoder {
   public JsonValue primitive;

   public PrimitiveTagDecoder(Json format, String name) {
      super(format, name);
   }

   @Override
   public final JsonValue currentElement(String tag) {
      tag.getClass();
      // This is an identity comparison: only a string that is the same instance as this literal
      // matches, and any other tag raises an error.
      if (tag == "primitive") {
         return this.primitive;
      } else {
         ThrowHelpers.error("This input can only handle primitives with 'primitive' tag");
         return null;
      }
   }

   @Override
   public final int decodeElementIndex(SerialDescriptor descriptor) {
      descriptor.getClass();
      return 0;
   }

   @Override
   public final JsonValue currentObject() {
      return this.primitive;
   }
}
