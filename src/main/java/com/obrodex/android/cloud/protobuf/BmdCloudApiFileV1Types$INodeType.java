/*
 * Lists the kinds of node an entry can be (unspecified, directory, file and fork) as a protobuf
 * enum. Each constant maps to its wire number and to its entry in the enum descriptor, and
 * UNRECOGNIZED stands in for numbers this code does not know.
 */
package com.obrodex.android.cloud.protobuf;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

import unnamed.ThrowHelpers;
import unnamed.EnumValueMap;
import kotlin.jvm.internal.Intrinsics;

public enum BmdCloudApiFileV1Types$INodeType implements ProtocolMessageEnum {
      I_NODE_TYPE_UNSPECIFIED(0),
      I_NODE_TYPE_DIR(1),
      I_NODE_TYPE_FILE(2),
      I_NODE_TYPE_FORK(3),
      /**
       * Has no wire number: forNumber never returns it, and getNumber and getValueDescriptor
       * refuse it. Only valueOf with a descriptor index of -1 produces it.
       */
      UNRECOGNIZED(-1),
      ;
      
      
      public static final EnumValueMap VALUE_MAP = new EnumValueMap();
      
      public static final int           I_NODE_TYPE_FORK_VALUE        = 3;
      /**
       * A snapshot of values() in declaration order, indexed by descriptor position in valueOf, so
       * the declaration order must match the descriptor's value order.
       */
      public static final BmdCloudApiFileV1Types$INodeType[] VALUES = values();
      public static final int           I_NODE_TYPE_UNSPECIFIED_VALUE = 0;
      public static final int           I_NODE_TYPE_FILE_VALUE        = 2;
      private final       int           value;
      public static final int I_NODE_TYPE_DIR_VALUE = 1;
      
      BmdCloudApiFileV1Types$INodeType( int value ) {
            this.value = value;
      }
      
      public static BmdCloudApiFileV1Types$INodeType forNumber( int value ) {
            // Unknown numbers, including -1, return null, not UNRECOGNIZED.
            switch (value) {
                  case 0:
                        return I_NODE_TYPE_UNSPECIFIED;
                  case 1:
                        return I_NODE_TYPE_DIR;
                  case 2:
                        return I_NODE_TYPE_FILE;
                  case 3:
                        return I_NODE_TYPE_FORK;
            }
            return null;
      }
      
      @Deprecated
      public static BmdCloudApiFileV1Types$INodeType valueOf( int value ) {
            return forNumber(value);
      }
      
      public static final Descriptors.EnumDescriptor
      getDescriptor() {
            // This is the second enum declared in the shared file descriptor, so the index 1
            // depends on the declaration order there.
            return ( Descriptors.EnumDescriptor ) FileV1TypesDescriptors.fileDescriptor
                                                           .getEnumTypes().get(1);
      }
      
      public static Internal.EnumLiteMap<BmdCloudApiFileV1Types$INodeType> internalGetValueMap(
            ) {
            return VALUE_MAP;
      }
      
      public static BmdCloudApiFileV1Types$INodeType valueOf(  Descriptors.EnumValueDescriptor desc ) {
            // A descriptor from another enum type is refused before its index is used, because
            // that index would point into a different list.
            if (desc.getType() != getDescriptor()) {
                  Intrinsics.throwIllegalState("EnumValueDescriptor is not for this type.");
                  return null;
            }
            if (desc.getIndex() == -1) {
                  return UNRECOGNIZED;
            }
            return VALUES[desc.getIndex()];
      }
      
      public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
      }
      
      public final int getNumber() {
            if (this == UNRECOGNIZED) {
                  Intrinsics.throwIllegalState("Can't get the number of an unknown enum value.");
                  return 0;
            }
            return this.value;
      }
      
      public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            if (this == UNRECOGNIZED) {
                  ThrowHelpers.error("Can't get the descriptor of an unrecognized enum value.");
                  return null;
            }
            // ordinal() doubles as the descriptor index. This works because the four known
            // constants come first and in the same order as the descriptor.
            return ( Descriptors.EnumValueDescriptor ) getDescriptor().getValues().get(ordinal());
      }
}
