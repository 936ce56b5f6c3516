/*
 * Holds one protobuf response message with an optional node-info submessage under field 1 and a
 * string-to-string map under field 2. Reads never see null: an unset submessage reads as the
 * INodeInfo default instance, and an unset map reads as an empty map field. Presence of the
 * submessage is tracked in bit 0 of bitField0_. That bit decides what writeTo emits, what
 * getSerializedSize counts, and what equals and hashCode compare. Serialized size and hash code
 * are computed once and then cached, and instances are built either by PARSER or through
 * UploadResponseINodeBuilder, which can start from DEFAULT_INSTANCE.
 */
package com.obrodex.android.cloud.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.MapField;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Map;

import unnamed.AttributeOrBuilder;
import unnamed.CommonUtils;
import unnamed.ProtoPreconditions;
import unnamed.UploadResponseINodeBuilder;
import unnamed.UploadResponseINodeDefaults;
import unnamed.UploadResponseINodeOrBuilder;
import unnamed.UploadResponseINodeParser;

public final class BmdCloudApiFileV1Upload$UploadResponseINode extends GeneratedMessageV3 implements UploadResponseINodeOrBuilder {
    public static final int METADATA_FIELD_NUMBER = 1;
    public static final int PENDING_ATTRIBUTES_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0;
    /**
     * Presence bits for optional fields: bit 0 set means metadata was explicitly set, even if
     * metadata_ holds an equal-to-default message.
     */
    private int bitField0_;
    /**
     * May be null when unset; read it through getMetadata or getMetadataOrBuilder, which
     * substitute the default instance.
     */
    private BmdCloudApiFileV1Types$INodeInfo metadata_;
    /**
     * May be null; every read goes through getPendingAttributesField so a null field behaves as an
     * empty map.
     */
    private MapField<String, String> pendingAttributes_;
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 true, 0 false.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Shared empty message returned by getDefaultInstance; toBuilder and newBuilder compare
     * against this exact reference.
     */
    public static final BmdCloudApiFileV1Upload$UploadResponseINode DEFAULT_INSTANCE = new BmdCloudApiFileV1Upload$UploadResponseINode();
    public static final UploadResponseINodeParser PARSER = new UploadResponseINodeParser();

    public BmdCloudApiFileV1Upload$UploadResponseINode(UploadResponseINodeBuilder builder) {
        super(builder);
    }

    public BmdCloudApiFileV1Upload$UploadResponseINode() {
    }

    /**
     * These static accessors read and write the private presence bits, submessage and map field
     * from outside the class, taking the target instance as an explicit argument.
     */
    public static int access$UploadResponseINode$UploadResponseINodeBuilder$__getBitField0$(BmdCloudApiFileV1Upload$UploadResponseINode self) {
        return self.bitField0_;
    }

    public static MapField access$UploadResponseINode$UploadResponseINodeBuilder$__getPendingAttributes$(BmdCloudApiFileV1Upload$UploadResponseINode self) {
        return self.pendingAttributes_;
    }

    public static void access$UploadResponseINode$UploadResponseINodeBuilder$__setBitField0$(BmdCloudApiFileV1Upload$UploadResponseINode self, int v) {
        self.bitField0_ = v;
    }

    public static void access$UploadResponseINode$UploadResponseINodeBuilder$__setMetadata$(BmdCloudApiFileV1Upload$UploadResponseINode self, BmdCloudApiFileV1Types$INodeInfo v) {
        self.metadata_ = v;
    }

    public static void access$UploadResponseINode$UploadResponseINodeBuilder$__setPendingAttributes$(BmdCloudApiFileV1Upload$UploadResponseINode self, MapField v) {
        self.pendingAttributes_ = v;
    }

