/*
 * Builds INodeInfo protobuf messages. Each field is held either as a plain value or, for
 * message-typed fields, in a nested SingleFieldBuilderV3 created on demand, and bitField records
 * which fields were set. Values arrive in three ways: mergeInfo copies them from another message,
 * mergeFromStream reads them from wire-format bytes, and the reflective base-class setters set
 * them directly. buildPartial copies every field whose bit is set into a new INodeInfo and gives
 * that message presence bits for its six message-typed fields. Once a nested builder exists, the
 * matching plain field is null and only the builder is read.
 */
package unnamed;

import com.obrodex.android.cloud.protobuf.BmdCloudApiFileV1Types$Attribute;
import com.obrodex.android.cloud.protobuf.BmdCloudApiFileV1Types$INodeInfo;
import com.obrodex.android.cloud.protobuf.BmdCloudApiFileV1Types$PermissionList;
import com.obrodex.android.cloud.protobuf.BmdCloudApiFileV1Types$SHA256;
import com.obrodex.android.cloud.protobuf.FileV1TypesDescriptors;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.Timestamp;
import com.google.protobuf.UnknownFieldSet;

public final class INodeInfoBuilder extends GeneratedMessageV3.Builder implements AttributeOrBuilder {

    /**
     * One bit per field, set whenever that field is assigned or merged. The bits are 0x1 volumeId,
     * 0x2 inodeId, 0x4 type, 0x8 path, 0x10 version, 0x20 size, 0x40 chunkSize, 0x80
     * clientCreatedAt, 0x100 clientModifiedAt, 0x200 serverCreatedAt, 0x400 serverModifiedAt,
     * 0x800 attributes, 0x1000 hashOfHashes, 0x2000 revisionTag and 0x4000 permissions.
     * buildPartial copies only fields whose bit is set.
     */
    public int bitField;
    /**
     * Nested builders for the six message-typed fields. Each stays null until its
     * get...FieldBuilder method runs, and while it is non-null it replaces the matching plain
     * field below.
     */
    public SingleFieldBuilderV3 clientCreatedAtBuilder;
    public SingleFieldBuilderV3 clientModifiedAtBuilder;
    public SingleFieldBuilderV3 hashOfHashesBuilder;
    public SingleFieldBuilderV3 permissionsBuilder;
    public SingleFieldBuilderV3 serverCreatedAtBuilder;
    public SingleFieldBuilderV3 serverModifiedAtBuilder;
    public int type;
    public int version;
    public long size;
    public int chunkSize;
    /**
     * Plain values of the message-typed fields, read only while the matching nested builder is
     * null. Null means the field was never set.
     */
    public Timestamp clientCreatedAt;
    public Timestamp clientModifiedAt;
    public Timestamp serverCreatedAt;
    public Timestamp serverModifiedAt;
    /**
     * Attribute map, created on demand by internalGetMutableAttributes. buildPartial may freeze
     * it, after which the next mutable access works on a copy.
     */
    public MapField attributes;
    public BmdCloudApiFileV1Types$SHA256 hashOfHashes;
    /**
     * These string fields are typed as Object because mergeInfo stores the raw value taken from
     * the source message, not the decoded string.
     */
    public Object inodeId;
    public Object path;
    public Object revisionTag;
    public BmdCloudApiFileV1Types$PermissionList permissions;
    public Object volumeId;

    /**
     * Starts with empty strings and a zero type; the other scalars keep Java's zero defaults. When
     * the check on the message class returns true, all six nested builders are created up front
     * rather than on first use.
     */
    public INodeInfoBuilder() {
        volumeId = "";
        inodeId = "";
        type = 0;
        path = "";
        revisionTag = "";
        if (BmdCloudApiFileV1Types$INodeInfo.access$900()) {
            getClientCreatedAtFieldBuilder();
            getClientModifiedAtFieldBuilder();
            getServerCreatedAtFieldBuilder();
            getServerModifiedAtFieldBuilder();
            getHashOfHashesFieldBuilder();
            getPermissionsFieldBuilder();
        }
    }

