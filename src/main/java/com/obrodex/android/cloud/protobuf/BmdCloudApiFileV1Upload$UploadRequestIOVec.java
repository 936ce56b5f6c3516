/*
 * Describes one byte range of an upload as a protobuf message with two fields: size as an unsigned
 * 32-bit value (field 1) and offset as an unsigned 64-bit value (field 2). Both default to 0, and
 * zero values are left off the wire. Instances are built through IOVecBuilder and parsed through
 * PARSER. getSerializedSize and hashCode cache their results in inherited memo fields. The static
 * setters write the private fields directly and do not clear those caches.
 */
package com.obrodex.android.cloud.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.IOVecBuilder;
import unnamed.IOVecOrBuilder;
import unnamed.UploadRequestIOVecParser;

public final class BmdCloudApiFileV1Upload$UploadRequestIOVec extends GeneratedMessageV3 implements IOVecOrBuilder {
    public static final int OFFSET_FIELD_NUMBER = 2;
    public static final int SIZE_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0;
    /**
     * A Java long written as uint64. A negative value is sent as its unsigned bit pattern and
     * takes the full 10-byte varint.
     */
    private long offset_ = 0L;
    /**
     * A Java int written as uint32. A negative value is sent as its unsigned 32-bit pattern,
     * taking 5 bytes.
     */
    private int size_ = 0;
    private byte memoizedIsInitialized = -1;
    public static final BmdCloudApiFileV1Upload$UploadRequestIOVec DEFAULT_INSTANCE = new BmdCloudApiFileV1Upload$UploadRequestIOVec();
    public static final UploadRequestIOVecParser PARSER = new UploadRequestIOVecParser();

    public BmdCloudApiFileV1Upload$UploadRequestIOVec() {
    }

    public BmdCloudApiFileV1Upload$UploadRequestIOVec(IOVecBuilder builder) {
        super(builder);
    }

    /**
     * Writes straight into the field. Since the memoized size and hash are not reset, use it only
     * before those have been computed.
     */
    public static void setOffsetField(BmdCloudApiFileV1Upload$UploadRequestIOVec vec, long offset) {
        vec.offset_ = offset;
    }

    public static void setSizeField(BmdCloudApiFileV1Upload$UploadRequestIOVec vec, int size) {
        vec.size_ = size;
    }

