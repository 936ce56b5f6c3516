/*
 * Holds lookup tables that map WireFormat.FieldType and WireFormat.JavaType ordinals to small case
 * numbers, so a switch can index a table with a value's ordinal(). Each table is sized from its
 * enum's values() length, so every ordinal is a valid index. Each slot is filled in its own try
 * block that swallows NoSuchFieldError. If a constant is missing at run time, only that slot stays
 * 0 and class initialisation still succeeds. A slot that is never assigned also stays 0, which
 * matches none of the case numbers 1 and up.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat;

public abstract class ProtobufSwitchMaps {
   /**
    * Indexed by FieldType.ordinal(). It holds 1 for DOUBLE up to 18 for ENUM in the order assigned
    * below; for example, the INT32 slot holds 5.
    */
   public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$protobuf$WireFormat$FieldType = new int[WireFormat.FieldType.values().length];
   /**
    * Assigned in the static block right after the FieldType table, so it is set once class
    * initialisation finishes.
    */
   public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$protobuf$WireFormat$JavaType;

   static {
      // If the run-time FieldType lacks DOUBLE, this catch keeps the remaining slots filling
      // instead of aborting the initialiser.
      try {
         $SwitchMap$kotlin$reflect$jvm$internal$impl$protobuf$WireFormat$FieldType[WireFormat.FieldType.DOUBLE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$kotlin$reflect$jvm$internal$impl$protobuf$WireFormat$FieldType[WireFormat.FieldType.FLOAT.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$kotlin$reflect$jvm$internal$impl$protobuf$WireFormat$FieldType[WireFormat.FieldType.INT64.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$kotlin$reflect$jvm$internal$impl$protobuf$WireFormat$FieldType[WireFormat.FieldType.UINT64.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$kotlin$reflect$jvm$internal$impl$protobuf$WireFormat$FieldType[WireFormat.FieldType.INT32.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$kotlin$reflect$jvm$internal$impl$protobuf$WireFormat$FieldType[WireFormat.FieldType.FIXED64.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$kotlin$reflect$jvm$internal$impl$protobuf$WireFormat$FieldType[WireFormat.FieldType.FIXED32.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$kotlin$reflect$jvm$internal$impl$protobuf$WireFormat$FieldType[WireFormat.FieldType.BOOL.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         // The numbers follow the order of assignment, 1 through 18, and have no other meaning in
         // this code; STRING simply falls at 9.
         $SwitchMap$kotlin$reflect$jvm$internal$impl$protobuf$WireFormat$FieldType[WireFormat.FieldType.STRING.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$kotlin$reflect$jvm$internal$impl$protobuf$WireFormat$FieldType[WireFormat.FieldType.BYTES.ordinal()] = 10;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$kotlin$reflect$jvm$internal$impl$protobuf$WireFormat$FieldType[WireFormat.FieldType.UINT32.ordinal()] = 11;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$kotlin$reflect$jvm$internal$impl$protobuf$WireFormat$FieldType[WireFormat.FieldType.SFIXED32.ordinal()] = 12;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$kotlin$reflect$jvm$internal$impl$protobuf$WireFormat$FieldType[WireFormat.FieldType.SFIXED64.ordinal()] = 13;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$kotlin$reflect$jvm$internal$impl$protobuf$WireFormat$FieldType[WireFormat.FieldType.SINT32.ordinal()] = 14;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$kotlin$reflect$jvm$internal$impl$protobuf$WireFormat$FieldType[WireFormat.FieldType.SINT64.ordinal()] = 15;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$kotlin$reflect$jvm$internal$impl$protobuf$WireFormat$FieldType[WireFormat.FieldType.GROUP.ordinal()] = 16;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$kotlin$reflect$jvm$internal$impl$protobuf$WireFormat$FieldType[WireFormat.FieldType.MESSAGE.ordinal()] = 17;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$kotlin$reflect$jvm$internal$impl$protobuf$WireFormat$FieldType[WireFormat.FieldType.ENUM.ordinal()] = 18;
      } catch (NoSuchFieldError e) {}
      // Sized from JavaType.values() instead of a fixed count, so every JavaType ordinal is a
      // valid index.
      $SwitchMap$kotlin$reflect$jvm$internal$impl$protobuf$WireFormat$JavaType = new int[WireFormat.JavaType.values().length];
      try {
         // JavaType slots run from 1 for INT through 9 for MESSAGE, again one try block each.
         $SwitchMap$kotlin$reflect$jvm$internal$impl$protobuf$WireFormat$JavaType[WireFormat.JavaType.INT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$kotlin$reflect$jvm$internal$impl$protobuf$WireFormat$JavaType[WireFormat.JavaType.LONG.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$kotlin$reflect$jvm$internal$impl$protobuf$WireFormat$JavaType[WireFormat.JavaType.FLOAT.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$kotlin$reflect$jvm$internal$impl$protobuf$WireFormat$JavaType[WireFormat.JavaType.DOUBLE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$kotlin$reflect$jvm$internal$impl$protobuf$WireFormat$JavaType[WireFormat.JavaType.BOOLEAN.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$kotlin$reflect$jvm$internal$impl$protobuf$WireFormat$JavaType[WireFormat.JavaType.STRING.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$kotlin$reflect$jvm$internal$impl$protobuf$WireFormat$JavaType[WireFormat.JavaType.BYTE_STRING.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$kotlin$reflect$jvm$internal$impl$protobuf$WireFormat$JavaType[WireFormat.JavaType.ENUM.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         // MESSAGE is the last assignment; any JavaType constant not listed here keeps slot value
         // 0.
         $SwitchMap$kotlin$reflect$jvm$internal$impl$protobuf$WireFormat$JavaType[WireFormat.JavaType.MESSAGE.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
   }
}
