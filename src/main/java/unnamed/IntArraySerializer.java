/*
 * A kotlinx.serialization serializer for UIntArrayCollection, which is backed by an int array.
 * IntListBuilder serves as the growable buffer during decoding. Encoding writes the first size
 * entries as inline int elements. Decoding appends each int at the builder's position.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import kotlinx.serialization.KSerializer;

public final class IntArraySerializer extends PrimitiveArraySerializer {
   public static final IntArraySerializer INSTANCE = new IntArraySerializer(IntElementSerializer.INSTANCE);

   public IntArraySerializer(KSerializer primitiveSerializer) {
      super(primitiveSerializer);
   }

   @Override
   public final int getSize(Object value) {
      return ((UIntArrayCollection) value).storage.length;
   }

   @Override
   public final void readElement(Decoder3 decoder, int index, Object builder) {
      IntListBuilder listBuilder = (IntListBuilder) builder;
      int value = decoder.decodeInlineElement(descriptor, index).decodeInt();
      // Grows first, because position can already equal storage.length after toBuilder.
      ArrayBuilder.ensureCapacityDefault(listBuilder);
      listBuilder.storage[listBuilder.position++] = value;
   }

   @Override
   public final Object toBuilder(Object value) {
      int[] storage = ((UIntArrayCollection) value).storage;
      IntListBuilder builder = new IntListBuilder();
      builder.storage = storage;
      // Setting position to the full length makes decoded values append after the existing ones
      // instead of overwriting them.
      builder.position = storage.length;
      builder.ensureCapacity(10);
      return builder;
   }

   @Override
   public final Object empty() {
      int[] storage = new int[0];
      UIntArrayCollection result = new UIntArrayCollection();
      result.storage = storage;
      VarHandle.storeStoreFence();
      return result;
   }

   @Override
   public final void writeContent(ElementEncoder encoder, Object content, int size) {
      int[] storage = ((UIntArrayCollection) content).storage;

      // Only the first size entries are written; a size above storage.length throws
      // ArrayIndexOutOfBoundsException.
      for (int index = 0; index < size; ++index) {
         encoder.encodeInlineElement(descriptor, index).encodeInt(storage[index]);
      }

   }
}