    public static BmdCloudApiFileV1Upload$UploadRequestIOVec getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return BmdCloudApiFileV1UploadOuterClass.uploadRequestIOVecDescriptor;
    }

    public static IOVecBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from an empty builder and merges the prototype's values into it.
     */
    public static IOVecBuilder newBuilder(BmdCloudApiFileV1Upload$UploadRequestIOVec prototype) {
        IOVecBuilder builder = DEFAULT_INSTANCE.toBuilder();
        builder.mergeFromIOVec(prototype);
        return builder;
    }

    public static BmdCloudApiFileV1Upload$UploadRequestIOVec parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (BmdCloudApiFileV1Upload$UploadRequestIOVec) GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Messages of another type fall back to the inherited equals. Otherwise size, offset and
        // unknown fields must all match.
        if (!(obj instanceof BmdCloudApiFileV1Upload$UploadRequestIOVec)) {
            return super.equals(obj);
        }
        BmdCloudApiFileV1Upload$UploadRequestIOVec other = (BmdCloudApiFileV1Upload$UploadRequestIOVec) obj;
        return getSize() == other.getSize() && getOffset() == other.getOffset() && getUnknownFields().equals(other.getUnknownFields());
    }

    @Override
    public BmdCloudApiFileV1Upload$UploadRequestIOVec getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public long getOffset() {
        return this.offset_;
    }

    @Override
    public Parser<BmdCloudApiFileV1Upload$UploadRequestIOVec> getParserForType() {
        return PARSER;
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet; any other value is the cached byte count.
        int memoized = this.memoizedSize;
        if (memoized != -1) {
            return memoized;
        }
        int size = this.size_;
        // Zero fields are skipped. For example, size 300 costs 1 tag byte plus a 2-byte varint, 3
        // bytes in total.
        int computeUInt32Size = size != 0 ? CodedOutputStream.computeUInt32Size(1, size) + 0 : 0;
        long offset = this.offset_;
        // For example, offset 1048576 needs 21 bits, which is a 3-byte varint plus 1 tag byte.
        // With size 300 that gives 7 bytes before unknown fields.
        if (offset != 0) {
            computeUInt32Size += CodedOutputStream.computeUInt64Size(2, offset);
        }
        int serializedSize = getUnknownFields().getSerializedSize() + computeUInt32Size;
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    public int getSize() {
        return this.size_;
    }

    @Override
    public int hashCode() {
        // Zero counts as "not cached", so a real hash of 0 is recomputed on each call.
        int memoizedHash = this.memoizedHashCode;
        if (memoizedHash != 0) {
            return memoizedHash;
        }
        // Folds in the descriptor, field number 1 with size, then field number 2 with offset.
        // Internal.hashLong reduces the 64-bit offset to an int by XOR-ing its high and low
        // halves.
        int hashLong = Internal.hashLong(getOffset()) + ((((getSize() + ((((getDescriptor().hashCode() + 779) * 37) + 1) * 53)) * 37) + 2) * 53);
        int hashCode = getUnknownFields().hashCode() + (hashLong * 29);
        this.memoizedHashCode = hashCode;
        return hashCode;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return BmdCloudApiFileV1UploadOuterClass.uploadRequestIOVecFieldAccessorTable.ensureFieldAccessorsInitialized(BmdCloudApiFileV1Upload$UploadRequestIOVec.class, IOVecBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        // Nothing is validated; the first call stores 1 and every call returns true.
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public IOVecBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public IOVecBuilder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
        return new IOVecBuilder(builderParent);
    }

    @Override
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
        return new BmdCloudApiFileV1Upload$UploadRequestIOVec();
    }

    @Override
    public IOVecBuilder toBuilder() {
        // The default instance has nothing to copy, so a fresh builder is returned without
        // merging.
        if (this == DEFAULT_INSTANCE) {
            return new IOVecBuilder();
        }
        IOVecBuilder iOVecBuilder = new IOVecBuilder();
        iOVecBuilder.mergeFromIOVec(this);
        return iOVecBuilder;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // This must stay in step with getSerializedSize: size, then offset, each written only when
        // non-zero, followed by unknown fields kept from parsing.
        int size = this.size_;
        if (size != 0) {
            codedOutputStream.writeUInt32(1, size);
        }
        long offset = this.offset_;
        if (offset != 0) {
            codedOutputStream.writeUInt64(2, offset);
        }
        getUnknownFields().writeTo(codedOutputStream);
    }

    public static BmdCloudApiFileV1Upload$UploadRequestIOVec parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer);
    }

    /**
     * Reads a varint length prefix, then exactly that many bytes, so consecutive ranges can be
     * read from one stream.
     */
    public static BmdCloudApiFileV1Upload$UploadRequestIOVec parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (BmdCloudApiFileV1Upload$UploadRequestIOVec) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
    }

    public static BmdCloudApiFileV1Upload$UploadRequestIOVec parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (BmdCloudApiFileV1Upload$UploadRequestIOVec) GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
    }

    public static BmdCloudApiFileV1Upload$UploadRequestIOVec parseFrom(InputStream inputStream) throws IOException {
        return (BmdCloudApiFileV1Upload$UploadRequestIOVec) GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
    }

    public static BmdCloudApiFileV1Upload$UploadRequestIOVec parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (BmdCloudApiFileV1Upload$UploadRequestIOVec) GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static BmdCloudApiFileV1Upload$UploadRequestIOVec parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
    }

    public static BmdCloudApiFileV1Upload$UploadRequestIOVec parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (BmdCloudApiFileV1Upload$UploadRequestIOVec) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static BmdCloudApiFileV1Upload$UploadRequestIOVec parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static BmdCloudApiFileV1Upload$UploadRequestIOVec parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static BmdCloudApiFileV1Upload$UploadRequestIOVec parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bytes);
    }

    public static BmdCloudApiFileV1Upload$UploadRequestIOVec parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bytes, extensionRegistryLite);
    }

    public static Parser<BmdCloudApiFileV1Upload$UploadRequestIOVec> parser() {
        return PARSER;
    }
}
