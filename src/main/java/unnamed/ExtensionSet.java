/*
 * Extension field set for the datastore protobuf runtime, backed by a SmallSortedMap. writeField
 * serializes one value for a field number according to its WireFormat field type. makeImmutable
 * first freezes nested message values and then the map itself, setting the immutable flag last so
 * that a repeated call returns at once. clone, equals and hashCode all work from the fields map,
 * and equality and hashing delegate to it directly.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.WireFormat$FieldType;

import java.lang.invoke.VarHandle;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class ExtensionSet {
    public static final int initialVersion;
    /**
     * Entries sit either in the array-backed entryList or among the overflow entries, and
     * makeImmutable and clone check both parts.
     */
    public SmallSortedMap fields;
    /**
     * Set only at the very end of makeImmutable, so it stays false if that method leaves early
     * through ThrowHelpers.illegalState.
     */
    public boolean immutable;

    static {
        initialVersion = 0;
        SmallSortedMap createEmpty = SmallSortedMap.createEmpty();
        ExtensionSet extensionSet = new ExtensionSet();
        extensionSet.fields = createEmpty;
        // The second call returns immediately because the first has already set immutable.
        extensionSet.makeImmutable();
        extensionSet.makeImmutable();
        // Orders the stores above before any later store.
        VarHandle.storeStoreFence();
    }

    public static void writeField(androidx.datastore.preferences.protobuf.l output, WireFormat$FieldType fieldType, int fieldNumber, Object value) {
        // Groups get two tags around the body: wire type 3 opens the group and 4 closes it, which
        // are the protobuf start-group and end-group types.
        if (fieldType == WireFormat$FieldType.GROUP) {
            ProtoMessage message = (ProtoMessage) value;
            output.x(fieldNumber, 3);
            ((androidx.datastore.preferences.protobuf.n) message).m(output);
            output.x(fieldNumber, 4);
            return;
        }
        // Every other type writes one tag using that type's own wire type, followed by the value
        // below.
        output.x(fieldNumber, fieldType.getWireType());
        switch (fieldType) {
            case DOUBLE:
                // Raw bits keep NaN payloads as they are instead of collapsing them to one
                // canonical NaN; FLOAT below does the same at 32 bits.
                output.q(Double.doubleToRawLongBits(((Double) value).doubleValue()));
                return;
            case FLOAT:
                output.o(Float.floatToRawIntBits(((Float) value).floatValue()));
                return;
            case INT64:
                output.B(((Long) value).longValue());
                return;
            case UINT64:
                output.B(((Long) value).longValue());
                return;
            case INT32:
                output.s(((Integer) value).intValue());
                return;
            case FIXED64:
                output.q(((Long) value).longValue());
                return;
            case FIXED32:
                output.o(((Integer) value).intValue());
                return;
            case BOOL:
                // Booleans go out as a single byte, 1 for true and 0 for false.
                output.i((byte) (((Boolean) value).booleanValue() ? 1 : 0));
                return;
            case GROUP:
                ProtoMessage groupMessage = (ProtoMessage) value;
                ((androidx.datastore.preferences.protobuf.n) groupMessage).m(output);
                return;
            case MESSAGE:
                output.u((ProtoMessage) value);
                return;
            case STRING:
                // A string may already be held as a ByteString, which is passed to m; otherwise
                // the Java String goes to w.
                if (value instanceof ByteString) {
                    output.m((ByteString) value);
                    return;
                } else {
                    output.w((String) value);
                    return;
                }
            case BYTES:
                if (value instanceof ByteString) {
                    output.m((ByteString) value);
                    return;
                }
                // A value that is not a ByteString must be a byte array here, or the cast throws
                // ClassCastException; its length is passed along with the bytes.
                byte[] bytes = (byte[]) value;
                output.k(bytes.length, bytes);
                return;
            case UINT32:
                output.z(((Integer) value).intValue());
                return;
            case SFIXED32:
                output.o(((Integer) value).intValue());
                return;
            case SFIXED64:
                output.q(((Long) value).longValue());
                return;
            case SINT32:
                // ZigZag encoding
                int intValue = ((Integer) value).intValue();
                // The arithmetic shift gives all ones for negatives, so -1 becomes (-1) ^ (-2) = 1
                // and 1 becomes 0 ^ 2 = 2, which keeps small magnitudes of either sign as small
                // unsigned values.
                output.z((intValue >> 31) ^ (intValue << 1));
                return;
            case SINT64:
                // ZigZag encoding
                long longValue = ((Long) value).longValue();
                // Same mapping at 64 bits: -2 becomes (-1) ^ (-4) = 3.
                output.B((longValue >> 63) ^ (longValue << 1));
                return;
            case ENUM:
                output.s(((Integer) value).intValue());
                return;
            default:
                return;
        }
    }

    public final void makeImmutable() {
        Map unmodifiableMap;
        SmallSortedMap smallSortedMap = this.fields;
        // Once the flag is set, repeat calls do nothing.
        if (this.immutable) {
            return;
        }
        int size = smallSortedMap.entryList.size();
        for (int i = 0; i < size; i++) {
            Map.Entry entryAt = smallSortedMap.getEntryAt(i);
            // Only values of type n have nested state to freeze here; other values are left alone.
            if (entryAt.getValue() instanceof androidx.datastore.preferences.protobuf.n) {
                androidx.datastore.preferences.protobuf.n message = (androidx.datastore.preferences.protobuf.n) entryAt.getValue();
                // The getClass calls act as null checks, throwing NullPointerException before the
                // registry is used.
                message.getClass();
                SchemaRegistry schemaRegistry = SchemaRegistry.INSTANCE;
                schemaRegistry.getClass();
                // The schema is looked up by the message's runtime class.
                schemaRegistry.getSchema(message.getClass()).makeImmutable(message);
                message.h();
            }
        }
        // While the map is still mutable, any entry at all, array-backed or overflow, ends in
        // ThrowHelpers.illegalState and a return, so only an empty map reaches the freeze step; a
        // null key throws NullPointerException first.
        if (!smallSortedMap.isImmutable) {
            if (smallSortedMap.entryList.size() > 0) {
                smallSortedMap.getEntryAt(0).getKey().getClass();
                ThrowHelpers.illegalState();
                return;
            }
            Iterator it = smallSortedMap.getOverflowEntries().iterator();
            if (it.hasNext()) {
                ((Map.Entry) it.next()).getKey().getClass();
                ThrowHelpers.illegalState();
                return;
            }
        }
        if (!smallSortedMap.isImmutable) {
            // Empty maps are swapped for the shared EMPTY_MAP and non-empty ones become
            // unmodifiable views, for both the ascending and descending overflow maps.
            if (smallSortedMap.overflowMap.isEmpty()) {
                unmodifiableMap = Collections.EMPTY_MAP;
            } else {
                unmodifiableMap = Collections.unmodifiableMap(smallSortedMap.overflowMap);
            }
            smallSortedMap.overflowMap = unmodifiableMap;
            smallSortedMap.descendingOverflowMap = smallSortedMap.descendingOverflowMap.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(smallSortedMap.descendingOverflowMap);
            smallSortedMap.isImmutable = true;
        }
        this.immutable = true;
    }

    /**
     * An empty set clones to a new empty instance, and no entries are copied. With an entry, a
     * null key throws NullPointerException. Otherwise ThrowHelpers.illegalState runs and null is returned.
     */
    @Override
    public final Object clone() {
        ExtensionSet extensionSet = new ExtensionSet();
        extensionSet.fields = SmallSortedMap.createEmpty();
        SmallSortedMap smallSortedMap = this.fields;
        // The array part is checked before the overflow part.
        if (smallSortedMap.entryList.size() <= 0) {
            Iterator it = smallSortedMap.getOverflowEntries().iterator();
            if (!it.hasNext()) {
                return extensionSet;
            }
            Map.Entry entry = (Map.Entry) it.next();
            if (entry.getKey() == null) {
                entry.getValue();
                throw null;
            }
            ThrowHelpers.illegalState();
            return null;
        }
        Map.Entry entryAt = smallSortedMap.getEntryAt(0);
        if (entryAt.getKey() == null) {
            entryAt.getValue();
            throw null;
        }
        ThrowHelpers.illegalState();
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExtensionSet)) {
            return false;
        }
        // Any ExtensionSet with an equal fields map counts as equal, whatever its immutable flag.
        return this.fields.equals(((ExtensionSet) obj).fields);
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, since both use only the fields map.
        return this.fields.hashCode();
    }
}
