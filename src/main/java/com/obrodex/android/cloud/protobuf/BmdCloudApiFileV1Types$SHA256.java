/*
 * Protobuf message carrying one bytes field, number 1, which starts as an empty ByteString.
 * Serializing writes that field only when it is non-empty, then any unknown fields kept from
 * parsing; getSerializedSize and hashCode cache their results in inherited memo fields. Every
 * parseFrom and parseDelimitedFrom overload hands its input to the shared PARSER. Builders are
 * Sha256Builder instances that copy an existing message through mergeSha256, and a static default
 * instance backs newBuilder and getDefaultInstanceForType.
 */
package com.obrodex.android.cloud.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.HashOfHashesOrBuilder;
import unnamed.Sha256Builder;
import unnamed.Sha256Parser;

public final class BmdCloudApiFileV1Types$SHA256 extends
        GeneratedMessageV3 implements HashOfHashesOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use SHA256.newBuilder() to construct.
    public BmdCloudApiFileV1Types$SHA256(Sha256Builder builder) {
        super(builder);
        // The builder's data is not read here; the field starts empty rather than null, so
        // getData, writeTo and hashCode can call methods on it without a null check.
        data_ = ByteString.EMPTY;
    }

    public BmdCloudApiFileV1Types$SHA256() {
        data_ = ByteString.EMPTY;
    }

    @java.lang.Override
    public Object newInstance(
            UnusedPrivateParameter unused) {
        return new BmdCloudApiFileV1Types$SHA256();
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The descriptor comes from a shared holder, so every instance and the hashCode mix use
        // the same object.
        return FileV1TypesDescriptors.sha256Descriptor;
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Reflection accessors are bound lazily for this message class and its builder class the
        // first time the table is requested.
        return FileV1TypesDescriptors.sha256FieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        BmdCloudApiFileV1Types$SHA256.class, Sha256Builder.class);
    }

    /**
     * The same number is used as the wire tag in writeTo and getSerializedSize and is mixed into
     * hashCode.
     */
    public static final int DATA_FIELD_NUMBER = 1;
    private ByteString data_;

    /**
     * @return The data.
     */
    public ByteString getData() {
        return data_;
    }

    /**
     * -1 means not yet checked, 1 means initialized and 0 means not initialized.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // The message has no required fields to check, so the first call stores 1 and later calls
        // return from the cache.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Proto3-style default handling: an empty value is left off the wire, so an empty message
        // serializes to just its unknown fields.
        if (!data_.isEmpty()) {
            output.writeBytes(1, data_);
        }
        // Unknown fields are written after the known field, so data read from a newer sender
        // survives a parse and re-serialize.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        // memoizedSize is -1 until the first call computes it.
        if (size != -1) return size;

        size = 0;
        if (!data_.isEmpty()) {
            // Tag byte plus length varint plus payload; for 32 bytes of data this is 1 + 1 + 32 =
            // 34.
            size += CodedOutputStream
                    .computeBytesSize(1, data_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BmdCloudApiFileV1Types$SHA256)) {
            // Any other type goes to the inherited comparison.
            return super.equals(obj);
        }
        BmdCloudApiFileV1Types$SHA256 other = (BmdCloudApiFileV1Types$SHA256) obj;

        // ByteString equality compares byte content, not identity.
        if (!getData()
                .equals(other.getData())) return false;
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Zero marks an uncomputed hash, so a hash that happens to be zero is recomputed on every
        // call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Each part is mixed with its own prime multiplier, so equal data under a different
        // descriptor or field number yields a different hash.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + DATA_FIELD_NUMBER;
        hash = (53 * hash) + getData().hashCode();
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static BmdCloudApiFileV1Types$SHA256 parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BmdCloudApiFileV1Types$SHA256 parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BmdCloudApiFileV1Types$SHA256 parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BmdCloudApiFileV1Types$SHA256 parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BmdCloudApiFileV1Types$SHA256 parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BmdCloudApiFileV1Types$SHA256 parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BmdCloudApiFileV1Types$SHA256 parseFrom(InputStream input)
            throws IOException {
        // parseWithIOException passes IOExceptions from the stream through unwrapped instead of
        // folding them into InvalidProtocolBufferException.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static BmdCloudApiFileV1Types$SHA256 parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static BmdCloudApiFileV1Types$SHA256 parseDelimitedFrom(InputStream input)
            throws IOException {
        // A varint length prefix is read first, so several messages can be read one after another
        // from the same stream.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static BmdCloudApiFileV1Types$SHA256 parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static BmdCloudApiFileV1Types$SHA256 parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static BmdCloudApiFileV1Types$SHA256 parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Sha256Builder newBuilderForType() {
        return newBuilder();
    }

    public static Sha256Builder newBuilder() {
        // The default instance's toBuilder returns a fresh empty builder, so nothing is copied.
        return defaultInstance.toBuilder();
    }

    public static Sha256Builder newBuilder(BmdCloudApiFileV1Types$SHA256 prototype) {
        Sha256Builder builder = defaultInstance.toBuilder();
        // The prototype's fields are merged onto that empty builder.
        builder.mergeSha256(prototype);
        return builder;
    }

    @Override
    public Sha256Builder toBuilder() {
        // The default instance holds nothing to copy, so merging is skipped.
        if (this == defaultInstance) {
            return new Sha256Builder();
        }
        Sha256Builder builder = new Sha256Builder();
        builder.mergeSha256(this);
        return builder;
    }

    @Override
    public Sha256Builder newBuilderForType(
            BuilderParent parent) {
        Sha256Builder builder = new Sha256Builder(parent);
        // The field is set to EMPTY explicitly so a builder created under a parent starts with the
        // same empty value as the message.
        builder.data = ByteString.EMPTY;
        return builder;
    }

    public static BmdCloudApiFileV1Types$SHA256 getDefaultInstance() {
        return defaultInstance;
    }

    public static void setData(BmdCloudApiFileV1Types$SHA256 sha256,
                               ByteString data) {
        // Assigns the field on the given message directly rather than going through a builder.
        sha256.data_ = data;
    }

    /**
     * Statics initialize in textual order, so PARSER exists before defaultInstance below is built.
     */
    public static final Sha256Parser
            PARSER = new Sha256Parser();

    public static Parser<BmdCloudApiFileV1Types$SHA256> parser() {
        return PARSER;
    }

    @Override
    public Parser<BmdCloudApiFileV1Types$SHA256> getParserForType() {
        return PARSER;
    }

    @Override
    public BmdCloudApiFileV1Types$SHA256 getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Built with the no-argument constructor, so its data is EMPTY.
     */
    public static final BmdCloudApiFileV1Types$SHA256 defaultInstance = new BmdCloudApiFileV1Types$SHA256();
}
