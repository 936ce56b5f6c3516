/*
 * Sums the encoded size of one map entry as two fields: the key, field 1, typed by
 * TaggedHolder.slotC, and the value, field 2, typed by slotA. Each half starts from
 * CodedOutputStream.e of its field number, counted twice for GROUP, then adds a payload chosen by
 * type: a fixed width for BOOL and the fixed and floating types, a helper's result for the
 * variable integer types, and for bytes, strings and messages a helper's result for the length
 * plus the length itself. The total covers only these two fields, with nothing added for an
 * enclosing tag or length around the entry.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.CodedOutputStream;
import androidx.datastore.preferences.protobuf.WireFormat;
import androidx.datastore.preferences.protobuf.n;

/** Utility class to calculate the number of bytes needed to read/write a map entry. */
public final class MapEntrySizeCalculator {

  public TaggedHolder mapEntryInfo;

  /**
   * key and value must be the boxed or wrapper class their declared types expect, or the casts
   * below throw ClassCastException; a null is generally rejected with NullPointerException when it
   * is unboxed or dereferenced.
   */
  public static int computeMapEntrySize(
      TaggedHolder type, Object key, Object value) {
    // We compute the unrolled map-entry wire payload size on demand by simply adding
    // together the complete (tag + value) sizes for both key and value fields.

    WireFormat.FieldType keyType = (WireFormat.FieldType) type.slotC;
    // Reading this static field may initialize its class; the value itself is not used.
    int initMarker = ProtoStatics.initMarker;
    int keySize = 0;
    // Field number 1 marks the key; the value half below uses field number 2.
    keySize += CodedOutputStream.e(1);
    // For GROUP this first amount is counted twice, giving 2 × e(1) before any payload is added.
    if ((WireFormat.FieldType) type.slotC == WireFormat.FieldType.GROUP) {
      keySize *= 2;
    }
    switch (keyType) {
      case BOOL:
        ((Boolean) key).getClass();
        // The getClass call above only forces the cast and a null check; a boolean always adds
        // exactly one.
        keySize += 1;
        break;
      case ENUM:
        keySize += CodedOutputStream.g(((Integer) key).intValue());
        break;
      case SFIXED32:
      case FIXED32:
        ((Integer) key).getClass();
        // Both 32-bit fixed types and FLOAT add a constant 4 whatever the value; the 64-bit fixed
        // types and DOUBLE below add 8.
        keySize += 4;
        break;
      case FLOAT:
        ((Float) key).getClass();
        keySize += 4;
        break;
      case SFIXED64:
      case FIXED64:
        ((Long) key).getClass();
        keySize += 8;
        break;
      case DOUBLE:
        ((Double) key).getClass();
        keySize += 8;
        break;
      case SINT32:
        int intValue = (Integer) key;
        // Zigzag maps signed to non-negative before sizing: -1 gives (-2)^(-1) = 1, 1 gives 2, -2
        // gives 3, so small negatives stay small.
        keySize += CodedOutputStream.f((intValue << 1) ^ (intValue >> 31));
        break;
      case INT32:
        keySize += CodedOutputStream.g(((Integer) key).intValue());
        break;
      case SINT64:
        long longValue = (Long) key;
        // Same mapping with a 63-bit shift for 64-bit values, e.g. -3L becomes (-6)^(-1) = 5.
        keySize += CodedOutputStream.g((longValue << 1) ^ (longValue >> 63));
        break;
      case INT64:
        keySize += CodedOutputStream.g((Long) key);
        break;
      case UINT32:
        keySize += CodedOutputStream.f((Integer) key);
        break;
      case UINT64:
        keySize += CodedOutputStream.g((Long) key);
        break;
      case BYTES:
        {
          int size;
          // BYTES accepts ByteString or byte[]; anything else throws ClassCastException at the
          // array cast.
          if (key instanceof ByteString) {
            size = ((ByteString) key).size();
          } else {
            size = ((byte[]) key).length;
          }
          // Adds the helper's result for the length plus the raw length, e.g. a 5-byte array adds
          // f(5) + 5.
          keySize += CodedOutputStream.f(size) + size;
          break;
        }
      case STRING:
        // A ByteString key is sized like BYTES; only a String goes through d.
        if (key instanceof ByteString) {
          int size = ((ByteString) key).size();
          keySize += CodedOutputStream.f(size) + size;
        } else {
          keySize += CodedOutputStream.d((String) key);
        }
        break;
      case GROUP:
        // GROUP adds key.a(null) alone, with no length term, unlike MESSAGE below.
        keySize += ((n) key).a(null);
        break;
      case MESSAGE:
        int size = ((n) key).a(null);
        keySize += CodedOutputStream.f(size) + size;
        break;
      default:
        // Reached only for types no case lists; if fail returns, the method yields 0 rather than a
        // partial size.
        ProtoPreconditions.fail("There is no way to get here, but the compiler thinks otherwise.");
        return 0;
    }

    int valueSize = 0;
    // The value half repeats the key logic with field number 2 and slotA's type; its GROUP check
    // doubles only this starting amount.
    valueSize += CodedOutputStream.e(2);
    if ((WireFormat.FieldType) type.slotA == WireFormat.FieldType.GROUP) {
      valueSize *= 2;
    }
    switch ((WireFormat.FieldType) type.slotA) {
      case BOOL:
        ((Boolean) value).getClass();
        valueSize += 1;
        break;
      case ENUM:
        valueSize += CodedOutputStream.g(((Integer) value).intValue());
        break;
      case SFIXED32:
      case FIXED32:
        ((Integer) value).getClass();
        valueSize += 4;
        break;
      case FLOAT:
        ((Float) value).getClass();
        valueSize += 4;
        break;
      case SFIXED64:
      case FIXED64:
        ((Long) value).getClass();
        valueSize += 8;
        break;
      case DOUBLE:
        ((Double) value).getClass();
        valueSize += 8;
        break;
      case SINT32:
        int intValue = (Integer) value;
        valueSize += CodedOutputStream.f((intValue << 1) ^ (intValue >> 31));
        break;
      case INT32:
        valueSize += CodedOutputStream.g(((Integer) value).intValue());
        break;
      case SINT64:
        long longValue = (Long) value;
        valueSize += CodedOutputStream.g((longValue << 1) ^ (longValue >> 63));
        break;
      case INT64:
        valueSize += CodedOutputStream.g((Long) value);
        break;
      case UINT32:
        valueSize += CodedOutputStream.f((Integer) value);
        break;
      case UINT64:
        valueSize += CodedOutputStream.g((Long) value);
        break;
      case BYTES:
        {
          int size;
          if (value instanceof ByteString) {
            size = ((ByteString) value).size();
          } else {
            size = ((byte[]) value).length;
          }
          valueSize += CodedOutputStream.f(size) + size;
          break;
        }
      case STRING:
        if (value instanceof ByteString) {
          int size = ((ByteString) value).size();
          valueSize += CodedOutputStream.f(size) + size;
        } else {
          valueSize += CodedOutputStream.d((String) value);
        }
        break;
      case GROUP:
        valueSize += ((n) value).a(null);
        break;
      case MESSAGE:
        int size = ((n) value).a(null);
        valueSize += CodedOutputStream.f(size) + size;
        break;
      default:
        ProtoPreconditions.fail("There is no way to get here, but the compiler thinks otherwise.");
        return 0;
    }

    return keySize + valueSize;
  }
}