    public INodeInfoBuilder(GeneratedMessageV3.BuilderParent builderparent) {
        super(builderparent);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Creates the message and copies only fields whose bit is set, so unset fields keep the
     * message's own defaults. A message-typed field comes from its nested builder when one exists,
     * otherwise from the plain value. Local i collects the result's presence bits: 1, 2, 4 and 8
     * for the four timestamps, 0x10 for hashOfHashes and 0x20 for permissions; scalars and strings
     * get none. For example, bitField 0x281 copies volumeId, clientCreatedAt and serverCreatedAt
     * and ORs 1|4 = 5 into the result.
     */
    @Override
    public final BmdCloudApiFileV1Types$INodeInfo buildPartial() {
        BmdCloudApiFileV1Types$INodeInfo result = new BmdCloudApiFileV1Types$INodeInfo(this);
        int j = bitField;
        // With no bits set the whole copy is skipped, and the message holds only defaults.
        if (j != 0) {
            int i = 0;
            if ((j & 1) != 0) {
                BmdCloudApiFileV1Types$INodeInfo.setVolumeId(result, volumeId);
            }
            if ((j & 2) != 0) {
                BmdCloudApiFileV1Types$INodeInfo.setInodeId(result, inodeId);
            }
            if ((j & 4) != 0) {
                BmdCloudApiFileV1Types$INodeInfo.setType(result, type);
            }
            if ((j & 8) != 0) {
                BmdCloudApiFileV1Types$INodeInfo.setPath(result, path);
            }
            if ((j & 0x10) != 0) {
                BmdCloudApiFileV1Types$INodeInfo.setVersion(result, version);
            }
            if ((j & 0x20) != 0) {
                BmdCloudApiFileV1Types$INodeInfo.setSize(result, size);
            }
            if ((j & 0x40) != 0) {
                BmdCloudApiFileV1Types$INodeInfo.setChunkSize(result, chunkSize);
            }
            if ((j & 0x80) != 0) {
                SingleFieldBuilderV3 builder = clientCreatedAtBuilder;
                BmdCloudApiFileV1Types$INodeInfo.setClientCreatedAt(result, builder != null ? (Timestamp) builder.build() : clientCreatedAt);
                i = 1;
            }
            if ((j & 0x100) != 0) {
                SingleFieldBuilderV3 builder = clientModifiedAtBuilder;
                BmdCloudApiFileV1Types$INodeInfo.setClientModifiedAt(result, builder != null ? (Timestamp) builder.build() : clientModifiedAt);
                i |= 2;
            }
            if ((j & 0x200) != 0) {
                SingleFieldBuilderV3 builder = serverCreatedAtBuilder;
                BmdCloudApiFileV1Types$INodeInfo.setServerCreatedAt(result, builder != null ? (Timestamp) builder.build() : serverCreatedAt);
                i |= 4;
            }
            if ((j & 0x400) != 0) {
                SingleFieldBuilderV3 builder = serverModifiedAtBuilder;
                BmdCloudApiFileV1Types$INodeInfo.setServerModifiedAt(result, builder != null ? (Timestamp) builder.build() : serverModifiedAt);
                i |= 8;
            }
            if ((j & 0x800) != 0) {
                // The same MapField is handed to the message and frozen, so
                // internalGetMutableAttributes must copy it before any later edit. A map that was
                // never created becomes an empty one.
                BmdCloudApiFileV1Types$INodeInfo.setAttributes(result, attributes != null ? attributes : MapField.emptyMapField(AttributeEntryHolder.attributeEntry));
                BmdCloudApiFileV1Types$INodeInfo.getAttributesField(result).makeImmutable();
            }
            if ((j & 0x1000) != 0) {
                SingleFieldBuilderV3 builder = hashOfHashesBuilder;
                BmdCloudApiFileV1Types$INodeInfo.setHashOfHashes(result, builder != null ? (BmdCloudApiFileV1Types$SHA256) builder.build() : hashOfHashes);
                i |= 0x10;
            }
            if ((j & 0x2000) != 0) {
                BmdCloudApiFileV1Types$INodeInfo.setRevisionTag(result, revisionTag);
            }
            if ((j & 0x4000) != 0) {
                SingleFieldBuilderV3 builder = permissionsBuilder;
                BmdCloudApiFileV1Types$INodeInfo.setPermissions(result, builder != null ? (BmdCloudApiFileV1Types$PermissionList) builder.build() : permissions);
                i |= 0x20;
            }
            // ORs the bits in rather than overwriting them, so bits the message constructor
            // already set are kept.
            BmdCloudApiFileV1Types$INodeInfo.setBitField(result, BmdCloudApiFileV1Types$INodeInfo.getBitField(result) | i);
        }
        // Tells the base class the builder has been built, which affects later change notification
        // to a parent.
        onBuilt();
        return result;
    }

    /**
     * Delegates to the base-class implementation, which resolves the field through the accessor
     * table. The cast only checks that the returned builder is this type.
     */
    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(
            Descriptors.FieldDescriptor field, Object value) {
        return (INodeInfoBuilder) super.addRepeatedField(field, value);
    }

    /**
     * Resets through resetFields and returns this builder for chaining.
     */
    @Override
    public final GeneratedMessageV3.Builder clear() {
        resetFields();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (INodeInfoBuilder) super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (INodeInfoBuilder) super.clearOneof(oneof);
    }

    /**
     * Copies through the base class; the cast requires the copy to be this builder type.
     */
    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (INodeInfoBuilder) super.clone();
    }

