/*
 * Holds the default protobuf map entry for a map whose keys are strings and whose values are
 * Attribute messages, tied to the upload descriptor.
 */
package unnamed;

import com.obrodex.android.cloud.protobuf.BmdCloudApiFileV1Types$Attribute;
import com.google.protobuf.MapEntry;
import com.google.protobuf.WireFormat;

public abstract class AttributeMapEntries {
    /**
     * newDefaultInstance pairs the entry descriptor with a STRING key defaulting to "" and a
     * MESSAGE value defaulting to Attribute's default instance; protobuf uses this prototype to
     * parse and build each entry of the map.
     */
    public static final MapEntry ATTRIBUTE_ENTRY = MapEntry.newDefaultInstance(
                                                                               com.obrodex.android.cloud.protobuf.BmdCloudApiFileV1UploadOuterClass.attributeMapEntryDescriptor,
                                                                               WireFormat.FieldType.STRING, "",
                                                                               WireFormat.FieldType.MESSAGE,
                                                                               BmdCloudApiFileV1Types$Attribute.getDefaultInstance());
}
