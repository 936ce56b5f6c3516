/*
 * Writes a single value as a LiteralNode into writer under tag, and kind decides which primitive
 * overrides apply. Kind 0 turns strings into literals and takes its serializers module from the
 * writer's json. Kind 1 writes byte, short, int and long as unsigned decimal strings and takes the
 * module from context. Any case not matched falls back to the superclass, and writer and tag must
 * be set before any encode call.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class TaggedStringEncoder extends EditTextBase {
    // 0: writes strings as unquoted literals, 1: writes unsigned numbers as strings
    public final int kind;
    /**
     * Holds a SerialDescriptor for kind 0 and a SerializerRegistry for other kinds, and each is
     * cast where it is used.
     */
    public Object context;
    public TreeWriter writer;
    public String tag;

    public TaggedStringEncoder(int kind) {
        this.kind = kind;
    }

    /**
     * Used by the kind 1 number encoders; unlike the kind 0 string path, it attaches no
     * descriptor.
     */
    public void putStringValue(String value) {
        value.getClass();
        TreeWriter arrayEncoder = this.writer;
        String tag = this.tag;
        final LiteralNode node = new LiteralNode(value, false, null);
        arrayEncoder.putElement(tag, node);
    }

    @Override
    public final SerializerRegistry getSerializersModule() {
        switch (this.kind) {
            case 0:
                return this.writer.json.serializersModule;
            default:
                return (SerializerRegistry) this.context;
        }
    }

    @Override
    public void encodeString(String value) {
        switch (this.kind) {
            case 0:
                value.getClass();
                TreeWriter arrayEncoder = this.writer;
                String tag = this.tag;
                final LiteralNode node = new LiteralNode(value, false, (SerialDescriptor) this.context);
                arrayEncoder.putElement(tag, node);
                return;
            default:
                super.encodeString(value);
                return;
        }
    }

    @Override
    public void encodeByte(byte value) {
        switch (this.kind) {
            case 1:
                // Masking with 255 reads the byte as unsigned, so -1 is written as "255".
                putStringValue(String.valueOf(value & 255));
                return;
            default:
                super.encodeByte(value);
                return;
        }
    }

    @Override
    public void encodeShort(short value) {
        switch (this.kind) {
            case 1:
                // Masking with 65535 reads the short as unsigned, so -1 becomes "65535".
                putStringValue(String.valueOf((int) value & 65535));
                return;
            default:
                super.encodeShort(value);
                return;
        }
    }

    @Override
    public void encodeInt(int value) {
        switch (this.kind) {
            case 1:
                // -1 is written as "4294967295".
                putStringValue(Integer.toUnsignedString(value));
                return;
            default:
                super.encodeInt(value);
                return;
        }
    }

    @Override
    public void encodeLong(long value) {
        switch (this.kind) {
            case 1:
                // -1 is written as "18446744073709551615".
                putStringValue(Long.toUnsignedString(value));
                return;
            default:
                super.encodeLong(value);
                return;
        }
    }
}
