/*
 * Holds a protobuf message with one oneof, target, that carries at most one of four alternatives:
 * a full path string (field 1), a RelativePath message (field 2), an inode id string (field 3) or
 * a pending attribute string (field 4). Its only state is the pair targetCase_ and target_.
 * targetCase_ holds the active field number, or 0 when nothing is set, and target_ holds that
 * member's value. Builders fill the pair through the static setters, and parsing goes through
 * PARSER. The getters, writeTo, getSerializedSize, equals and hashCode all branch on targetCase_
 * to reach the one live value.
 */
package com.obrodex.android.cloud.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;

import unnamed.CommonUtils;
import unnamed.RelativePathOrBuilder;

/**
 * Upload target: one of a full path, a relative path, an inode id or a pending attribute.
 */
public final class BmdCloudApiFileV1Upload$UploadTarget extends GeneratedMessageV3 implements UploadTargetOrBuilder {
    /**
     * Wire field numbers of the oneof members. They are also the values targetCase_ takes and the
     * TargetCase numbers, so the three sets must stay in step.
     */
    public static final int FULL_PATH_FIELD_NUMBER = 1;
    public static final int INODE_ID_FIELD_NUMBER = 3;
    public static final int PENDING_ATTRIBUTE_FIELD_NUMBER = 4;
    public static final int RELATIVE_PATH_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0l;
    /**
     * Shared empty message with targetCase_ 0. getDefaultInstance, newBuilder and toBuilder start
     * from it, and toBuilder recognises it by identity.
     */
    public static final BmdCloudApiFileV1Upload$UploadTarget DEFAULT_INSTANCE = new BmdCloudApiFileV1Upload$UploadTarget();
    public static final unnamed.UploadTargetParser PARSER = new unnamed.UploadTargetParser();
    /**
     * Active oneof field number, from 0 to 4. Every reader compares it with a field number before
     * casting target_, so it must agree with the type stored in target_.
     */
    private int targetCase_;
    /**
     * Value of the active member; it is not read when targetCase_ is 0. For fields 1, 3 and 4 it
     * holds either a String or a ByteString, and the getters replace one form with the other as
     * each is requested.
     */
    private Object target_;
    /**
     * -1 means not yet checked, 1 means initialized and 0 means not initialized; isInitialized
     * only ever stores 1.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Starts with targetCase_ at 0, so the case and value have to be assigned separately, for
     * example through setTargetCase and setTargetValue, before the message reports a member.
     */
    public BmdCloudApiFileV1Upload$UploadTarget(BmdCloudApiFileV1UploadTargetBuilder builder) {
        super(builder);
        targetCase_ = 0;
    }
    /**
     * Used for DEFAULT_INSTANCE and newInstance. It leaves target_ null with case 0, and no getter
     * reads that null because each checks the case first.
     */
    public BmdCloudApiFileV1Upload$UploadTarget() {
        targetCase_ = 0;
    }

    // Accessors used by the builder.
    public static Object getTargetValue(BmdCloudApiFileV1Upload$UploadTarget target) {
        return target.target_;
    }

    /**
     * Throws IllegalArgumentException when the bytes are not valid UTF-8. access$100 and
     * access$200 run the same check, so a bad ByteString can be rejected before it is stored as a
     * string member.
     */
    public static void access$000(ByteString string) {
        AbstractMessageLite.checkByteStringIsUtf8(string);
    }

    public static void access$100(ByteString string) {
        AbstractMessageLite.checkByteStringIsUtf8(string);
    }

    public static void access$200(ByteString string) {
        AbstractMessageLite.checkByteStringIsUtf8(string);
    }

    /**
     * Sets the case without touching target_, so the caller must also store a value of the
     * matching type. writeTo, getSerializedSize and getRelativePath cast target_ based on the case
     * alone.
     */
    public static void setTargetCase(BmdCloudApiFileV1Upload$UploadTarget target, int targetCase_) {
        target.targetCase_ = targetCase_;
    }

    public static void setTargetValue(BmdCloudApiFileV1Upload$UploadTarget target, Object target_) {
        target.target_ = target_;
    }