    /**
     * Returns every field to its proto3 default: empty strings, zeros, null plain messages and an
     * emptied attribute map. Nested builders are disposed and dropped, so the next
     * get...FieldBuilder call starts again from the default instance.
     */
    public final void resetFields() {
        super.clear();
        // b is 0 and is used for the int fields version and chunkSize.
        int b = 0;
        bitField = 0;
        volumeId = "";
        inodeId = "";
        type = 0;
        path = "";
        version = b;
        size = 0L;
        chunkSize = b;
        clientCreatedAt = null;
        if (clientCreatedAtBuilder != null) {
            clientCreatedAtBuilder.dispose();
            clientCreatedAtBuilder = null;
        }
        clientModifiedAt = null;
        if (clientModifiedAtBuilder != null) {
            clientModifiedAtBuilder.dispose();
            clientModifiedAtBuilder = null;
        }
        serverCreatedAt = null;
        if (serverCreatedAtBuilder != null) {
            serverCreatedAtBuilder.dispose();
            serverCreatedAtBuilder = null;
        }
        serverModifiedAt = null;
        if (serverModifiedAtBuilder != null) {
            serverModifiedAtBuilder.dispose();
            serverModifiedAtBuilder = null;
        }
        // Clearing through internalGetMutableAttributes sets bit 0x800 again after bitField was
        // zeroed. After a reset bitField is therefore 0x800, and buildPartial passes an empty,
        // frozen map to the message.
        internalGetMutableAttributes().clear();
        hashOfHashes = null;
        if (hashOfHashesBuilder != null) {
            hashOfHashesBuilder.dispose();
            hashOfHashesBuilder = null;
        }
        revisionTag = "";
        permissions = null;
        if (permissionsBuilder != null) {
            permissionsBuilder.dispose();
            permissionsBuilder = null;
        }
    }

    /**
     * Builds through buildPartial, then throws the standard uninitialized-message exception if the
     * result reports itself uninitialized. buildPartial itself never throws for that reason.
     */
    @Override
    public final Message build() {
        BmdCloudApiFileV1Types$INodeInfo result;
        result = buildPartial();
        if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
    }

