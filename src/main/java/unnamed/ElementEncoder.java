package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

/**
 * Contract for writing the elements of one structure. Each method writes one element, identified
 * by a descriptor and an element index, as a primitive, a string, a nested serializable value or
 * through an inline encoder. endStructure closes the structure.
 */
public interface ElementEncoder {
    void encodeBooleanElement(SerialDescriptor serialDescriptor, int i, boolean z);

    void encodeByteElement(ElementDescriptor elementDescriptor, int i, byte b);

    void encodeCharElement(ElementDescriptor elementDescriptor, int i, char c);

    void encodeDoubleElement(SerialDescriptor serialDescriptor, int i, double d);

    Encoder encodeInlineElement(ElementDescriptor elementDescriptor, int i);

    void encodeLongElement(SerialDescriptor serialDescriptor, int i, long j);

    void encodeNullableSerializableElement(SerialDescriptor serialDescriptor, int i, KSerializer kSerializer, Object value);

    void encodeShortElement(ElementDescriptor elementDescriptor, int i, short s);

    void encodeStringElement(SerialDescriptor serialDescriptor, int i, String str);

    void endStructure(SerialDescriptor serialDescriptor);

    void encodeFloatElement(SerialDescriptor serialDescriptor, int i, float f);

    void encodeIntElement(int i, int i2, SerialDescriptor serialDescriptor);

    /**
     * Returns true for every descriptor unless an implementation overrides it.
     */
    default boolean shouldEncodeElementDefault(SerialDescriptor descriptor) {
        return true;
    }

    void encodeSerializableElement(SerialDescriptor serialDescriptor, int i, KSerializer kSerializer, Object value);
}
