/*
 * Holds a repeated Permission field, field number 1, as a list of raw Integer wire values, and
 * writes it in packed form: one tag, one length, then each value as a varint. The typed getters
 * convert the stored Integers to Permission constants through the shared permissionConverter,
 * while the value getters return the numbers exactly as stored. getSerializedSize computes both
 * the total size and the packed payload length and memoizes them. writeTo calls getSerializedSize
 * first because it needs that payload length. Parsing goes through PARSER, and building goes
 * through PermissionListBuilder, which reads and replaces the list through the static accessors.
 */
package com.obrodex.android.cloud.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import unnamed.PermissionConverter;
import unnamed.PermissionListBuilder;
import unnamed.PermissionListOrBuilder;
import unnamed.PermissionParser;

public final class BmdCloudApiFileV1Types$PermissionList
        extends GeneratedMessageV3
        implements PermissionListOrBuilder {

    public static final int PERMISSIONS_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0L;
    /**
     * Shared by getPermissions and getPermissionsList to turn each stored Integer into a
     * Permission constant.
     */
    public static final PermissionConverter permissionConverter =
            new PermissionConverter();
    /**
     * Holds the empty list from the no-arg constructor. toBuilder treats this instance specially
     * and skips the merge.
     */
    public static final BmdCloudApiFileV1Types$PermissionList DEFAULT_INSTANCE =
            new BmdCloudApiFileV1Types$PermissionList();
    public static final PermissionParser PARSER = new PermissionParser();
    /**
     * The no-arg constructor sets this to Collections.emptyList(), which cannot be modified, so
     * the list is replaced through setPermissions rather than changed in place.
     */
    private List<Integer> permissions;
    /**
     * The byte length of the packed values alone, without the tag and length prefix. It is filled
     * in by getSerializedSize and read by writeTo to write the length prefix.
     */
    private int permissionsMemoizedSerializedSize;
    /**
     * Three states: -1 means not yet checked, 1 means initialized and 0 means not initialized.
     * Only -1 and 1 are ever assigned in this class.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Unlike the no-arg constructor, this one does not assign permissions.
     */
    public BmdCloudApiFileV1Types$PermissionList(
            PermissionListBuilder builder) {
        super(builder);
    }

    public BmdCloudApiFileV1Types$PermissionList() {
        permissions = Collections.emptyList();
    }

    /**
     * Returns the internal list itself, not a copy, so the caller sees later replacements only if
     * it reads again.
     */
    public static List getPermissionsInternal(
            BmdCloudApiFileV1Types$PermissionList msg) {
        return msg.permissions;
    }

    /**
     * Stores the caller's list by reference without copying, so later changes to that list show up
     * in this message.
     */
    public static void setPermissions(
            BmdCloudApiFileV1Types$PermissionList msg, List value) {
        msg.permissions = value;
    }

    public static BmdCloudApiFileV1Types$PermissionList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        return FileV1TypesDescriptors.permissionListDescriptor;
    }

    public static PermissionListBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from an empty builder and merges the prototype in with mergeFrom2.
     */
    public static PermissionListBuilder newBuilder(BmdCloudApiFileV1Types$PermissionList prototype) {
        PermissionListBuilder builder = DEFAULT_INSTANCE.toBuilder();
        builder.mergeFrom2(prototype);
        return builder;
    }

    /**
     * Reads a varint length prefix first, then parses exactly that many bytes as one message.
     */
    public static BmdCloudApiFileV1Types$PermissionList parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static BmdCloudApiFileV1Types$PermissionList parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static BmdCloudApiFileV1Types$PermissionList parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BmdCloudApiFileV1Types$PermissionList parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BmdCloudApiFileV1Types$PermissionList parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static BmdCloudApiFileV1Types$PermissionList parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static BmdCloudApiFileV1Types$PermissionList parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static BmdCloudApiFileV1Types$PermissionList parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static BmdCloudApiFileV1Types$PermissionList parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BmdCloudApiFileV1Types$PermissionList parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BmdCloudApiFileV1Types$PermissionList parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BmdCloudApiFileV1Types$PermissionList parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Parser<BmdCloudApiFileV1Types$PermissionList> parser() {
        return PARSER;
    }

    /**
     * Any other type is passed to super.equals. Two lists are equal only if they hold the same raw
     * numbers in the same order and their unknown fields also match.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BmdCloudApiFileV1Types$PermissionList)) {
            return super.equals(obj);
        }
        BmdCloudApiFileV1Types$PermissionList other =
                (BmdCloudApiFileV1Types$PermissionList) obj;

        if (!permissions.equals(other.permissions)) {
            return false;
        }
        if (!getUnknownFields().equals(other.getUnknownFields())) {
            return false;
        }
        return true;
    }

    @Override
    public BmdCloudApiFileV1Types$PermissionList getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<BmdCloudApiFileV1Types$PermissionList> getParserForType() {
        return PARSER;
    }

    /**
     * An index outside 0 to size-1 fails in List.get before any conversion happens.
     */
    public BmdCloudApiFileV1Types$Permission getPermissions(int index) {
        Integer value = permissions.get(index);
        return (BmdCloudApiFileV1Types$Permission) permissionConverter.convert(value);
    }

    public int getPermissionsCount() {
        return permissions.size();
    }

    /**
     * Returns a live view that converts each element when it is read, not a converted copy.
     */
    public List<BmdCloudApiFileV1Types$Permission> getPermissionsList() {
        return new Internal.ListAdapter<Integer, BmdCloudApiFileV1Types$Permission>(
                permissions, permissionConverter);
    }

    public int getPermissionsValue(int index) {
        return permissions.get(index);
    }

    public java.util.List<Integer>
    getPermissionsValueList() {
        // Returns the backing list itself, so callers see exactly the numbers that writeTo emits.
        return permissions;
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until the first computation. After that the cached total is returned
        // without recomputing.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        {
            // Example with permissions [1, 6]: each value is below 128, so it takes one varint
            // byte and dataSize is 2. The list is not empty, so 1 tag byte and 1 length byte are
            // added, for a size of 4 plus any unknown fields. An empty list adds nothing, and
            // dataSize stays 0.
            int dataSize = 0;
            for (int i = 0; i < permissions.size(); i++) {
                dataSize += CodedOutputStream
                        .computeEnumSizeNoTag(permissions.get(i));
            }
            size = dataSize;
            // Tag and length are written only for a non-empty list, so an empty field costs no
            // bytes. writeTo uses the same condition.
            if (!getPermissionsList().isEmpty()) {
                size += 1;
                size += CodedOutputStream
                        .computeUInt32SizeNoTag(dataSize);
            }
            // Cached for writeTo, which writes this number as the packed length prefix.
            permissionsMemoizedSerializedSize = dataSize;
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public int hashCode() {
        // A stored 0 means not yet computed, so a hash that really comes out as 0 is recomputed on
        // every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        // The field number and list are mixed in only when the list is non-empty, so an empty list
        // hashes the same as the default instance.
        if (getPermissionsCount() > 0) {
            hash = (37 * hash) + 1;
            hash = (53 * hash) + permissions.hashCode();
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return FileV1TypesDescriptors.permissionListFieldAccessorTable.ensureFieldAccessorsInitialized(
                BmdCloudApiFileV1Types$PermissionList.class, PermissionListBuilder.class);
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

        // The message has no required fields to check, so the result is always true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public PermissionListBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public PermissionListBuilder newBuilderForType(
            BuilderParent parent) {
        // Sets the builder's list to the empty list directly, so nothing from this instance is
        // carried over.
        PermissionListBuilder builder = new PermissionListBuilder(parent);
        builder.permissions = Collections.emptyList();
        return builder;
    }

    @Override
    public Object newInstance(
            UnusedPrivateParameter unused) {
        return new BmdCloudApiFileV1Types$PermissionList();
    }

    @Override
    public PermissionListBuilder toBuilder() {
        // The default instance holds nothing, so a new empty builder is returned without merging.
        if (this == DEFAULT_INSTANCE) {
            return new PermissionListBuilder();
        } else {
            PermissionListBuilder builder = new PermissionListBuilder();
            builder.mergeFrom2(this);
            return builder;
        }
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Called for its side effect of setting permissionsMemoizedSerializedSize. Without it, a
        // message whose size was never computed would write a length prefix of 0.
        getSerializedSize();
        if (getPermissionsList().size() > 0) {
            // 10 is the tag for field 1 with wire type 2: (1 << 3) | 2.
            output.writeUInt32NoTag(10);
            output.writeUInt32NoTag(permissionsMemoizedSerializedSize);
        }
        // The values follow as varints with no tag on each, and unknown fields come after them.
        for (int i = 0; i < permissions.size(); i++) {
            output.writeEnumNoTag(permissions.get(i));
        }
        getUnknownFields().writeTo(output);
    }
}
