/*
 * Builds one shared map-entry size calculator when the class loads. Its entry metadata holds the
 * STRING and MESSAGE wire types and the message's default instance.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.WireFormat$FieldType;

import java.lang.invoke.VarHandle;

public abstract class MapEntryLiteDefaults {
    public static final MapEntrySizeCalculator defaultEntry;

    static {
        WireFormat$FieldType string = WireFormat$FieldType.STRING;
        WireFormat$FieldType message = WireFormat$FieldType.MESSAGE;
        MessageDefaults defaultInstance = MessageDefaults.defaultInstance();
        MapEntrySizeCalculator mapEntrySizeCalculator = new MapEntrySizeCalculator();
        TaggedHolder holder = new TaggedHolder(5);
        holder.slotC = string;
        holder.slotA = message;
        holder.slotB = defaultInstance;
        // The two fences order the publication: the holder's three slots are stored before the
        // holder is attached, and the calculator is fully set before the static field refers to
        // it.
        VarHandle.storeStoreFence();
        mapEntrySizeCalculator.mapEntryInfo = holder;
        VarHandle.storeStoreFence();
        defaultEntry = mapEntrySizeCalculator;
    }
}
