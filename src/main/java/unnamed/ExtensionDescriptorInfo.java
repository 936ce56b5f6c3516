/*
 * Describes a protobuf-lite extension field. It holds the default instance of the message being
 * extended, the field's default value, the default instance of the field's message type when it is
 * a message field, and the field descriptor. For enum fields it looks up a static valueOf(int) on
 * the enum class once, so enumFromNumber and enumToNumber can convert between wire numbers and
 * enum objects.
 */
package unnamed;

import java.lang.reflect.Method;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat$FieldType;
import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat$JavaType;

public final class ExtensionDescriptorInfo {
    public final DefaultMessageInstance containingDefault;
    public final Object defaultValue;
    public final DefaultMessageInstance messageDefaultInstance;
    public final FieldInfo fieldDescriptor;
    public final Method valueOfMethod;

    public ExtensionDescriptorInfo(DefaultMessageInstance containingTypeDefaultInstance, Object defaultValue, DefaultMessageInstance messageDefaultInstance, FieldInfo fieldDescriptor, Class enumClass) {
        // The helper is expected to throw. The throw null after it guarantees the constructor
        // stops here even if the helper returns, since throwing null raises a
        // NullPointerException.
        if (containingTypeDefaultInstance == null) {
            ThrowHelpers.nullPointer("Null containingTypeDefaultInstance");
            throw null;
        }
        // A message default instance is required only for MESSAGE fields; other field types may
        // pass null.
        if (fieldDescriptor.type == WireFormat$FieldType.MESSAGE && messageDefaultInstance == null) {
            ThrowHelpers.nullPointer("Null messageDefaultInstance");
            throw null;
        }
        this.containingDefault = containingTypeDefaultInstance;
        this.defaultValue = defaultValue;
        this.messageDefaultInstance = messageDefaultInstance;
        this.fieldDescriptor = fieldDescriptor;
        // enumClass must be non-null because isAssignableFrom is called on it. Only classes
        // implementing NumberProvider get a valueOf method; all others leave valueOfMethod null.
        if (NumberProvider.class.isAssignableFrom(enumClass)) {
            valueOfMethod = GeneratedMessageLite.getMethodOrDie(enumClass, "valueOf", Integer.TYPE);
        } else {
            valueOfMethod = null;
        }
    }

    public final Object enumFromNumber(Object value) {
        // For ENUM fields, value must be an Integer. The static valueOf is invoked with a null
        // receiver.
        if (fieldDescriptor.type.getJavaType() == WireFormat$JavaType.ENUM) {
            Object[] args = {(Integer) value};
            return GeneratedMessageLite.invokeOrDie(valueOfMethod, null, args);
        }
        return value;
    }

    public final Object enumToNumber(Object value) {
        if (fieldDescriptor.type.getJavaType() == WireFormat$JavaType.ENUM) {
            // The reverse mapping: an ENUM value must implement NumberProvider and is replaced by
            // its number. Any other field type passes through unchanged.
            return ((NumberProvider) value).getNumber();
        }
        return value;
    }
}