    /**
     * On first call, creates the nested builder seeded with the current plain value, or with the
     * Timestamp default instance when none is set. Later calls return the same builder. It is tied
     * to this builder's parent-for-children and current clean state, so edits made through it
     * report back as changes here.
     */
    public final SingleFieldBuilderV3 getClientCreatedAtFieldBuilder() {
        SingleFieldBuilderV3 builder = clientCreatedAtBuilder;
        Timestamp timestamp;
        if (builder == null) {
            if (builder == null) {
                timestamp = clientCreatedAt;
                if (timestamp == null) {
                    timestamp = Timestamp.getDefaultInstance();
                }
            } else {
                timestamp = (Timestamp) builder.getMessage();
            }
            clientCreatedAtBuilder = new SingleFieldBuilderV3(timestamp,
                    getParentForChildren(), isClean());
            // Nulling the plain copy makes buildPartial and mergeInfo take the builder path from
            // now on.
            clientCreatedAt = null;
        }
        return clientCreatedAtBuilder;
    }

    /**
     * Same creation on demand as getClientCreatedAtFieldBuilder, for clientModifiedAt.
     */
    public final SingleFieldBuilderV3 getClientModifiedAtFieldBuilder() {
        SingleFieldBuilderV3 builder = clientModifiedAtBuilder;
        Timestamp timestamp;
        if (builder == null) {
            if (builder == null) {
                timestamp = clientModifiedAt;
                if (timestamp == null) {
                    timestamp = Timestamp.getDefaultInstance();
                }
            } else {
                timestamp = (Timestamp) builder.getMessage();
            }
            clientModifiedAtBuilder = new SingleFieldBuilderV3(timestamp,
                    getParentForChildren(), isClean());
            clientModifiedAt = null;
        }
        return clientModifiedAtBuilder;
    }

    /**
     * Same pattern for hashOfHashes, seeded from the SHA256 default instance when unset.
     */
    public final SingleFieldBuilderV3 getHashOfHashesFieldBuilder() {
        SingleFieldBuilderV3 builder = hashOfHashesBuilder;
        BmdCloudApiFileV1Types$SHA256 sha256;
        if (builder == null) {
            if (builder == null) {
                sha256 = hashOfHashes;
                if (sha256 == null) {
                    sha256 = BmdCloudApiFileV1Types$SHA256.getDefaultInstance();
                }
            } else {
                sha256 = (BmdCloudApiFileV1Types$SHA256) builder.getMessage();
            }
            hashOfHashesBuilder = new SingleFieldBuilderV3(sha256,
                    getParentForChildren(), isClean());
            hashOfHashes = null;
        }
        return hashOfHashesBuilder;
    }

    /**
     * Same pattern for permissions, seeded from the PermissionList default instance when unset.
     */
    public final SingleFieldBuilderV3 getPermissionsFieldBuilder() {
        SingleFieldBuilderV3 builder = permissionsBuilder;
        BmdCloudApiFileV1Types$PermissionList permissionList;
        if (builder == null) {
            if (builder == null) {
                permissionList = permissions;
                if (permissionList == null) {
                    permissionList = BmdCloudApiFileV1Types$PermissionList.getDefaultInstance();
                }
            } else {
                permissionList = (BmdCloudApiFileV1Types$PermissionList) builder.getMessage();
            }
            permissionsBuilder = new SingleFieldBuilderV3(permissionList,
                    getParentForChildren(), isClean());
            permissions = null;
        }
        return permissionsBuilder;
    }

    /**
     * Default INodeInfo that the base class uses as the template for this builder's type.
     */
    @Override
    public final Message getDefaultInstanceForType() {
        return BmdCloudApiFileV1Types$INodeInfo.getDefaultInstance();
    }

