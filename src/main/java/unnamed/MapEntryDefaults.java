/*
 * Shared default MapEntry prototype for a protobuf map with string keys and string values, built
 * from the map entry descriptor in CloudProtoDescriptors.
 */
package unnamed;

import com.obrodex.android.cloud.protobuf.CloudProtoDescriptors;
import com.google.protobuf.MapEntry;
import com.google.protobuf.WireFormat;

public abstract class MapEntryDefaults {
    public static final MapEntry stringMapEntry = MapEntry.newDefaultInstance(
            CloudProtoDescriptors.stringMapEntryDescriptor, WireFormat.FieldType.STRING,
            "", WireFormat.FieldType.STRING, "");
}
