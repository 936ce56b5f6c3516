/*
 * Maps the permission numbers 0 to 6 of a protobuf enum to Java constants, with UNRECOGNIZED for a
 * number that has no constant of its own. forNumber turns a wire number into a constant and
 * getNumber turns a constant back into its number. The descriptor methods tie each constant to the
 * first enum type in the descriptor held by FileV1TypesDescriptors, matching by declaration
 * position.
 */
package com.obrodex.android.cloud.protobuf;

import com.google.protobuf.ProtocolMessageEnum;

import unnamed.ThrowHelpers;
import unnamed.PermissionValueMap;

public enum BmdCloudApiFileV1Types$Permission
        implements ProtocolMessageEnum {
    /**
     * <code>PERMISSION_UNSPECIFIED = 0;</code>
     */
    PERMISSION_UNSPECIFIED(0),
    /**
     * <code>PERMISSION_READ = 1;</code>
     */
    PERMISSION_READ(1),
    /**
     * <code>PERMISSION_DOWNLOAD = 2;</code>
     */
    PERMISSION_DOWNLOAD(2),
    /**
     * <code>PERMISSION_MODIFY = 3;</code>
     */
    PERMISSION_MODIFY(3),
    /**
     * <code>PERMISSION_CREATE = 4;</code>
     */
    PERMISSION_CREATE(4),
    /**
     * <code>PERMISSION_DELETE = 5;</code>
     */
    PERMISSION_DELETE(5),
    /**
     * <code>PERMISSION_SHARE = 6;</code>
     */
    PERMISSION_SHARE(6),
    /**
     * UNRECOGNIZED carries -1, which forNumber never returns. getNumber and getValueDescriptor
     * both refuse it, because it has neither a wire number nor a descriptor entry.
     */
    UNRECOGNIZED(-1);

    /**
     * <code>PERMISSION_CREATE = 4;</code>
     */
    public static final int PERMISSION_CREATE_VALUE = 4;
    /**
     * <code>PERMISSION_DELETE = 5;</code>
     */
    public static final int PERMISSION_DELETE_VALUE = 5;
    /**
     * <code>PERMISSION_DOWNLOAD = 2;</code>
     */
    public static final int PERMISSION_DOWNLOAD_VALUE = 2;
    /**
     * <code>PERMISSION_MODIFY = 3;</code>
     */
    public static final int PERMISSION_MODIFY_VALUE = 3;
    /**
     * <code>PERMISSION_READ = 1;</code>
     */
    public static final int PERMISSION_READ_VALUE = 1;
    /**
     * <code>PERMISSION_SHARE = 6;</code>
     */
    public static final int PERMISSION_SHARE_VALUE = 6;
    /**
     * <code>PERMISSION_UNSPECIFIED = 0;</code>
     */
    public static final int PERMISSION_UNSPECIFIED_VALUE = 0;
    /**
     * Exposed only through internalGetValueMap, so callers that need the enum's number-to-constant
     * map all share this one instance.
     */
    public static final PermissionValueMap
            internalValueMap = new PermissionValueMap();
    /**
     * values() is called once and cached here. valueOf(descriptor) indexes this array by
     * descriptor index, so declaration order must match the descriptor's value order: index 0 is
     * PERMISSION_UNSPECIFIED and index 6 is PERMISSION_SHARE.
     */
    public static final BmdCloudApiFileV1Types$Permission[] VALUES = values();
    private final int value;

    BmdCloudApiFileV1Types$Permission(int value) {
        this.value = value;
    }

    /**
     * Any number outside 0 to 6, such as 7 or -1, gives null rather than UNRECOGNIZED, so callers
     * must check for null.
     */
    public static BmdCloudApiFileV1Types$Permission forNumber(int value) {
        switch (value) {
            case 0:
                return PERMISSION_UNSPECIFIED;
            case 1:
                return PERMISSION_READ;
            case 2:
                return PERMISSION_DOWNLOAD;
            case 3:
                return PERMISSION_MODIFY;
            case 4:
                return PERMISSION_CREATE;
            case 5:
                return PERMISSION_DELETE;
            case 6:
                return PERMISSION_SHARE;
            default:
                return null;
        }
    }

    public static final com.google.protobuf.Descriptors.EnumDescriptor
    getDescriptor() {
        // Position 0 selects the first enum type declared in the file descriptor. Reordering the
        // enum types there would return another enum's descriptor.
        return FileV1TypesDescriptors.fileDescriptor.getEnumTypes().get(0);
    }

    public static com.google.protobuf.Internal.EnumLiteMap<BmdCloudApiFileV1Types$Permission>
    internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static BmdCloudApiFileV1Types$Permission valueOf(int value) {
        return forNumber(value);
    }

    public static BmdCloudApiFileV1Types$Permission valueOf(
            com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
        // Descriptors are compared by identity, so a descriptor for another enum with the same
        // value names still fails this check.
        if (desc.getType() == getDescriptor()) {
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            // The descriptor index is used directly as the array index, which relies on the same
            // ordering as VALUES.
            return VALUES[desc.getIndex()];
        }
        // A descriptor from another enum type goes to ThrowHelpers.illegalArgument. The null below
        // is returned only if that call returns normally.
        ThrowHelpers.illegalArgument("EnumValueDescriptor is not for this type.");
        return null;
    }

    @Override
    public final com.google.protobuf.Descriptors.EnumDescriptor
    getDescriptorForType() {
        return getDescriptor();
    }

    /**
     * @return The numeric wire value of this enum constant.
     */
    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no wire number, so asking for one goes to the helper instead of
        // returning -1.
        if (this == UNRECOGNIZED) {
            ThrowHelpers.illegalArgument("Can't get the number of an unknown enum value.");
            return 0;
        }
        return value;
    }

    @Override
    public final com.google.protobuf.Descriptors.EnumValueDescriptor
    getValueDescriptor() {
        if (this == UNRECOGNIZED) {
            ThrowHelpers.error("Can't get the descriptor of an unrecognized enum value.");
            return null;
        }
        // ordinal() doubles as the descriptor value index. That works because UNRECOGNIZED, the
        // only constant without a descriptor entry, is handled above.
        return getDescriptor().getValues().get(ordinal());
    }
}
