/*
 * Holds two string fields, parentId as field 1 and name as field 2. Each is kept in one volatile
 * Object that holds either a String or a ByteString. Each getter converts the stored form on
 * demand and caches the result back into the field, so the stored form follows whichever getter
 * was called last. getSerializedSize and writeTo both skip empty strings, so their sizes agree.
 * PARSER handles parsing, and RelativePathBuilder reads and writes the fields through the static
 * accessors.
 */
package com.obrodex.android.cloud.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.ProtoRelativePathParser;
import unnamed.RelativePathBuilder;
import unnamed.RelativePathOrBuilder;

public final class BmdCloudApiFileV1Types$RelativePath
        extends GeneratedMessageV3
        implements RelativePathOrBuilder {

    public static final int NAME_FIELD_NUMBER = 2;
    public static final int PARENT_ID_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0L;
    /**
     * Holds two empty strings. toBuilder treats this instance specially and skips the merge.
     */
    public static final BmdCloudApiFileV1Types$RelativePath DEFAULT_INSTANCE =
            new BmdCloudApiFileV1Types$RelativePath();
    public static final ProtoRelativePathParser PARSER = new ProtoRelativePathParser();
    /**
     * Holds a String or a ByteString, never any other type, because the getters cast to one or the
     * other. The field is volatile so that a cached conversion written by one thread is visible to
     * other threads.
     */
    private volatile Object parentId = "";
    private volatile Object name = "";
    private byte memoizedIsInitialized = -1;

    public BmdCloudApiFileV1Types$RelativePath(
            RelativePathBuilder builder) {
        super(builder);
    }

    public BmdCloudApiFileV1Types$RelativePath() {
        parentId = "";
        name = "";
    }

    /**
     * Returns the raw stored object in whatever form it currently has, with no conversion.
     */
    public static Object getNameInternal(
            BmdCloudApiFileV1Types$RelativePath msg) {
        return msg.name;
    }

    // Exposes the protected UTF-8 check to the builder.
    public static void checkParentIdUtf8(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
    }

    /**
     * Same check as checkParentIdUtf8, applied to name bytes: it rejects bytes that are not valid
     * UTF-8 before they are stored.
     */
    public static void checkNameUtf8(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
    }

    public static Object getParentIdInternal(
            BmdCloudApiFileV1Types$RelativePath msg) {
        return msg.parentId;
    }

    /**
     * Stores the value as given, with no check. It must be a String or a ByteString, or the
     * getters fail when they cast it.
     */
    public static void setName(
            BmdCloudApiFileV1Types$RelativePath msg, Object value) {
        msg.name = value;
    }

    /**
     * Same rule as setName: the value must be a String or a ByteString.
     */
    public static void setParentId(
            BmdCloudApiFileV1Types$RelativePath msg, Object value) {
        msg.parentId = value;
    }

    public static BmdCloudApiFileV1Types$RelativePath getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        return FileV1TypesDescriptors.relativePathDescriptor;
    }

    public static RelativePathBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from an empty builder and merges the prototype's fields in with mergeFromPath.
     */
    public static RelativePathBuilder newBuilder(BmdCloudApiFileV1Types$RelativePath prototype) {
        RelativePathBuilder builder = DEFAULT_INSTANCE.toBuilder();
        builder.mergeFromPath(prototype);
        return builder;
    }

    public static BmdCloudApiFileV1Types$RelativePath parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static BmdCloudApiFileV1Types$RelativePath parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static BmdCloudApiFileV1Types$RelativePath parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BmdCloudApiFileV1Types$RelativePath parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BmdCloudApiFileV1Types$RelativePath parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static BmdCloudApiFileV1Types$RelativePath parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static BmdCloudApiFileV1Types$RelativePath parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static BmdCloudApiFileV1Types$RelativePath parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static BmdCloudApiFileV1Types$RelativePath parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BmdCloudApiFileV1Types$RelativePath parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BmdCloudApiFileV1Types$RelativePath parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BmdCloudApiFileV1Types$RelativePath parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Parser<BmdCloudApiFileV1Types$RelativePath> parser() {
        return PARSER;
    }

    /**
     * Compares decoded strings, so a message holding a ByteString equals one holding the same text
     * as a String. Unknown fields must also match.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BmdCloudApiFileV1Types$RelativePath)) {
            return super.equals(obj);
        }
        BmdCloudApiFileV1Types$RelativePath other =
                (BmdCloudApiFileV1Types$RelativePath) obj;

        if (!getParentId()
                .equals(other.getParentId())) return false;
        if (!getName()
                .equals(other.getName())) return false;
        if (!getUnknownFields().equals(other.getUnknownFields())) {
            return false;
        }
        return true;
    }

    @Override
    public BmdCloudApiFileV1Types$RelativePath getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * A ByteString is decoded once with toStringUtf8, and the String replaces it in the field.
     * Later calls return the cached String without decoding again.
     */
    public String getName() {
        Object ref = name;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            final String s = bs.toStringUtf8();
            name = s;
            return s;
        }
    }

    /**
     * The reverse of getName: a String is encoded to UTF-8 once and the ByteString replaces it in
     * the field. Switching between the two getters keeps the content the same but changes the
     * stored form each time.
     */
    public com.google.protobuf.ByteString getNameBytes() {
        Object ref = name;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b = ByteString.copyFromUtf8((String) ref);
            name = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Same lazy conversion as getName, applied to parentId.
     */
    public String getParentId() {
        Object ref = parentId;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            final String s = bs.toStringUtf8();
            parentId = s;
            return s;
        }
    }

    /**
     * Same lazy encoding as getNameBytes, applied to parentId.
     */
    public com.google.protobuf.ByteString getParentIdBytes() {
        Object ref = parentId;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b = ByteString.copyFromUtf8((String) ref);
            parentId = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public Parser<BmdCloudApiFileV1Types$RelativePath> getParserForType() {
        return PARSER;
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        // Example with parentId "abc" and an empty name: field 1 costs 1 tag byte, 1 length byte
        // and 3 data bytes, for 5 in total. The empty name adds nothing, so the size is 5 plus any
        // unknown fields.
        size = 0;
        // isStringEmpty works on either stored form, so no conversion is needed just to decide
        // whether to skip a field.
        if (!GeneratedMessageV3.isStringEmpty(parentId)) {
            size += GeneratedMessageV3.computeStringSize(1, parentId);
        }
        if (!GeneratedMessageV3.isStringEmpty(name)) {
            size += GeneratedMessageV3.computeStringSize(2, name);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Unlike the list message, both field numbers are mixed in every time, even for empty
        // strings. The getters used here may switch a stored ByteString to a String.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getParentId().hashCode();
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getName().hashCode();
        hash = (29 * hash) + getUnknownFields().hashCode();
        // A stored 0 means not yet computed, so a hash that really comes out as 0 is recomputed on
        // every call.
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return FileV1TypesDescriptors.relativePathFieldAccessorTable.ensureFieldAccessorsInitialized(
                BmdCloudApiFileV1Types$RelativePath.class, RelativePathBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        // Neither field is required, so the result is always true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public RelativePathBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public RelativePathBuilder newBuilderForType(
            BuilderParent parent) {
        // Sets the builder's fields to empty strings directly, so nothing from this instance is
        // carried over.
        RelativePathBuilder builder = new RelativePathBuilder(parent);
        builder.parentId = "";
        builder.name = "";
        return builder;
    }

    @Override
    public Object newInstance(
            UnusedPrivateParameter unused) {
        return new BmdCloudApiFileV1Types$RelativePath();
    }

    @Override
    public RelativePathBuilder toBuilder() {
        // The default instance holds only empty strings, so a new builder is returned without
        // merging.
        if (this == DEFAULT_INSTANCE) {
            return new RelativePathBuilder();
        } else {
            RelativePathBuilder builder = new RelativePathBuilder();
            builder.mergeFromPath(this);
            return builder;
        }
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Field 1 is written before field 2, then the unknown fields. The empty-string checks
        // match getSerializedSize, so the bytes written equal the memoized size. Both fields use
        // plain length-delimited encoding, so this method does not need getSerializedSize to run
        // first.
        if (!GeneratedMessageV3.isStringEmpty(parentId)) {
            GeneratedMessageV3.writeString(output, 1, parentId);
        }
        if (!GeneratedMessageV3.isStringEmpty(name)) {
            GeneratedMessageV3.writeString(output, 2, name);
        }
        getUnknownFields().writeTo(output);
    }
}
