/*
 * Creates the JVM-specific protobuf extensions on the Kotlin metadata messages for constructors,
 * functions, properties, types, classes and packages. Each one is built once in the static
 * initializer and held in a public constant. Singular extensions carry one value with a default.
 * The two repeated ones carry lists of Property messages. Field numbers are scoped to the message
 * they extend, so 100, 101 and 102 are reused across different extended types without clashing.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Class;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Constructor;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Function;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Package;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Property;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf$JvmMethodSignature;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf$JvmPropertySignature;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat$FieldType;

public abstract class JvmProtoExtensions {
    /**
     * A JvmMethodSignature message on Constructor, field 100.
     */
    public static final ExtensionDescriptorInfo constructorSignature;
    /**
     * A JvmMethodSignature message on Function, field 100.
     */
    public static final ExtensionDescriptorInfo functionSignature;
    /**
     * An int32 on Function, field 101, default 0.
     */
    public static final ExtensionDescriptorInfo functionFlags;
    /**
     * A JvmPropertySignature message on Property, field 100.
     */
    public static final ExtensionDescriptorInfo propertySignature;
    /**
     * An int32 on Property, field 101, default 0.
     */
    public static final ExtensionDescriptorInfo propertyFlags;
    /**
     * A bool on Type, field 101, default false.
     */
    public static final ExtensionDescriptorInfo typeFlag;
    /**
     * An int32 on Class, field 101, default 0.
     */
    public static final ExtensionDescriptorInfo classFlags;
    /**
     * Repeated Property messages on Class, field 102.
     */
    public static final ExtensionDescriptorInfo classProperties;
    /**
     * An int32 on Class, field 103, default 0.
     */
    public static final ExtensionDescriptorInfo classVersion;
    /**
     * An int32 on Class, field 104, default 0.
     */
    public static final ExtensionDescriptorInfo classFlagsExtra;
    /**
     * An int32 on Package, field 101, default 0.
     */
    public static final ExtensionDescriptorInfo packageFlags;
    /**
     * Repeated Property messages on Package, field 102.
     */
    public static final ExtensionDescriptorInfo packageProperties;

    static {
        ProtoBuf$Constructor defaultInstance = ProtoBuf$Constructor.getDefaultInstance();
        JvmProtoBuf$JvmMethodSignature defaultInstance2 = JvmProtoBuf$JvmMethodSignature.getDefaultInstance();
        JvmProtoBuf$JvmMethodSignature defaultInstance3 = JvmProtoBuf$JvmMethodSignature.getDefaultInstance();
        WireFormat$FieldType message = WireFormat$FieldType.MESSAGE;
        // The arguments are, in order: the default instance of the extended message, the value
        // default, the default instance of the value message (null for scalars), the enum lookup
        // (null here), the field number, the wire type and the value class.
        constructorSignature = GeneratedMessageLite.newSingularGeneratedExtension(defaultInstance, defaultInstance2, defaultInstance3, null, 100, message, JvmProtoBuf$JvmMethodSignature.class);
        functionSignature = GeneratedMessageLite.newSingularGeneratedExtension(ProtoBuf$Function.getDefaultInstance(), JvmProtoBuf$JvmMethodSignature.getDefaultInstance(), JvmProtoBuf$JvmMethodSignature.getDefaultInstance(), null, 100, message, JvmProtoBuf$JvmMethodSignature.class);
        ProtoBuf$Function functionDefault = ProtoBuf$Function.getDefaultInstance();
        // One boxed zero serves as the default for every int32 extension below.
        Integer zero = 0;
        WireFormat$FieldType int32 = WireFormat$FieldType.INT32;
        functionFlags = GeneratedMessageLite.newSingularGeneratedExtension(functionDefault, zero, null, null, 101, int32, Integer.class);
        propertySignature = GeneratedMessageLite.newSingularGeneratedExtension(ProtoBuf$Property.getDefaultInstance(), JvmProtoBuf$JvmPropertySignature.getDefaultInstance(), JvmProtoBuf$JvmPropertySignature.getDefaultInstance(), null, 100, message, JvmProtoBuf$JvmPropertySignature.class);
        propertyFlags = GeneratedMessageLite.newSingularGeneratedExtension(ProtoBuf$Property.getDefaultInstance(), zero, null, null, 101, int32, Integer.class);
        typeFlag = GeneratedMessageLite.newSingularGeneratedExtension(ProtoBuf$Type.getDefaultInstance(), Boolean.FALSE, null, null, 101, WireFormat$FieldType.BOOL, Boolean.class);
        classFlags = GeneratedMessageLite.newSingularGeneratedExtension(ProtoBuf$Class.getDefaultInstance(), zero, null, null, 101, int32, Integer.class);
        // A repeated extension takes no value default; false marks the list as not packed.
        classProperties = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoBuf$Class.getDefaultInstance(), ProtoBuf$Property.getDefaultInstance(), null, 102, message, false, ProtoBuf$Property.class);
        classVersion = GeneratedMessageLite.newSingularGeneratedExtension(ProtoBuf$Class.getDefaultInstance(), zero, null, null, 103, int32, Integer.class);
        classFlagsExtra = GeneratedMessageLite.newSingularGeneratedExtension(ProtoBuf$Class.getDefaultInstance(), zero, null, null, 104, int32, Integer.class);
        packageFlags = GeneratedMessageLite.newSingularGeneratedExtension(ProtoBuf$Package.getDefaultInstance(), zero, null, null, 101, int32, Integer.class);
        packageProperties = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoBuf$Package.getDefaultInstance(), ProtoBuf$Property.getDefaultInstance(), null, 102, message, false, ProtoBuf$Property.class);
    }
}
