/*
 * Serializes int arrays on top of a shared array-serializer base. Encoding writes each element by
 * index. Decoding fills an IntArrayBuilder one element at a time and grows its buffer before each
 * append.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class IntArraySerializer2 extends ArraySerializerBase {
   public static final IntArraySerializer2 INSTANCE = new IntArraySerializer2(IntElementSerializer.INSTANCE);

   public IntArraySerializer2(KSerializer primitiveSerializer) {
      super(primitiveSerializer);
   }

   @Override
   public final int collectionSize(Object collection) {
      int[] array = (int[])collection;
      return array.length;
   }

   @Override
   public final void readElement(Decoder3 decoder, int index, Object builder) {
      IntArrayBuilder intBuilder = (IntArrayBuilder)builder;
      int element = decoder.decodeIntElement(this.descriptor, index);
      // Grows the buffer if needed before the write, because position may already equal the buffer
      // length.
      ArrayBuilder.ensureDefaultCapacity(intBuilder);
      intBuilder.buffer[intBuilder.position++] = element;
   }

   @Override
   public final Object toBuilder(Object value) {
      int[] array = (int[])value;
      IntArrayBuilder intBuilder = new IntArrayBuilder();
      // The builder takes the input array itself, not a copy, and sets position to its end, so it
      // starts out holding every existing element.
      intBuilder.buffer = array;
      intBuilder.position = array.length;
      intBuilder.ensureCapacity(10);
      return intBuilder;
   }

   @Override
   public final Object empty() {
      return new int[0];
   }

   @Override
   public final void writeContent(ElementEncoder encoder, Object content, int size) {
      int[] arr = (int[])content;

      for (int i = 0; i < size; i++) {
         encoder.encodeIntElement(i, arr[i], this.descriptor);
      }
   }
}