    /**
     * Descriptor the reflective base-class methods use to resolve fields.
     */
    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return FileV1TypesDescriptors.fileDescriptor;
    }

    /**
     * Same creation on demand as getClientCreatedAtFieldBuilder, for serverCreatedAt.
     */
    public final SingleFieldBuilderV3 getServerCreatedAtFieldBuilder() {
        SingleFieldBuilderV3 builder = serverCreatedAtBuilder;
        Timestamp timestamp;
        if (builder == null) {
            if (builder == null) {
                timestamp = serverCreatedAt;
                if (timestamp == null) {
                    timestamp = Timestamp.getDefaultInstance();
                }
            } else {
                timestamp = (Timestamp) builder.getMessage();
            }
            serverCreatedAtBuilder = new SingleFieldBuilderV3(timestamp,
                    getParentForChildren(), isClean());
            serverCreatedAt = null;
        }
        return serverCreatedAtBuilder;
    }

    /**
     * Same creation on demand as getClientCreatedAtFieldBuilder, for serverModifiedAt.
     */
    public final SingleFieldBuilderV3 getServerModifiedAtFieldBuilder() {
        SingleFieldBuilderV3 builder = serverModifiedAtBuilder;
        Timestamp timestamp;
        if (builder == null) {
            if (builder == null) {
                timestamp = serverModifiedAt;
                if (timestamp == null) {
                    timestamp = Timestamp.getDefaultInstance();
                }
            } else {
                timestamp = (Timestamp) builder.getMessage();
            }
            serverModifiedAtBuilder = new SingleFieldBuilderV3(timestamp,
                    getParentForChildren(), isClean());
            serverModifiedAt = null;
        }
        return serverModifiedAtBuilder;
    }

    /**
     * Binds the accessor table to the message and builder classes on first use, so the reflective
     * getters and setters can work.
     */
    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return FileV1TypesDescriptors.iNodeInfoFieldAccessorTable
                .ensureFieldAccessorsInitialized(BmdCloudApiFileV1Types$INodeInfo.class, INodeInfoBuilder.class);
    }

    /**
     * Read-only map lookup for reflection. Number 12 is the attributes field and returns the
     * current map, or an empty map when none was created, without setting any bit. Any other
     * number goes to WarningLog.fail with a message built from it, and null is returned if that
     * call returns.
     */
    @Override
    public final MapField internalGetMapField(int mapfieldnum) {
        switch (mapfieldnum) {
            case 12:
                MapField mapfield;
                if (attributes != null) {
                    mapfield = attributes;
                } else {
                    mapfield = MapField.emptyMapField(AttributeEntryHolder.attributeEntry);
                }
                return mapfield;
            default:
                WarningLog.fail(Formatter.append(mapfieldnum, "Invalid map field number: "));
                return null;
        }
    }

    /**
     * Mutable variant. For 12 it goes through internalGetMutableAttributes, which creates or
     * copies the map and sets bit 0x800.
     */
    @Override
    public final MapField internalGetMutableMapField(int mapfieldnum) {
        switch (mapfieldnum) {
            case 12:
                return internalGetMutableAttributes();
            default:
                WarningLog.fail(Formatter.append(mapfieldnum, "Invalid map field number: "));
                return null;
        }
    }

    /**
     * The builder always reports itself initialized, so build depends only on the message's own
     * check.
     */
    @Override
    public final boolean isInitialized() {
        return true;
    }

    /**
     * Returns an editable attribute map. It is created on first use and copied when frozen, which
     * happens after buildPartial has shared it with a built message. Every call, even one used
     * only to read, sets bit 0x800 and fires onChanged.
     */
    public final MapField internalGetMutableAttributes() {
        if (attributes == null) {
            attributes = MapField.newMapField(AttributeEntryHolder.attributeEntry);
        }
        if (!attributes.isMutable()) {
            attributes = attributes.copy();
        }
        bitField = bitField | 0x800;
        onChanged();
        return attributes;
    }

    /**
     * Merges another INodeInfo using proto3 rules. A scalar or string is copied only when
     * non-default, so merging cannot reset a field to empty or zero; for example, a source with
     * version 0 and size 4096 changes size only. Message-typed fields present in the source are
     * merged, the attribute map is merged entry by entry, and unknown fields are appended.
     */
    public final void mergeInfo(BmdCloudApiFileV1Types$INodeInfo info) {
        // Merging the shared default instance changes nothing, so it returns before touching
        // bitField or firing onChanged.
        if (info == BmdCloudApiFileV1Types$INodeInfo.getDefaultInstance()) {
            return;
        }
        if (!info.getVolumeId().isEmpty()) {
            // Stores the raw value from the message rather than the decoded string that
            // getVolumeId returns.
            volumeId = BmdCloudApiFileV1Types$INodeInfo.getRawVolumeId(info);
            bitField = bitField | 0x1;
            onChanged();
        }
        if (!info.getInodeId().isEmpty()) {
            inodeId = BmdCloudApiFileV1Types$INodeInfo.getRawInodeId(info);
            bitField = bitField | 0x2;
            onChanged();
        }
        // type is compared as a raw number and copied as the int value, not as the enum constant.
        if (BmdCloudApiFileV1Types$INodeInfo.getRawType(info) != 0) {
            int i = info.getTypeValue();
            type = i;
            bitField = bitField | 0x4;
            onChanged();
        }
        if (!info.getPath().isEmpty()) {
            path = BmdCloudApiFileV1Types$INodeInfo.getRawPath(info);
            bitField = bitField | 0x8;
            onChanged();
        }
        if (info.getVersion() != 0) {
            int j = info.getVersion();
            version = j;
            bitField = bitField | 0x10;
            onChanged();
        }
        if (info.getSize() != 0L) {
            long k = info.getSize();
            size = k;
            bitField = bitField | 0x20;
            onChanged();
        }
        if (info.getChunkSize() != 0) {
            int l = info.getChunkSize();
            chunkSize = l;
            bitField = bitField | 0x40;
            onChanged();
        }
        // Three cases apply. With no nested builder and a non-default value already set, the value
        // moves into a builder and the source is merged field by field into it. With nothing
        // useful set, the source replaces the value. If a builder exists, the source merges into
        // it directly.
        if (info.hasClientCreatedAt()) {
            Timestamp timestamp = info.getClientCreatedAt();
            if (clientCreatedAtBuilder == null) {
                if ((bitField & 0x80) != 0 && clientCreatedAt != null && clientCreatedAt != Timestamp.getDefaultInstance()) {
                    bitField = bitField | 0x80;
                    onChanged();
                    ((Timestamp.Builder) getClientCreatedAtFieldBuilder().getBuilder()).mergeFrom(timestamp);
                } else {
                    clientCreatedAt = timestamp;
                }
            } else {
                clientCreatedAtBuilder.mergeFrom(timestamp);
            }
            // Sets the bit when the plain value holds the result; in the move-to-builder path the
            // bit was set before the merge.
            if (clientCreatedAt != null) {
                bitField = bitField | 0x80;
                onChanged();
            }
        }
        // The other three timestamps follow the same three-way merge as clientCreatedAt, each with
        // its own bit.
        if (info.hasClientModifiedAt()) {
            Timestamp timestamp = info.getClientModifiedAt();
            if (clientModifiedAtBuilder == null) {
                if ((bitField & 0x100) != 0 && clientModifiedAt != null && clientModifiedAt != Timestamp.getDefaultInstance()) {
                    bitField = bitField | 0x100;
                    onChanged();
                    ((Timestamp.Builder) getClientModifiedAtFieldBuilder().getBuilder()).mergeFrom(timestamp);
                } else {
                    clientModifiedAt = timestamp;
                }
            } else {
                clientModifiedAtBuilder.mergeFrom(timestamp);
            }
            if (clientModifiedAt != null) {
                bitField = bitField | 0x100;
                onChanged();
            }
        }
        if (info.hasServerCreatedAt()) {
            Timestamp timestamp = info.getServerCreatedAt();
            if (serverCreatedAtBuilder == null) {
                if ((bitField & 0x200) != 0 && serverCreatedAt != null && serverCreatedAt != Timestamp.getDefaultInstance()) {
                    bitField = bitField | 0x200;
                    onChanged();
                    ((Timestamp.Builder) getServerCreatedAtFieldBuilder().getBuilder()).mergeFrom(timestamp);
                } else {
                    serverCreatedAt = timestamp;
                }
            } else {
                serverCreatedAtBuilder.mergeFrom(timestamp);
            }
            if (serverCreatedAt != null) {
                bitField = bitField | 0x200;
                onChanged();
            }
        }
        if (info.hasServerModifiedAt()) {
            Timestamp timestamp = info.getServerModifiedAt();
            if (serverModifiedAtBuilder == null) {
                if ((bitField & 0x400) != 0 && serverModifiedAt != null && serverModifiedAt != Timestamp.getDefaultInstance()) {
                    bitField = bitField | 0x400;
                    onChanged();
                    ((Timestamp.Builder) getServerModifiedAtFieldBuilder().getBuilder()).mergeFrom(timestamp);
                } else {
                    serverModifiedAt = timestamp;
                }
            } else {
                serverModifiedAtBuilder.mergeFrom(timestamp);
            }
            if (serverModifiedAt != null) {
                bitField = bitField | 0x400;
                onChanged();
            }
        }
        // Attributes are merged into an editable map, and keys from the source overwrite existing
        // ones. The bit is set even when the source map is empty.
        internalGetMutableAttributes().mergeFrom(info.internalGetAttributes());
        bitField = bitField | 0x800;
        // hashOfHashes uses the same three-way merge, calling Sha256Builder.mergeSha256 after
        // moving an existing value into a builder.
        if (info.hasHashOfHashes()) {
            BmdCloudApiFileV1Types$SHA256 sha256 = info.getHashOfHashes();
            if (hashOfHashesBuilder == null) {
                if ((bitField & 0x1000) != 0 && hashOfHashes != null && hashOfHashes != BmdCloudApiFileV1Types$SHA256.getDefaultInstance()) {
                    bitField = bitField | 0x1000;
                    onChanged();
                    ((Sha256Builder) getHashOfHashesFieldBuilder().getBuilder()).mergeSha256(sha256);
                } else {
                    hashOfHashes = sha256;
                }
            } else {
                hashOfHashesBuilder.mergeFrom(sha256);
            }
            if (hashOfHashes != null) {
                bitField = bitField | 0x1000;
                onChanged();
            }
        }
        if (!info.getRevisionTag().isEmpty()) {
            revisionTag = BmdCloudApiFileV1Types$INodeInfo.getRawRevisionTag(info);
            bitField = bitField | 0x2000;
            onChanged();
        }
        // permissions uses the same three-way merge, calling
        // PermissionListBuilder.mergePermissionList on the builder path.
        if (info.hasPermissions()) {
            BmdCloudApiFileV1Types$PermissionList permissionList = info.getPermissions();
            if (permissionsBuilder == null) {
                if ((bitField & 0x4000) != 0 && permissions != null && permissions != BmdCloudApiFileV1Types$PermissionList.getDefaultInstance()) {
                    bitField = bitField | 0x4000;
                    onChanged();
                    ((PermissionListBuilder) getPermissionsFieldBuilder().getBuilder()).mergePermissionList(permissionList);
                } else {
                    permissions = permissionList;
                }
            } else {
                permissionsBuilder.mergeFrom(permissionList);
            }
            if (permissions != null) {
                bitField = bitField | 0x4000;
                onChanged();
            }
        }
        // Keeps the source's unknown fields by merging them into this builder's set.
        mergeUnknownFields(info.getUnknownFields());
        onChanged();
    }

    /**
     * Parses wire-format bytes into this builder until it reads tag 0, which marks end of input,
     * or until parseUnknownField returns false. Each tag is the field number shifted left by three
     * and ORed with the wire type: 10 is field 1 length-delimited, 24 is field 3 varint, and 122
     * is field 15 length-delimited. A repeated scalar tag overwrites the earlier value, while a
     * repeated message tag merges into the same nested builder.
     */
    public final void mergeFromStream(CodedInputStream in,
                                      ExtensionRegistryLite extensionRegistry) {
        try {
            // Fails at once with a NullPointerException on a null registry, before any byte is
            // read.
            extensionRegistry.getClass();
            boolean done = false;
            do {
                if (done) {
                    break;
                }
                try {
                    try {
                        int tag = in.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                volumeId = in.readStringRequireUtf8();
                                bitField = bitField | 0x1;
                                break;
                            case 18:
                                inodeId = in.readStringRequireUtf8();
                                bitField = bitField | 0x2;
                                break;
                            case 24:
                                type = in.readEnum();
                                bitField = bitField | 0x4;
                                break;
                            case 34:
                                path = in.readStringRequireUtf8();
                                bitField = bitField | 0x8;
                                break;
                            case 40:
                                version = in.readUInt32();
                                bitField = bitField | 0x10;
                                break;
                            case 48:
                                size = in.readUInt64();
                                bitField = bitField | 0x20;
                                break;
                            case 56:
                                chunkSize = in.readUInt32();
                                bitField = bitField | 0x40;
                                break;
                            case 66:
                                // readMessage parses into the nested builder, so a second
                                // occurrence of this tag merges into what the first one read.
                                in.readMessage(getClientCreatedAtFieldBuilder().getBuilder(), extensionRegistry);
                                bitField = bitField | 0x80;
                                break;
                            case 74:
                                in.readMessage(getClientModifiedAtFieldBuilder().getBuilder(), extensionRegistry);
                                bitField = bitField | 0x100;
                                break;
                            case 82:
                                in.readMessage(getServerCreatedAtFieldBuilder().getBuilder(), extensionRegistry);
                                bitField = bitField | 0x200;
                                break;
                            case 90:
                                in.readMessage(getServerModifiedAtFieldBuilder().getBuilder(), extensionRegistry);
                                bitField = bitField | 0x400;
                                break;
                            case 98:
                                // Each map entry arrives as its own key/value message under field
                                // 12. Putting it into the mutable map means a later entry with the
                                // same key replaces an earlier one.
                                MapEntry entry = (MapEntry) in.readMessage(
                                        AttributeEntryHolder.attributeEntry.getParserForType(), extensionRegistry);
                                internalGetMutableAttributes().getMutableMap().put((String) entry.getKey(),
                                        (BmdCloudApiFileV1Types$Attribute) entry.getValue());
                                bitField = bitField | 0x800;
                                break;
                            case 106:
                                in.readMessage(getHashOfHashesFieldBuilder().getBuilder(), extensionRegistry);
                                bitField = bitField | 0x1000;
                                break;
                            case 114:
                                revisionTag = in.readStringRequireUtf8();
                                bitField = bitField | 0x2000;
                                break;
                            case 122:
                                in.readMessage(getPermissionsFieldBuilder().getBuilder(), extensionRegistry);
                                bitField = bitField | 0x4000;
                                break;
                            default:
                                // The base class keeps unrecognised tags as unknown fields; a
                                // false return ends the loop.
                                if (!super.parseUnknownField(in, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // When the protocol error only wraps an underlying I/O failure, that I/O
                        // exception is rethrown instead.
                        throw e.unwrapIOException();
                    }
                } catch (Throwable throwable) {
                    // On any failure onChanged still runs, so listeners see the fields read before
                    // the error; then the error propagates.
                    onChanged();
                    throw throwable;
                }
            } while (true);
            onChanged();
        } catch (Throwable throwable) {
            // Rethrows checked exceptions unchanged even though this method declares none.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Delegates to mergeFromStream and returns this builder.
     */
    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream in,
                                                   ExtensionRegistryLite extensionRegistry) {
        mergeFromStream(in, extensionRegistry);
        return this;
    }

    /**
     * Typed messages take the field-by-field mergeInfo path; any other message goes to the
     * reflective base-class merge.
     */
    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        if (message instanceof BmdCloudApiFileV1Types$INodeInfo) {
            mergeInfo((BmdCloudApiFileV1Types$INodeInfo) message);
            return this;
        } else {
            super.mergeFrom(message);
            return this;
        }
    }

    /**
     * Merging unknown fields and the remaining reflective setters delegate to the base class; the
     * cast checks that the returned builder is this type.
     */
    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (INodeInfoBuilder) super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (INodeInfoBuilder) super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(
            Descriptors.FieldDescriptor field, int index, Object value) {
        return (INodeInfoBuilder) super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (INodeInfoBuilder) super.setUnknownFields(unknownFields);
    }
}