    /**
     * Reports the library-wide GeneratedMessageV3 flag; newBuilderForType(parent) checks it to
     * decide whether to create the metadata nested builder eagerly.
     */
    public static boolean isAlwaysUseFieldBuilders() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    @Override
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new BmdCloudApiFileV1Upload$UploadResponseINode();
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return BmdCloudApiFileV1UploadOuterClass.uploadResponseINodeDescriptor;
    }

    @Override
    public MapField internalGetMapField(int number) {
        // Reflective map access asks by field number, and only number 2 is a map here.
        if (number == 2) {
            return getPendingAttributesField();
        }
        // Any other number is passed to throwInvalidMapField with a message such as "Invalid map
        // field number: 5"; null is returned only if that call comes back.
        ProtoPreconditions.throwInvalidMapField(CommonUtils.concatIntString(number, "Invalid map field number: "));
        return null;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return BmdCloudApiFileV1UploadOuterClass.uploadResponseINodeFieldAccessorTable.ensureFieldAccessorsInitialized(BmdCloudApiFileV1Upload$UploadResponseINode.class, UploadResponseINodeBuilder.class);
    }

    public boolean hasMetadata() {
        // Tests the presence bit rather than metadata_ != null, so a message parsed or built with
        // an empty submessage still reports true.
        return (this.bitField0_ & 1) != 0;
    }

    public BmdCloudApiFileV1Types$INodeInfo getMetadata() {
        BmdCloudApiFileV1Types$INodeInfo bmdCloudApiFileV1Types$INodeInfo = this.metadata_;
        // Callers get the INodeInfo default instance instead of null when the field is unset, so
        // chained getters need no null check.
        return bmdCloudApiFileV1Types$INodeInfo == null ? BmdCloudApiFileV1Types$INodeInfo.getDefaultInstance() : bmdCloudApiFileV1Types$INodeInfo;
    }

    public AttributeOrBuilder getMetadataOrBuilder() {
        BmdCloudApiFileV1Types$INodeInfo bmdCloudApiFileV1Types$INodeInfo = this.metadata_;
        return bmdCloudApiFileV1Types$INodeInfo == null ? BmdCloudApiFileV1Types$INodeInfo.getDefaultInstance() : bmdCloudApiFileV1Types$INodeInfo;
    }

    public final MapField<String, String> getPendingAttributesField() {
        MapField<String, String> mapField = this.pendingAttributes_;
        // The empty field is built from the same default entry used for serialization, so an unset
        // map reads as size 0 and an empty key set.
        return mapField == null ? MapField.emptyMapField(UploadResponseINodeDefaults.ATTRIBUTES_DEFAULT_ENTRY) : mapField;
    }

    public int getPendingAttributesCount() {
        return getPendingAttributesField().getMap().size();
    }

    public boolean containsPendingAttributes(String key) {
        if (key != null) {
            return getPendingAttributesField().getMap().containsKey(key);
        }
        // Protobuf maps reject null keys, so a null key is passed to checkMapKey instead of being
        // looked up; false is returned only if that call returns.
        ProtoPreconditions.checkMapKey("map key");
        return false;
    }

    @Deprecated
    public Map<String, String> getPendingAttributes() {
        return getPendingAttributesMap();
    }

    public Map<String, String> getPendingAttributesMap() {
        return getPendingAttributesField().getMap();
    }

    public String getPendingAttributesOrDefault(String key, String defaultValue) {
        if (key != null) {
            Map<String, String> map = getPendingAttributesField().getMap();
            // Uses containsKey and then get, so the default is returned only when the key is
            // absent.
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        ProtoPreconditions.checkMapKey("map key");
        return null;
    }

    public String getPendingAttributesOrThrow(String key) {
        if (key != null) {
            Map<String, String> map = getPendingAttributesField().getMap();
            if (map.containsKey(key)) {
                return map.get(key);
            }
            // A non-null key that is absent goes to throwMissingMapKey rather than returning null.
            ProtoPreconditions.throwMissingMapKey();
            return null;
        }
        ProtoPreconditions.checkMapKey("map key");
        return null;
    }

    @Override
    public final boolean isInitialized() {
        // No fields are required, so the first call caches 1 and every later call returns true
        // from the cache.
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
        // Field 1 is written only when the presence bit is set; an unset submessage adds no bytes.
        if ((this.bitField0_ & 1) != 0) {
            output.writeMessage(1, getMetadata());
        }
        // Each map entry is written under tag 2 as its own length-delimited entry message; an
        // empty or null map writes nothing.
        GeneratedMessageV3.serializeStringMapTo(output, getPendingAttributesField(), UploadResponseINodeDefaults.ATTRIBUTES_DEFAULT_ENTRY, 2);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int computeMessageSize;
        // memoizedSize starts at -1, and the first computed size is stored so later calls skip the
        // entry loop.
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        if ((this.bitField0_ & 1) != 0) {
            computeMessageSize = 0 + CodedOutputStream.computeMessageSize(1, getMetadata());
        } else {
            computeMessageSize = 0;
        }
        // Each entry is sized as a full tag-2 entry message. For key "a" and value "b", the entry
        // body is 3 + 3 = 6 bytes, and adding a 1-byte tag and a 1-byte length gives 8 bytes.
        for (Map.Entry<String, String> entry : getPendingAttributesField().getMap().entrySet()) {
            computeMessageSize += CodedOutputStream.computeMessageSize(2, UploadResponseINodeDefaults.ATTRIBUTES_DEFAULT_ENTRY.newBuilderForType().setKey(entry.getKey()).setValue(entry.getValue()).build());
        }
        int serializedSize = computeMessageSize + getUnknownFields().getSerializedSize();
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BmdCloudApiFileV1Upload$UploadResponseINode)) {
            return super.equals(obj);
        }
        BmdCloudApiFileV1Upload$UploadResponseINode bmdCloudApiFileV1Upload$UploadResponseINode = (BmdCloudApiFileV1Upload$UploadResponseINode) obj;
        if (hasMetadata() != bmdCloudApiFileV1Upload$UploadResponseINode.hasMetadata()) {
            return false;
        }
        // The submessage is compared only when both sides have it set, because presence was
        // already matched above; the map and unknown fields must also be equal.
        return (!hasMetadata() || getMetadata().equals(bmdCloudApiFileV1Upload$UploadResponseINode.getMetadata())) && getPendingAttributesField().equals(bmdCloudApiFileV1Upload$UploadResponseINode.getPendingAttributesField()) && getUnknownFields().equals(bmdCloudApiFileV1Upload$UploadResponseINode.getUnknownFields());
    }

    @Override
    public int hashCode() {
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        // The hash starts from the descriptor's hash, so messages of different types with the same
        // contents still tend to differ.
        int hashCode = getDescriptor().hashCode() + 779;
        if (hasMetadata()) {
            hashCode = CommonUtils.mixInts(hashCode, 37, 1, 53) + getMetadata().hashCode();
        }
        // An empty map is left out of the hash, which matches equals treating a null map field and
        // an empty one alike.
        if (!getPendingAttributesField().getMap().isEmpty()) {
            hashCode = CommonUtils.mixInts(hashCode, 37, 2, 53) + getPendingAttributesField().hashCode();
        }
        // A result of 0 is never treated as cached, so such a hash is recomputed on each call.
        int hashCode2 = (hashCode * 29) + getUnknownFields().hashCode();
        this.memoizedHashCode = hashCode2;
        return hashCode2;
    }

    public static BmdCloudApiFileV1Upload$UploadResponseINode parseFrom(ByteBuffer data) {
        return (BmdCloudApiFileV1Upload$UploadResponseINode) PARSER.parseFrom(data);
    }

    public static BmdCloudApiFileV1Upload$UploadResponseINode parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) {
        return (BmdCloudApiFileV1Upload$UploadResponseINode) PARSER.parseFrom(data, extensionRegistry);
    }

    public static BmdCloudApiFileV1Upload$UploadResponseINode parseFrom(ByteString data) {
        return (BmdCloudApiFileV1Upload$UploadResponseINode) PARSER.parseFrom(data);
    }

    public static BmdCloudApiFileV1Upload$UploadResponseINode parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) {
        return (BmdCloudApiFileV1Upload$UploadResponseINode) PARSER.parseFrom(data, extensionRegistry);
    }

    public static BmdCloudApiFileV1Upload$UploadResponseINode parseFrom(byte[] data) {
        return (BmdCloudApiFileV1Upload$UploadResponseINode) PARSER.parseFrom(data);
    }

    public static BmdCloudApiFileV1Upload$UploadResponseINode parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) {
        return (BmdCloudApiFileV1Upload$UploadResponseINode) PARSER.parseFrom(data, extensionRegistry);
    }

    public static BmdCloudApiFileV1Upload$UploadResponseINode parseFrom(InputStream input) throws IOException {
        // Stream variants go through parseWithIOException so that read failures reach the caller
        // as IOException.
        return (BmdCloudApiFileV1Upload$UploadResponseINode) GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static BmdCloudApiFileV1Upload$UploadResponseINode parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (BmdCloudApiFileV1Upload$UploadResponseINode) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static BmdCloudApiFileV1Upload$UploadResponseINode parseDelimitedFrom(InputStream input) throws IOException {
        // Delimited variants first read a varint length prefix and then parse exactly that many
        // bytes, so several messages can share one stream.
        return (BmdCloudApiFileV1Upload$UploadResponseINode) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static BmdCloudApiFileV1Upload$UploadResponseINode parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (BmdCloudApiFileV1Upload$UploadResponseINode) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static BmdCloudApiFileV1Upload$UploadResponseINode parseFrom(CodedInputStream input) throws IOException {
        return (BmdCloudApiFileV1Upload$UploadResponseINode) GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static BmdCloudApiFileV1Upload$UploadResponseINode parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (BmdCloudApiFileV1Upload$UploadResponseINode) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public UploadResponseINodeBuilder newBuilderForType() {
        return newBuilder();
    }

    public static UploadResponseINodeBuilder newBuilder() {
        // newBuilder() starts from an empty builder, because toBuilder on DEFAULT_INSTANCE skips
        // the merge.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static UploadResponseINodeBuilder newBuilder(BmdCloudApiFileV1Upload$UploadResponseINode prototype) {
        UploadResponseINodeBuilder builder = DEFAULT_INSTANCE.toBuilder();
        // The builder starts empty and then merges the prototype, so set fields and map entries
        // are copied in.
        builder.mergeFromNode(prototype);
        return builder;
    }

    @Override
    public UploadResponseINodeBuilder toBuilder() {
        // The default instance has nothing to merge, so a fresh builder is returned directly.
        if (this == DEFAULT_INSTANCE) {
            return new UploadResponseINodeBuilder();
        }
        UploadResponseINodeBuilder builder = new UploadResponseINodeBuilder();
        builder.mergeFromNode(this);
        return builder;
    }

    @Override
    public UploadResponseINodeBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        UploadResponseINodeBuilder builder = new UploadResponseINodeBuilder(parent);
        // When the library flag is on, the metadata nested builder is created now rather than on
        // first access.
        if (isAlwaysUseFieldBuilders()) {
            builder.getMetadataFieldBuilder();
        }
        return builder;
    }

    public static BmdCloudApiFileV1Upload$UploadResponseINode getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<BmdCloudApiFileV1Upload$UploadResponseINode> parser() {
        return PARSER;
    }

    @Override
    public Parser<BmdCloudApiFileV1Upload$UploadResponseINode> getParserForType() {
        return PARSER;
    }

    @Override
    public BmdCloudApiFileV1Upload$UploadResponseINode getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
