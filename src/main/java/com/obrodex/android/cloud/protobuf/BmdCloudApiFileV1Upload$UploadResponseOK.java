/*
 * Holds one protobuf response message that declares no fields of its own, so its content is only
 * any unknown fields kept from parsing. Serialization, size, equality and hashing all reduce to
 * those unknown fields, with size and hash cached after their first computation. Instances come
 * from PARSER or from UploadResponseOkBuilder, whose builders start empty and merge in a source
 * message through mergeFromResponse.
 */
package com.obrodex.android.cloud.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.ProtoEmptyOrBuilder;
import unnamed.UploadResponseOKParser;
import unnamed.UploadResponseOkBuilder;

public final class BmdCloudApiFileV1Upload$UploadResponseOK extends GeneratedMessageV3 implements ProtoEmptyOrBuilder {
    private static final long serialVersionUID = 0;
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 true, 0 false; with no required fields
     * the first call stores 1.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Shared empty instance; toBuilder tests for this exact reference to skip merging.
     */
    public static final BmdCloudApiFileV1Upload$UploadResponseOK DEFAULT_INSTANCE = new BmdCloudApiFileV1Upload$UploadResponseOK();
    public static final UploadResponseOKParser PARSER = new UploadResponseOKParser();

    public BmdCloudApiFileV1Upload$UploadResponseOK(UploadResponseOkBuilder builder) {
        super(builder);
    }

    public BmdCloudApiFileV1Upload$UploadResponseOK() {
    }

    @Override
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new BmdCloudApiFileV1Upload$UploadResponseOK();
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return BmdCloudApiFileV1UploadOuterClass.uploadResponseOkDescriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return BmdCloudApiFileV1UploadOuterClass.uploadResponseOkFieldAccessorTable.ensureFieldAccessorsInitialized(BmdCloudApiFileV1Upload$UploadResponseOK.class, UploadResponseOkBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Only unknown fields are written, so a message built from scratch serializes to zero
        // bytes.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int serializedSize;
        // memoizedSize starts at -1, and after the first call the unknown-field size is cached.
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        serializedSize = getUnknownFields().getSerializedSize();
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BmdCloudApiFileV1Upload$UploadResponseOK)) {
            return super.equals(obj);
        }
        // Two instances are equal only when their unknown fields match; any other type falls back
        // to super.equals.
        return getUnknownFields().equals(((BmdCloudApiFileV1Upload$UploadResponseOK) obj).getUnknownFields());
    }

    @Override
    public int hashCode() {
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        // The hash is the descriptor hash plus 779, times 29, plus the unknown-field hash. It is
        // cached unless it comes out as 0, in which case it is recomputed on each call.
        int hashCode = ((getDescriptor().hashCode() + 779) * 29) + getUnknownFields().hashCode();
        this.memoizedHashCode = hashCode;
        return hashCode;
    }

    public static BmdCloudApiFileV1Upload$UploadResponseOK parseFrom(ByteBuffer data) {
        return (BmdCloudApiFileV1Upload$UploadResponseOK) PARSER.parseFrom(data);
    }

    public static BmdCloudApiFileV1Upload$UploadResponseOK parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) {
        return (BmdCloudApiFileV1Upload$UploadResponseOK) PARSER.parseFrom(data, extensionRegistry);
    }

    public static BmdCloudApiFileV1Upload$UploadResponseOK parseFrom(ByteString data) {
        return (BmdCloudApiFileV1Upload$UploadResponseOK) PARSER.parseFrom(data);
    }

    public static BmdCloudApiFileV1Upload$UploadResponseOK parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) {
        return (BmdCloudApiFileV1Upload$UploadResponseOK) PARSER.parseFrom(data, extensionRegistry);
    }

    public static BmdCloudApiFileV1Upload$UploadResponseOK parseFrom(byte[] data) {
        return (BmdCloudApiFileV1Upload$UploadResponseOK) PARSER.parseFrom(data);
    }

    public static BmdCloudApiFileV1Upload$UploadResponseOK parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) {
        return (BmdCloudApiFileV1Upload$UploadResponseOK) PARSER.parseFrom(data, extensionRegistry);
    }

    public static BmdCloudApiFileV1Upload$UploadResponseOK parseFrom(InputStream input) throws IOException {
        // Stream variants use parseWithIOException so that read failures reach the caller as
        // IOException; the byte-based variants call PARSER directly.
        return (BmdCloudApiFileV1Upload$UploadResponseOK) GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static BmdCloudApiFileV1Upload$UploadResponseOK parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (BmdCloudApiFileV1Upload$UploadResponseOK) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static BmdCloudApiFileV1Upload$UploadResponseOK parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix first, so consecutive messages on one stream are separated
        // correctly.
        return (BmdCloudApiFileV1Upload$UploadResponseOK) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static BmdCloudApiFileV1Upload$UploadResponseOK parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (BmdCloudApiFileV1Upload$UploadResponseOK) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static BmdCloudApiFileV1Upload$UploadResponseOK parseFrom(CodedInputStream input) throws IOException {
        return (BmdCloudApiFileV1Upload$UploadResponseOK) GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static BmdCloudApiFileV1Upload$UploadResponseOK parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (BmdCloudApiFileV1Upload$UploadResponseOK) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public UploadResponseOkBuilder newBuilderForType() {
        return newBuilder();
    }

    public static UploadResponseOkBuilder newBuilder() {
        // toBuilder on DEFAULT_INSTANCE returns a fresh builder, so this yields an empty builder
        // without merging.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static UploadResponseOkBuilder newBuilder(BmdCloudApiFileV1Upload$UploadResponseOK prototype) {
        UploadResponseOkBuilder builder = DEFAULT_INSTANCE.toBuilder();
        // Merging the prototype carries over its unknown fields, which are the only content it can
        // have.
        builder.mergeFromResponse(prototype);
        return builder;
    }

    @Override
    public UploadResponseOkBuilder toBuilder() {
        // The default instance has nothing to merge, so a new builder is returned directly.
        if (this == DEFAULT_INSTANCE) {
            return new UploadResponseOkBuilder();
        }
        UploadResponseOkBuilder builder = new UploadResponseOkBuilder();
        builder.mergeFromResponse(this);
        return builder;
    }

    @Override
    public UploadResponseOkBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // With no fields there is no nested builder to set up, so the parent is only handed to the
        // new builder.
        return new UploadResponseOkBuilder(parent);
    }

    public static BmdCloudApiFileV1Upload$UploadResponseOK getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<BmdCloudApiFileV1Upload$UploadResponseOK> parser() {
        return PARSER;
    }

    @Override
    public Parser<BmdCloudApiFileV1Upload$UploadResponseOK> getParserForType() {
        return PARSER;
    }

    @Override
    public BmdCloudApiFileV1Upload$UploadResponseOK getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
