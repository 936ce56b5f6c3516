/*
 * Decodes tagged binary values from a ByteCursor. readValue reads the payload for a one-byte type
 * marker and recurses for nested objects, keyed maps and arrays, while readString supplies the
 * keys and string values. Map and list capacities are capped by the bytes left in the cursor
 * before allocation, and values that decode to null are left out of every container.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public final class AmfDeserializer extends CachedSourceBase {

    public long timestamp;
    public long[] eventTimes;
    public long[] eventValues;

    public static Serializable readValue(ByteCursor bb, int marker) {
        switch (marker) {
            case 0:
                // Eight bytes are read as a long and reinterpreted as a double.
                return Double.longBitsToDouble(bb.readLong());
            case 1:
                // Only a byte equal to 1 is true, and any other value is false.
                return bb.readUnsignedByte() == 1;
            case 2:
                return readString(bb);
            case 3:
                HashMap<String, Object> map = new HashMap<>();
                // Key/value pairs repeat until a marker of 9 follows a key, and that last key is
                // read and discarded.
                while (true) {
                    String string = readString(bb);
                    int m = bb.readUnsignedByte();
                    if (m == 9) {
                        break;
                    }
                    Object value = readValue(bb, m);
                    if (value != null) {
                        map.put(string, value);
                    }
                }
                return map;
            case 8:
                return readAssociativeMap(bb);
            case 10:
                int numElements = bb.readInt();
                // The declared count only sizes the list, and the loop still runs numElements
                // times.
                ArrayList<Object> array = new ArrayList<>(initialCapacity(bb, numElements));
                for (int i = 0; i < numElements; i++) {
                    Object element = readValue(bb, bb.readUnsignedByte());
                    if (element != null) {
                        array.add(element);
                    }
                }
                return array;
            case 11:
                // The double is truncated to whole milliseconds, and then the two bytes after it
                // are skipped.
                Date date = new Date((long) Double.longBitsToDouble(bb.readLong()));
                bb.skipBytes(2);
                return date;
            default:
                // Unknown markers yield null, which the container readers drop instead of storing.
                return null;
        }
    }

    public static HashMap readAssociativeMap(ByteCursor bb) {
        int n = bb.readInt();
        HashMap<String, Object> output = new HashMap<>(initialCapacity(bb, n));
        for (int i = 0; i < n; i++) {
            String string = readString(bb);
            int marker = bb.readUnsignedByte();
            Object value = readValue(bb, marker);
            if (value != null) {
                output.put(string, value);
            }
        }
        return output;
    }

    private static int initialCapacity(ByteCursor bb, int count) {
        // Clamps a declared count to the unread byte count and to zero, so a count of 1000 with 40
        // bytes left gives a capacity of 40 and a negative count gives 0.
        int remaining = bb.data.length - bb.position;
        return Math.max(0, Math.min(count, remaining));
    }

    public static String readString(ByteCursor bb) {
        // The length prefix is an unsigned 16-bit value, so a string is at most 65535 bytes.
        int size = bb.readUnsignedShort();
        int start = bb.position;
        bb.skipBytes(size);
        // The bytes are decoded with the platform default charset after the cursor has already
        // moved past them.
        return new String(bb.data, start, size);
    }

    public AmfDeserializer(TrackOutput trackOutput) {
        super(trackOutput);
    }
}
