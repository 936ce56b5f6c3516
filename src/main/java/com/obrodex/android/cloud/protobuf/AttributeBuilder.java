/*
 * Assembles an Attribute protobuf message whose single oneof holds one of twelve kinds of value:
 * three UTF-8 strings, signed and unsigned 32- and 64-bit integers, a double, a Timestamp, a bool,
 * an Empty marker or raw bytes. State is shared through attrCase, which names the selected arm (0
 * for none, otherwise the field number 1 to 12), and value, which holds that arm's payload. The
 * Timestamp and Empty arms may instead be owned by lazily created nested field builders, in which
 * case value is null. Data enters by merging another Attribute, by parsing wire tags from a
 * stream, or through the inherited reflective setters, and buildPartial copies case and payload
 * into a new message.
 */
package com.obrodex.android.cloud.protobuf;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Empty;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.Timestamp;

/**
 * Only one oneof arm is live at a time, so every path that sets a payload also overwrites
 * attrCase, discarding whatever arm was selected before.
 */
public final class AttributeBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Holds 0 when nothing is selected, otherwise the field number of the chosen arm; buildPartial
     * copies it straight into the message.
     */
    public int attrCase;
    /**
     * Boxed payload for the current arm (String, Integer, Long, Double, Boolean, ByteString or
     * message), or null once a nested builder has taken over the Timestamp or Empty arm.
     */
    public Object value;

    public AttributeBuilder() {
        this.attrCase = 0;
    }

    /**
     * Delegates to buildPartial and then rejects the result through the uninitialized-message
     * exception if the message reports it is not initialized.
     */
    public final BmdCloudApiFileV1Types$Attribute build() {
        BmdCloudApiFileV1Types$Attribute attribute;
        attribute = buildPartial();
        if (attribute.isInitialized()) {
            return attribute;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(attribute);
    }

    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (AttributeBuilder) super.addRepeatedField(fieldDescriptor, obj);
    }

    public final BmdCloudApiFileV1Types$Attribute buildPartial() {
        BmdCloudApiFileV1Types$Attribute attribute = new BmdCloudApiFileV1Types$Attribute(this);
        // The raw case and value are copied first; for arms 7 and 10 the nested builder, when one
        // exists, overrides the null value it left behind.
        BmdCloudApiFileV1Types$Attribute.setAttrCase(attribute, this.attrCase);
        BmdCloudApiFileV1Types$Attribute.setAttr(attribute, this.value);
        if (this.attrCase == 7) {
            SingleFieldBuilderV3 timestampBuilder = this.timestampFieldBuilder;
            if (timestampBuilder != null) {
                BmdCloudApiFileV1Types$Attribute.setAttr(attribute, timestampBuilder.build());
            }
        }
        if (this.attrCase == 10) {
            SingleFieldBuilderV3 deleteBuilder = this.deleteFieldBuilder;
            if (deleteBuilder != null) {
                BmdCloudApiFileV1Types$Attribute.setAttr(attribute, deleteBuilder.build());
            }
        }
        // Tells the base builder a message was built from this state, so later edits are reported
        // again through onChanged.
        onBuilt();
        return attribute;
    }

    /**
     * Nested builders are cleared but kept, so a later getTimestampFieldBuilder or
     * getDeleteFieldBuilder reuses the same instance.
     */
    public final void resetFields() {
        super.clear();
        SingleFieldBuilderV3 timestampBuilder = this.timestampFieldBuilder;
        if (timestampBuilder != null) {
            timestampBuilder.clear();
        }
        SingleFieldBuilderV3 deleteBuilder = this.deleteFieldBuilder;
        if (deleteBuilder != null) {
            deleteBuilder.clear();
        }
        // Resets to 0 with a null value; buildPartial then produces a message with no arm set.
        this.attrCase = 0;
        this.value = null;
    }

    public final GeneratedMessageV3.Builder clear() {
        resetFields();
        return this;
    }

    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (AttributeBuilder) super.clearField(fieldDescriptor);
    }

    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (AttributeBuilder) super.clearOneof(oneofDescriptor);
    }

    public final GeneratedMessageV3.Builder clone() {
        return (AttributeBuilder) super.clone();
    }

    /**
     * Created on first call to getDeleteFieldBuilder and retained across clear; while non-null it,
     * not value, holds the arm-10 payload.
     */
    public SingleFieldBuilderV3 deleteFieldBuilder;

    /**
     * Calling this selects arm 10 even if the caller only wants to read, because attrCase is set
     * unconditionally below.
     */
    public final SingleFieldBuilderV3 getDeleteFieldBuilder() {
        if (this.deleteFieldBuilder == null) {
            // When another arm is active its payload is discarded and the builder starts from the
            // default Empty instance; when arm 10 is already active the existing Empty in value
            // seeds the builder.
            if (this.attrCase != 10) {
                this.value = Empty.getDefaultInstance();
            }
            this.deleteFieldBuilder = new SingleFieldBuilderV3<>((Empty) this.value, getParentForChildren(), isClean());
            // Ownership of the payload moves into the builder, which is why buildPartial must
            // consult the builder for arm 10.
            this.value = null;
        }
        this.attrCase = 10;
        onChanged();
        return this.deleteFieldBuilder;
    }

    public SingleFieldBuilderV3 timestampFieldBuilder;

    /**
     * Same pattern as getDeleteFieldBuilder for arm 7: seeds from the current Timestamp or the
     * default instance, hands ownership to the builder and selects arm 7.
     */
    public final SingleFieldBuilderV3 getTimestampFieldBuilder() {
        if (this.timestampFieldBuilder == null) {
            if (this.attrCase != 7) {
                this.value = Timestamp.getDefaultInstance();
            }
            this.timestampFieldBuilder = new SingleFieldBuilderV3<>((Timestamp) this.value, getParentForChildren(), isClean());
            this.value = null;
        }
        this.attrCase = 7;
        onChanged();
        return this.timestampFieldBuilder;
    }

    /**
     * Merges one arm from another Attribute: scalar and string arms replace the current arm
     * outright, while the two message arms are merged field by field when the same arm is already
     * selected.
     */
    public final void mergeAttribute(BmdCloudApiFileV1Types$Attribute attribute) {
        // Identity comparison with the shared default instance skips all work, including the
        // unknown-field merge below.
        if (attribute == BmdCloudApiFileV1Types$Attribute.getDefaultInstance()) {
            return;
        }

        // Each enum ordinal n maps to attrCase n + 1, so ordinal 0 selects field 1 and ordinal 11
        // selects field 12; any other ordinal leaves the current arm untouched.
        switch (attribute.getAttrCase().ordinal()) {
            case 0: // string
                this.attrCase = 1;
                this.value = BmdCloudApiFileV1Types$Attribute.getAttr(attribute);
                onChanged();
                break;

            case 1:
                int uint32 = attribute.getUint32();
                this.attrCase = 2;
                this.value = uint32;
                onChanged();
                break;

            case 2:
                int int32 = attribute.getInt32();
                this.attrCase = 3;
                this.value = int32;
                onChanged();
                break;

            case 3:
                long uint64 = attribute.getUint64();
                this.attrCase = 4;
                this.value = uint64;
                onChanged();
                break;

            case 4:
                long int64 = attribute.getInt64();
                this.attrCase = 5;
                this.value = int64;
                onChanged();
                break;

            case 5:
                double doubleVal = attribute.getDouble();
                this.attrCase = 6;
                this.value = doubleVal;
                onChanged();
                break;

            case 6: {
                Timestamp timestamp = attribute.getTimestamp();
                SingleFieldBuilderV3 timestampBuilder = this.timestampFieldBuilder;
                int currentCase = this.attrCase;
                if (timestampBuilder == null) {
                    // A fresh or default-valued current Timestamp is simply replaced; otherwise
                    // the two are merged with proto3 rules, so existing seconds 5 with incoming
                    // seconds 0 and nanos 3 yields seconds 5 and nanos 3.
                    if (currentCase != 7 || this.value == Timestamp.getDefaultInstance()) {
                        this.value = timestamp;
                    } else {
                        Timestamp existing = (Timestamp) this.value;
                        Timestamp.Builder newBuilder = Timestamp.newBuilder(existing);
                        newBuilder.mergeFrom(timestamp);
                        this.value = newBuilder.buildPartial();
                    }
                    onChanged();
                } else if (currentCase == 7) {
                    timestampBuilder.mergeFrom(timestamp);
                } else {
                    timestampBuilder.setMessage(timestamp);
                }
                this.attrCase = 7;
                break;
            }

            case 7:
                boolean bool = attribute.getBool();
                this.attrCase = 8;
                this.value = bool;
                onChanged();
                break;

            case 8: // file
                this.attrCase = 9;
                this.value = BmdCloudApiFileV1Types$Attribute.getAttr(attribute);
                onChanged();
                break;

            // Mirrors the Timestamp case for the Empty arm, using the delete builder when one
            // exists.
            case 9: {
                Empty empty = attribute.getDelete();
                SingleFieldBuilderV3 deleteBuilder = this.deleteFieldBuilder;
                int currentCase = this.attrCase;
                if (deleteBuilder == null) {
                    if (currentCase != 10 || this.value == Empty.getDefaultInstance()) {
                        this.value = empty;
                    } else {
                        Empty existing = (Empty) this.value;
                        Empty.Builder newBuilder = Empty.newBuilder(existing);
                        newBuilder.mergeFrom(empty);
                        this.value = newBuilder.buildPartial();
                    }
                    onChanged();
                } else if (currentCase == 10) {
                    deleteBuilder.mergeFrom(empty);
                } else {
                    deleteBuilder.setMessage(empty);
                }
                this.attrCase = 10;
                break;
            }

            case 10: // pending_file
                this.attrCase = 11;
                this.value = BmdCloudApiFileV1Types$Attribute.getAttr(attribute);
                onChanged();
                break;

            case 11:
                com.google.protobuf.ByteString bytes = attribute.getBytes();
                // Forces a NullPointerException if the source returned no ByteString, before the
                // arm is switched.
                bytes.getClass();
                this.attrCase = 12;
                this.value = bytes;
                onChanged();
                break;

            default:
                break;
        }
        // Unknown fields from the source are kept alongside the merged arm so they survive a
        // rebuild.
        super.mergeUnknownFields(attribute.getUnknownFields());
        onChanged();
    }

    public final com.google.protobuf.Message getDefaultInstanceForType() {
        return BmdCloudApiFileV1Types$Attribute.getDefaultInstance();
    }

    public final Descriptors.Descriptor getDescriptorForType() {
        return FileV1TypesDescriptors.attributeDescriptor;
    }

    /**
     * Reads tag by tag until the end of input; each tag is (field number << 3) | wire type, so 10
     * is field 1 length-delimited, 16 is field 2 varint and 49 is field 6 fixed 64-bit.
     */
    public final void mergeFromStream(com.google.protobuf.CodedInputStream codedInputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistryLite) {
        try {
            // Fails fast with a NullPointerException on a null registry.
            extensionRegistryLite.getClass();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = codedInputStream.readTag();
                        switch (tag) {
                            // A zero tag marks the end of the input and stops the loop.
                            case 0: {
                                done = true;
                                break;
                            }
                            case 10: {
                                String stringRequireUtf8 = codedInputStream.readStringRequireUtf8();
                                this.attrCase = 1;
                                this.value = stringRequireUtf8;
                                break;
                            }
                            case 16: {
                                this.value = codedInputStream.readUInt32();
                                this.attrCase = 2;
                                break;
                            }
                            case 24: {
                                this.value = codedInputStream.readInt32();
                                this.attrCase = 3;
                                break;
                            }
                            case 32: {
                                this.value = codedInputStream.readUInt64();
                                this.attrCase = 4;
                                break;
                            }
                            case 40: {
                                this.value = codedInputStream.readInt64();
                                this.attrCase = 5;
                                break;
                            }
                            case 49: {
                                this.value = codedInputStream.readDouble();
                                this.attrCase = 6;
                                break;
                            }
                            // Field 7 is parsed straight into the Timestamp builder;
                            // getTimestampFieldBuilder switches the arm first, so a repeated field
                            // 7 merges into the same builder.
                            case 58: {
                                codedInputStream.readMessage(getTimestampFieldBuilder().getBuilder(), extensionRegistryLite);
                                this.attrCase = 7;
                                break;
                            }
                            case 64: {
                                this.value = codedInputStream.readBool();
                                this.attrCase = 8;
                                break;
                            }
                            case 74: {
                                String stringRequireUtf8 = codedInputStream.readStringRequireUtf8();
                                this.attrCase = 9;
                                this.value = stringRequireUtf8;
                                break;
                            }
                            // Field 10 follows the same nested-builder path as field 7, for the
                            // Empty arm.
                            case 82: {
                                codedInputStream.readMessage(getDeleteFieldBuilder().getBuilder(), extensionRegistryLite);
                                this.attrCase = 10;
                                break;
                            }
                            case 90: {
                                String stringRequireUtf8 = codedInputStream.readStringRequireUtf8();
                                this.attrCase = 11;
                                this.value = stringRequireUtf8;
                                break;
                            }
                            case 98: {
                                this.value = codedInputStream.readBytes();
                                this.attrCase = 12;
                                break;
                            }
                            // Unrecognised tags are kept as unknown fields; a false return from
                            // the base parser ends parsing.
                            default:
                                if (!super.parseUnknownField(codedInputStream, extensionRegistryLite, tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors that wrap an IOException are rethrown as that IOException.
                        throw e.unwrapIOException();
                    }
                } catch (Throwable failure) {
                    // Change listeners are notified even on failure, because earlier fields may
                    // already have been applied to this builder.
                    onChanged();
                    throw failure;
                }
            }
            onChanged();
        } catch (Throwable thrown) {
            // Lets a checked IOException escape a method that declares no checked exceptions.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Reflective access needs the table bound to the message and builder classes;
     * ensureFieldAccessorsInitialized does that binding before the table is returned.
     */
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = FileV1TypesDescriptors.attributeFieldAccessorTable;
        fieldAccessorTable.ensureFieldAccessorsInitialized(BmdCloudApiFileV1Types$Attribute.class, AttributeBuilder.class);
        return fieldAccessorTable;
    }

    /**
     * Always true, as none of this message's arms is a required field.
     */
    public final boolean isInitialized() {
        return true;
    }

    public final AbstractMessage.Builder mergeFrom(com.google.protobuf.CodedInputStream codedInputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistryLite) {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    /**
     * Merges of another Attribute use the typed path above; any other message type goes through
     * the base class's descriptor-driven merge.
     */
    public final AbstractMessage.Builder mergeFrom(com.google.protobuf.Message message) {
        if (message instanceof BmdCloudApiFileV1Types$Attribute) {
            mergeAttribute((BmdCloudApiFileV1Types$Attribute) message);
            return this;
        }
        super.mergeFrom(message);
        return this;
    }

    public final GeneratedMessageV3.Builder mergeUnknownFields(com.google.protobuf.UnknownFieldSet unknownFieldSet) {
        return (AttributeBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (AttributeBuilder) super.setField(fieldDescriptor, obj);
    }

    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
        return (AttributeBuilder) super.setRepeatedField(fieldDescriptor, i, obj);
    }

    public final GeneratedMessageV3.Builder setUnknownFields(com.google.protobuf.UnknownFieldSet unknownFieldSet) {
        return (AttributeBuilder) super.setUnknownFields(unknownFieldSet);
    }

    /**
     * Used when this builder is nested inside a parent builder, which getParentForChildren passes
     * on to the nested field builders.
     */
    public AttributeBuilder(GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original Throwable is thrown
        // unchanged; the declared RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
