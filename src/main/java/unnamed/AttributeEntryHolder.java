/*
 * Holds one shared protobuf MapEntry default built from the attributes entry descriptor. It
 * describes map entries with a string key, default "", and an Attribute message value, default the
 * Attribute default instance.
 */
package unnamed;

import com.obrodex.android.cloud.protobuf.BmdCloudApiFileV1Types$Attribute;
import com.obrodex.android.cloud.protobuf.FileV1TypesDescriptors;
import com.google.protobuf.MapEntry;
import com.google.protobuf.WireFormat;

public abstract class AttributeEntryHolder {
    public static final MapEntry attributeEntry = MapEntry.newDefaultInstance(
            FileV1TypesDescriptors.attributesEntryDescriptor,
            WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE,
            BmdCloudApiFileV1Types$Attribute.getDefaultInstance());
}