    public static BmdCloudApiFileV1Upload$UploadTarget getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return BmdCloudApiFileV1UploadOuterClass.uploadTargetDescriptor;
    }

    /**
     * Goes through toBuilder on the default instance, which returns a fresh empty builder without
     * merging.
     */
    public static BmdCloudApiFileV1UploadTargetBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts empty and merges other in, so the builder begins with other's active member and
     * unknown fields.
     */
    public static BmdCloudApiFileV1UploadTargetBuilder newBuilder(BmdCloudApiFileV1Upload$UploadTarget other) {
        BmdCloudApiFileV1UploadTargetBuilder builder = DEFAULT_INSTANCE.toBuilder();
        builder.mergeFrom(other);
        return builder;
    }

    /**
     * Reads a varint length prefix and then that many bytes as one message, which lets several
     * messages share one stream.
     */
    public static BmdCloudApiFileV1Upload$UploadTarget parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static BmdCloudApiFileV1Upload$UploadTarget parseDelimitedFrom(java.io.InputStream input,
                                                                          com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static BmdCloudApiFileV1Upload$UploadTarget parseFrom(ByteString data) {
        return PARSER.parseFrom(data);
    }

    public static BmdCloudApiFileV1Upload$UploadTarget parseFrom(ByteString data,
                                                                 com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BmdCloudApiFileV1Upload$UploadTarget parseFrom(CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static BmdCloudApiFileV1Upload$UploadTarget parseFrom(CodedInputStream input,
                                                                 com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static BmdCloudApiFileV1Upload$UploadTarget parseFrom(java.io.InputStream input) throws java.io.IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static BmdCloudApiFileV1Upload$UploadTarget parseFrom(java.io.InputStream input,
                                                                 com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static BmdCloudApiFileV1Upload$UploadTarget parseFrom(java.nio.ByteBuffer data) {
        return PARSER.parseFrom(data);
    }

    public static BmdCloudApiFileV1Upload$UploadTarget parseFrom(java.nio.ByteBuffer data,
                                                                 com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BmdCloudApiFileV1Upload$UploadTarget parseFrom(byte[] data) {
        return PARSER.parseFrom(data);
    }

    public static BmdCloudApiFileV1Upload$UploadTarget parseFrom(byte[] data,
                                                                 com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static com.google.protobuf.Parser<BmdCloudApiFileV1Upload$UploadTarget> parser() {
        return PARSER;
    }

    @Override
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new BmdCloudApiFileV1Upload$UploadTarget();
    }

    @Override
    public BmdCloudApiFileV1Upload$UploadTarget getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public BmdCloudApiFileV1UploadTargetBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Skips the merge for the default instance because it has nothing to copy. Any other instance
     * is merged into a new builder, which carries over its active member.
     */
    @Override
    public BmdCloudApiFileV1UploadTargetBuilder toBuilder() {
        if (this == DEFAULT_INSTANCE) {
            return new BmdCloudApiFileV1UploadTargetBuilder();
        }
        BmdCloudApiFileV1UploadTargetBuilder builder = new BmdCloudApiFileV1UploadTargetBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    /**
     * Creates a builder attached to parent and resets its targetCase_ to 0, so it starts with no
     * member selected.
     */
    @Override
    public BmdCloudApiFileV1UploadTargetBuilder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        BmdCloudApiFileV1UploadTargetBuilder builder = new BmdCloudApiFileV1UploadTargetBuilder(parent);
        builder.targetCase_ = 0;
        return builder;
    }

    @Override
    public com.google.protobuf.Parser<BmdCloudApiFileV1Upload$UploadTarget> getParserForType() {
        return PARSER;
    }

    /**
     * Reflection table for this message and its builder; ensureFieldAccessorsInitialized fills it
     * on first use and reuses it afterwards.
     */
    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return BmdCloudApiFileV1UploadOuterClass.uploadTargetFieldAccessorTable
              .ensureFieldAccessorsInitialized(
                      BmdCloudApiFileV1Upload$UploadTarget.class, BmdCloudApiFileV1UploadTargetBuilder.class);
    }

    /**
     * Maps targetCase_ to the enum. A value of 0 gives TARGET_NOT_SET, and any value outside 0 to
     * 4 makes forNumber return null.
     */
    public TargetCase getTargetCase() {
        return TargetCase.forNumber(
                this.targetCase_);
    }

    /**
     * <code>string full_path = 1;</code>
     */
    public java.lang.String getFullPath() {
        // When field 1 is not active, ref stays the empty string, so the getter returns "" rather
        // than another member's value.
        java.lang.Object ref = "";
        if (targetCase_ == 1) {
            ref = target_;
        }
        if (ref instanceof java.lang.String) {
            return (java.lang.String) ref;
        } else {
            // A ByteString, as stored after parsing, is decoded to a String and cached back into
            // target_. The write happens only while field 1 is still active, so the shared slot is
            // never overwritten for another member.
            java.lang.String s = ((ByteString) ref).toStringUtf8();
            if (targetCase_ == 1) {
                target_ = s;
            }
            return s;
        }
    }

    /**
     * <code>string full_path = 1;</code>
     */
    public ByteString getFullPathBytes() {
        java.lang.Object ref = "";
        if (targetCase_ == 1) {
            ref = target_;
        }
        if (ref instanceof java.lang.String) {
            // Encodes the String as UTF-8 and caches the bytes for the next call. For example,
            // "a/b" becomes a 3-byte ByteString.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            if (targetCase_ == 1) {
                target_ = b;
            }
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * <code>string inode_id = 3;</code>
     */
    public java.lang.String getInodeId() {
        // Same lazy String/ByteString swap as getFullPath, keyed on field 3; it yields "" when
        // another member or none is active.
        java.lang.Object ref = "";
        if (targetCase_ == 3) {
            ref = target_;
        }
        if (ref instanceof java.lang.String) {
            return (java.lang.String) ref;
        } else {
            java.lang.String s = ((ByteString) ref).toStringUtf8();
            if (targetCase_ == 3) {
                target_ = s;
            }
            return s;
        }
    }

    /**
     * <code>string inode_id = 3;</code>
     */
    public ByteString getInodeIdBytes() {
        // Mirrors getFullPathBytes for field 3, caching the encoded bytes only while field 3 is
        // active.
        java.lang.Object ref = "";
        if (targetCase_ == 3) {
            ref = target_;
        }
        if (ref instanceof java.lang.String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            if (targetCase_ == 3) {
                target_ = b;
            }
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * <code>string pending_attribute = 4;</code>
     */
    public java.lang.String getPendingAttribute() {
        // Same lazy conversion keyed on field 4; it returns "" unless pending_attribute is the
        // active member.
        java.lang.Object ref = "";
        if (targetCase_ == 4) {
            ref = target_;
        }
        if (ref instanceof java.lang.String) {
            return (java.lang.String) ref;
        } else {
            java.lang.String s = ((ByteString) ref).toStringUtf8();
            if (targetCase_ == 4) {
                target_ = s;
            }
            return s;
        }
    }

    /**
     * <code>string pending_attribute = 4;</code>
     */
    public ByteString getPendingAttributeBytes() {
        // Mirrors the other byte getters for field 4; when field 4 is not active it encodes "" and
        // returns an empty ByteString without caching it.
        java.lang.Object ref = "";
        if (targetCase_ == 4) {
            ref = target_;
        }
        if (ref instanceof java.lang.String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            if (targetCase_ == 4) {
                target_ = b;
            }
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * <code>RelativePath relative_path = 2;</code>
     */
    public BmdCloudApiFileV1Types$RelativePath getRelativePath() {
        // Casts target_ only when field 2 is active; otherwise it returns RelativePath's shared
        // default instance, never null.
        if (targetCase_ == 2) {
            return (BmdCloudApiFileV1Types$RelativePath) target_;
        }
        return BmdCloudApiFileV1Types$RelativePath.getDefaultInstance();
    }

    /**
     * <code>RelativePath relative_path = 2;</code>
     */
    public RelativePathOrBuilder getRelativePathOrBuilder() {
        // Returns the same object as getRelativePath, typed through the read-only
        // RelativePathOrBuilder view.
        if (targetCase_ == 2) {
            return (BmdCloudApiFileV1Types$RelativePath) target_;
        }
        return BmdCloudApiFileV1Types$RelativePath.getDefaultInstance();
    }

    /**
     * Presence is tracked only by targetCase_, so a full path that was set to "" still reports
     * true.
     */
    @Override
    public boolean hasFullPath() {
        return targetCase_ == 1;
    }

    @Override
    public boolean hasInodeId() {
        return targetCase_ == 3;
    }

    @Override
    public boolean hasPendingAttribute() {
        return targetCase_ == 4;
    }

    @Override
    public boolean hasRelativePath() {
        return targetCase_ == 2;
    }

    /**
     * No member of this message is checked, so the first call stores 1 and every later call
     * returns true from the cache.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes only the member whose number matches targetCase_, then any unknown fields kept from
     * parsing. writeString accepts target_ in either String or ByteString form. For full_path
     * "a/b" the output is the tag byte 0x0A (field 1, length-delimited), the length byte 3, and
     * then the three bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws java.io.IOException {
        if (targetCase_ == 1) {
            GeneratedMessageV3.writeString(output, 1, target_);
        }
        if (targetCase_ == 2) {
            output.writeMessage(2, (BmdCloudApiFileV1Types$RelativePath) target_);
        }
        if (targetCase_ == 3) {
            GeneratedMessageV3.writeString(output, 3, target_);
        }
        if (targetCase_ == 4) {
            GeneratedMessageV3.writeString(output, 4, target_);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * The result is cached in memoizedSize, where -1 means not yet computed, and it must match
     * what writeTo emits. Example: pending_attribute "xy" costs one tag byte (4<<3|2 = 34), one
     * length byte and two data bytes, 4 in all, plus the unknown fields.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (targetCase_ == 1) {
            size += GeneratedMessageV3.computeStringSize(1, target_);
        }
        if (targetCase_ == 2) {
            size += CodedOutputStream.computeMessageSize(2, (BmdCloudApiFileV1Types$RelativePath) target_);
        }
        if (targetCase_ == 3) {
            size += GeneratedMessageV3.computeStringSize(3, target_);
        }
        if (targetCase_ == 4) {
            size += GeneratedMessageV3.computeStringSize(4, target_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * An object of another class falls through to super.equals. Two targets are equal only when
     * the same member is active, its values are equal and their unknown fields match. Strings are
     * compared after decoding, so a String and a ByteString holding the same text compare equal.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BmdCloudApiFileV1Upload$UploadTarget)) {
            return super.equals(obj);
        }
        BmdCloudApiFileV1Upload$UploadTarget other = (BmdCloudApiFileV1Upload$UploadTarget) obj;

        // Comparing the cases first lets the switch look at only the active member. When both are
        // unset the switch compares nothing and only the unknown fields decide.
        if (!getTargetCase().equals(other.getTargetCase())) return false;
        switch (targetCase_) {
            case 4:
            {
                if (!getPendingAttribute()
                        .equals(other.getPendingAttribute())) {
                    return false;
                }
                break;
            }
            case 3:
            {
                if (!getInodeId()
                        .equals(other.getInodeId())) {
                    return false;
                }
                break;
            }
            case 2:
            {
                if (!getRelativePath()
                        .equals(other.getRelativePath())) {
                    return false;
                }
                break;
            }
            case 1:
            {
                if (!getFullPath()
                        .equals(other.getFullPath())) {
                    return false;
                }
                break;
            }
            case 0:
            default:
        }
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
    }

    /**
     * A memoizedHashCode of 0 means not computed, so a hash that happens to be 0 is recomputed on
     * every call. The hash starts at 41, becomes 19*41 = 779 plus the descriptor hash, then passes
     * through CommonUtils.mixInts with 37, the field number and 53 before the active member's hash
     * is added. Finally it is multiplied by 29 and the unknown-fields hash is added, which keeps
     * it consistent with equals.
     */
    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) return memoizedHashCode;

        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        switch (targetCase_) {
            case 1:
            {
                hash = CommonUtils.mixInts(hash, 37, 1, 53);
                hash += getFullPath().hashCode();
                break;
            }
            case 2:
            {
                hash = CommonUtils.mixInts(hash, 37, 2, 53);
                hash += getRelativePath().hashCode();
                break;
            }
            case 3:
            {
                hash = CommonUtils.mixInts(hash, 37, 3, 53);
                hash += getInodeId().hashCode();
                break;
            }
            case 4:
            {
                hash = CommonUtils.mixInts(hash, 37, 4, 53);
                hash += getPendingAttribute().hashCode();
                break;
            }
            case 0:
            default:
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Names each oneof alternative by its field number, with TARGET_NOT_SET standing for 0;
     * getNumber returns that number.
     */
    public enum TargetCase implements Internal.EnumLite,
            AbstractMessageLite.InternalOneOfEnum {
        FULL_PATH(1),
        RELATIVE_PATH(2),
        INODE_ID(3),
        PENDING_ATTRIBUTE(4),
        TARGET_NOT_SET(0);
        private final int value;

        private TargetCase(int value) {
            this.value = value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static TargetCase valueOf(int value) {
            // Plain alias of forNumber, including its null result for numbers it does not know.
            return forNumber(value);
        }

        /**
         * Returns null rather than throwing for any number outside 0 to 4, so callers such as
         * getTargetCase can pass a null on.
         */
        public static TargetCase forNumber(int value) {
            switch (value) {
                case 1: {
                    return FULL_PATH;
                }
                case 2: {
                    return RELATIVE_PATH;
                }
                case 3: {
                    return INODE_ID;
                }
                case 4: {
                    return PENDING_ATTRIBUTE;
                }
                case 0: {
                    return TARGET_NOT_SET;
                }
                default: {
                    return null;
                }
            }
        }

        @Override
        public int getNumber() {
            return value;
        }
    }
}
