/*
 * Registers a repeated INT32 extension with field number 18000 on the Kotlin metadata
 * ProtoBuf$Class message, read as Integer values, with no message default or enum map.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Class;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat$FieldType;

public abstract class ClassProtoExtensions {
    public static final ExtensionDescriptorInfo classExtension = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoBuf$Class.getDefaultInstance(), null, null, 18000, WireFormat$FieldType.INT32, false, Integer.class);
}
