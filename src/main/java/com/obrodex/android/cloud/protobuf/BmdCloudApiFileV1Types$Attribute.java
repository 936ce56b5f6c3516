/*
 * Holds one protobuf value that is exactly one of twelve kinds: text, four integer widths, a
 * double, a Timestamp, a boolean, two more text kinds, an Empty marker and raw bytes. attrCase_
 * holds the field number of the kind in use (0 for none) and attr_ holds the value boxed as an
 * Object. Every getter, as well as writeTo, getSerializedSize, equals and hashCode, branches on
 * attrCase_ and casts attr_ to the type that case needs. AttributeBuilder fills instances through
 * the builder constructor and the static setters, PARSER turns wire bytes into instances, and size
 * and hash are cached after first use.
 */
package com.obrodex.android.cloud.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Empty;
import com.google.protobuf.EmptyOrBuilder;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.MessageParser;
import unnamed.CommonUtils;

public final class BmdCloudApiFileV1Types$Attribute extends GeneratedMessageV3 implements MessageOrBuilder {
      /**
       * Wire field numbers of the twelve kinds. attrCase_ stores these same values, and AttrCase
       * and the literal numbers in writeTo and getSerializedSize repeat them, so all of these must
       * change together.
       */
      public static final  int         BOOL_FIELD_NUMBER         = 8;
      public static final  int         BYTES_FIELD_NUMBER        = 12;
      public static final  int         DELETE_FIELD_NUMBER       = 10;
      public static final  int         DOUBLE_FIELD_NUMBER       = 6;
      public static final  int         FILE_FIELD_NUMBER         = 9;
      public static final  int         INT32_FIELD_NUMBER        = 3;
      public static final  int         INT64_FIELD_NUMBER        = 5;
      public static final  int         PENDING_FILE_FIELD_NUMBER = 11;
      public static final  int         STRING_FIELD_NUMBER       = 1;
      public static final  int         TIMESTAMP_FIELD_NUMBER    = 7;
      public static final  int         UINT32_FIELD_NUMBER       = 2;
      public static final  int         UINT64_FIELD_NUMBER       = 4;
      private static final long        serialVersionUID = 0L;
      /**
       * Shared instance with attrCase_ 0 and attr_ null, so every getter on it returns its
       * default; toBuilder treats it as a special case.
       */
      public static final  BmdCloudApiFileV1Types$Attribute DEFAULT_INSTANCE = new BmdCloudApiFileV1Types$Attribute();
      /**
       * The single parser behind every parseFrom overload, parser() and getParserForType().
       */
      public static final  MessageParser PARSER         = new MessageParser();
      /**
       * Field number of the active kind, or 0 when none is set. It must agree with the runtime
       * type of attr_: 2 and 3 need an Integer, 4 and 5 a Long, 6 a Double, 7 a Timestamp, 8 a
       * Boolean, 10 an Empty and 12 a ByteString. If they disagree, the casts in the getters and
       * writeTo throw ClassCastException.
       */
      private              int         attrCase_        = 0;
      /**
       * Value of the active kind. For kinds 1, 9 and 11 it may be either a String or a ByteString,
       * and the text getters swap it between the two forms in place.
       */
      private              Object      attr_;
      /**
       * Cache for isInitialized: -1 means not yet checked, 1 means true and 0 means false.
       */
      private              byte        memoizedIsInitialized;

      
      /**
       * Hands the builder to GeneratedMessageV3, which takes its unknown fields. attrCase_ and
       * attr_ stay 0 and null here and have to be filled afterwards through setAttrCase and
       * setAttr.
       */
      public BmdCloudApiFileV1Types$Attribute( AttributeBuilder builder ) {
            super(builder);
            this.memoizedIsInitialized = -1;
      }
      
      /**
       * Builds an empty message with no kind set; used for DEFAULT_INSTANCE and newInstance.
       */
      public BmdCloudApiFileV1Types$Attribute() {
            this.memoizedIsInitialized = -1;
      }
      
      // Static accessors used by AttributeBuilder
      public static Object attrOf( BmdCloudApiFileV1Types$Attribute attribute ) {
            // Returns the raw boxed value without checking attrCase_; for text kinds it may be a
            // String or a ByteString.
            return attribute.attr_;
      }
      
      /**
       * Rejects bytes that are not valid UTF-8, because checkByteStringIsUtf8 throws
       * IllegalArgumentException for them; access$100 and access$200 do exactly the same.
       */
      public static void access$000( ByteString bytes ) {
            AbstractMessageLite.checkByteStringIsUtf8(bytes);
      }
      
      public static void access$100( ByteString bytes ) {
            AbstractMessageLite.checkByteStringIsUtf8(bytes);
      }
      
      public static void access$200( ByteString bytes ) {
            AbstractMessageLite.checkByteStringIsUtf8(bytes);
      }
      
      /**
       * Sets the active kind without touching attr_ or the cached size and hash. It has to be
       * paired with a setAttr of the matching type before the message is written, sized or hashed.
       */
      public static void setAttrCase( BmdCloudApiFileV1Types$Attribute attribute, int attrCase ) {
            attribute.attrCase_ = attrCase;
      }
      
      /**
       * Stores the value as given, with no check against attrCase_, so its type has to follow the
       * mapping described on attrCase_.
       */
      public static void setAttr( BmdCloudApiFileV1Types$Attribute attribute, Object attr ) {
            attribute.attr_ = attr;
      }
      
      public static BmdCloudApiFileV1Types$Attribute getDefaultInstance() {
            return DEFAULT_INSTANCE;
      }
      
      public static final Descriptors.Descriptor getDescriptor() {
            return FileV1TypesDescriptors.attributeDescriptor;
      }
      
      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // On first use this binds the reflection accessors to this class and AttributeBuilder;
            // later calls return the already initialised table.
            return FileV1TypesDescriptors.attributeFieldAccessorTable.ensureFieldAccessorsInitialized( BmdCloudApiFileV1Types$Attribute.class,
                                                                                                        AttributeBuilder.class);
      }
      
      public AttrCase getAttrCase() {
            // Translates attrCase_ into the enum; a value outside 0 to 12 yields null.
            return AttrCase.forNumber(this.attrCase_);
      }
      
      public boolean hasString() {
            // This is the only way to tell an unset text from a set empty one, because getString
            // returns an empty String in both cases.
            return this.attrCase_ == 1;
      }
      
      
      public String getString() {
            // Starting from an empty String means that when another kind is active, the method
            // returns it without reading or changing attr_.
            Object ref = "";
            if (this.attrCase_ == 1) {
                  ref = this.attr_;
            }
            
            if (ref instanceof String) {
                  return ( String ) ref;
            } else {
                  // attr_ still holds the bytes as parsed. They are decoded once, and only while
                  // kind 1 is still active is attr_ replaced with the String, so later calls skip
                  // decoding. toStringUtf8 does not validate, so malformed bytes become
                  // replacement characters.
                  ByteString bs = ( ByteString ) ref;
                  String string = bs.toStringUtf8();
                  if (this.attrCase_ == 1) {
                        this.attr_ = string;
                  }
                  return string;
            }
      }
      
      
      public ByteString getStringBytes() {
            Object ref = "";
            if (this.attrCase_ == 1) {
                  ref = this.attr_;
            }
            
            if (ref instanceof String) {
                  // The reverse of getString: a cached String is encoded to UTF-8 and the
                  // ByteString is stored back in attr_. Alternating calls to getString and
                  // getStringBytes therefore convert back and forth on every call.
                  ByteString bs = ByteString.copyFromUtf8(( String ) ref);
                  if (this.attrCase_ == 1) {
                        this.attr_ = bs;
                  }
                  return bs;
            } else {
                  return ( ByteString ) ref;
            }
      }
      
      
      public boolean hasUint32() {
            return this.attrCase_ == 2;
      }
      
      
      public int getUint32() {
            // A uint32 lives in a signed int, so values above 2147483647 come back negative; for
            // example, 4294967295 reads as -1. Integer.toUnsignedLong recovers the unsigned value.
            if (this.attrCase_ == 2) {
                  return ( Integer ) this.attr_;
            }
            return 0;
      }
      
      
      public boolean hasInt32() {
            return this.attrCase_ == 3;
      }
      
      
      public int getInt32() {
            // Returns 0 when another kind is active; hasInt32 tells that apart from a stored 0.
            if (this.attrCase_ == 3) {
                  return ( Integer ) this.attr_;
            }
            return 0;
      }
      
      
      public boolean hasUint64() {
            return this.attrCase_ == 4;
      }
      
      
      public long getUint64() {
            // As with getUint32, values above Long.MAX_VALUE come back negative, and
            // Long.toUnsignedString gives their unsigned form.
            if (this.attrCase_ == 4) {
                  return ( Long ) this.attr_;
            }
            return 0L;
      }
      
      
      public boolean hasInt64() {
            return this.attrCase_ == 5;
      }
      
      
      public long getInt64() {
            if (this.attrCase_ == 5) {
                  return ( Long ) this.attr_;
            }
            return 0L;
      }
      
      
      public boolean hasDouble() {
            return this.attrCase_ == 6;
      }
      
      
      public double getDouble() {
            if (this.attrCase_ == 6) {
                  return ( Double ) this.attr_;
            }
            return 0.0D;
      }
      
      
      public boolean hasTimestamp() {
            return this.attrCase_ == 7;
      }
      
      
      public Timestamp getTimestamp() {
            // Never returns null: when another kind is active it falls back to the shared default
            // Timestamp, which has zero seconds and nanos.
            if (this.attrCase_ == 7) {
                  return ( Timestamp ) this.attr_;
            }
            
            return Timestamp.getDefaultInstance();
      }
      
      
      public TimestampOrBuilder getTimestampOrBuilder() {
            // Returns the same object as getTimestamp, because attr_ only ever holds a built
            // Timestamp, never a builder.
            if (this.attrCase_ == 7) {
                  return ( Timestamp ) this.attr_;
            }
            
            return Timestamp.getDefaultInstance();
      }
      
      
      public boolean hasBool() {
            return this.attrCase_ == 8;
      }
      
      
      public boolean getBool() {
            if (this.attrCase_ == 8) {
                  return ( Boolean ) this.attr_;
            }
            return false;
      }
      
      public boolean hasFile() {
            return this.attrCase_ == 9;
      }
      
      
      public String getFile() {
            // The same lazy decode-and-cache as getString, done only while kind 9 is active.
            Object ref = "";
            if (this.attrCase_ == 9) {
                  ref = this.attr_;
            }
            
            if (ref instanceof String) {
                  return ( String ) ref;
            } else {
                  ByteString bs = ( ByteString ) ref;
                  String string = bs.toStringUtf8();
                  if (this.attrCase_ == 9) {
                        this.attr_ = string;
                  }
                  return string;
            }
      }
      
      
      public ByteString getFileBytes() {
            // The same encode-and-cache as getStringBytes, done only while kind 9 is active.
            Object ref = "";
            if (this.attrCase_ == 9) {
                  ref = this.attr_;
            }
            
            if (ref instanceof String) {
                  ByteString bs = ByteString.copyFromUtf8(( String ) ref);
                  if (this.attrCase_ == 9) {
                        this.attr_ = bs;
                  }
                  return bs;
            } else {
                  return ( ByteString ) ref;
            }
      }
      
      
      public boolean hasDelete() {
            return this.attrCase_ == 10;
      }
      
      
      public Empty getDelete() {
            // The delete kind carries no data, so hasDelete is what matters. The default Empty
            // returned when the kind is unset equals a set one that has no unknown fields.
            if (this.attrCase_ == 10) {
                  return ( Empty ) this.attr_;
            }
            
            return Empty.getDefaultInstance();
      }
      
      
      public EmptyOrBuilder getDeleteOrBuilder() {
            if (this.attrCase_ == 10) {
                  return ( Empty ) this.attr_;
            }
            
            return Empty.getDefaultInstance();
      }
      
      public boolean hasPendingFile() {
            return this.attrCase_ == 11;
      }
      
      
      public String getPendingFile() {
            // The same lazy decode-and-cache as getString, done only while kind 11 is active.
            Object ref = "";
            if (this.attrCase_ == 11) {
                  ref = this.attr_;
            }
            
            if (ref instanceof String) {
                  return ( String ) ref;
            } else {
                  ByteString bs = ( ByteString ) ref;
                  String string = bs.toStringUtf8();
                  if (this.attrCase_ == 11) {
                        this.attr_ = string;
                  }
                  return string;
            }
      }
      
      
      public ByteString getPendingFileBytes() {
            // The same encode-and-cache as getStringBytes, done only while kind 11 is active.
            Object ref = "";
            if (this.attrCase_ == 11) {
                  ref = this.attr_;
            }
            
            if (ref instanceof String) {
                  ByteString bs = ByteString.copyFromUtf8(( String ) ref);
                  if (this.attrCase_ == 11) {
                        this.attr_ = bs;
                  }
                  return bs;
            } else {
                  return ( ByteString ) ref;
            }
      }
      
      
      public boolean hasBytes() {
            return this.attrCase_ == 12;
      }
      
      
      public ByteString getBytes() {
            // Returns ByteString.EMPTY when unset, so only hasBytes separates an unset value from
            // an empty payload.
            if (this.attrCase_ == 12) {
                  return ( ByteString ) this.attr_;
            }
            
            return ByteString.EMPTY;
      }
      
      public final boolean isInitialized() {
            // No kind has required fields, so the first call records 1 and returns true.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                  return true;
            }
            if (isInitialized == 0) {
                  return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
      }
      
      public void writeTo( CodedOutputStream output ) throws IOException {
            // At most one field is written, because attrCase_ holds a single number. Any unknown
            // fields kept from parsing follow it. When no kind is set, only unknown fields are
            // written. For text kinds, writeString accepts attr_ in either its String or its
            // ByteString form.
            if (this.attrCase_ == 1) {
                  GeneratedMessageV3.writeString(output, 1, this.attr_);
            }
            
            if (this.attrCase_ == 2) {
                  // uint32 is written as an unsigned varint, so an int of -1 takes 5 bytes after
                  // the tag. The int32 write below uses 10 bytes for any negative value.
                  output.writeUInt32(2, ( ( Integer ) this.attr_).intValue());
            }
            
            if (this.attrCase_ == 3) {
                  output.writeInt32(3, ( ( Integer ) this.attr_).intValue());
            }
            
            if (this.attrCase_ == 4) {
                  output.writeUInt64(4, ( ( Long ) this.attr_).longValue());
            }
            
            
            if (this.attrCase_ == 5) {
                  output.writeInt64(5, ( ( Long ) this.attr_).longValue());
            }
            
            if (this.attrCase_ == 6) {
                  output.writeDouble(6, ( ( Double ) this.attr_).doubleValue());
            }
            
            if (this.attrCase_ == 7) {
                  output.writeMessage(7, ( Timestamp ) this.attr_);
            }
            
            if (this.attrCase_ == 8) {
                  output.writeBool(8, ( ( Boolean ) this.attr_).booleanValue());
            }
            
            if (this.attrCase_ == 9) {
                  GeneratedMessageV3.writeString(output, 9, this.attr_);
            }
            
            if (this.attrCase_ == 10) {
                  output.writeMessage(10, ( Empty ) this.attr_);
            }
            
            if (this.attrCase_ == 11) {
                  GeneratedMessageV3.writeString(output, 11, this.attr_);
            }
            
            if (this.attrCase_ == 12) {
                  output.writeBytes(12, ( ByteString ) this.attr_);
            }
            
            getUnknownFields().writeTo(output);
      }
      
      public int getSerializedSize() {
            // memoizedSize of -1 means not yet computed. The sum must match what writeTo emits
            // byte for byte, so a new kind needs a branch in both methods. For example, kind 6
            // costs 1 tag byte plus 8, which is 9; kind 3 holding -1 costs 1 plus 10, which is 11;
            // kind 2 holding -1 costs 1 plus 5, which is 6.
            int size = this.memoizedSize;
            if (size != -1) {
                  return size;
            }
            
            size = 0;
            if (this.attrCase_ == 1) {
                  size += GeneratedMessageV3.computeStringSize(1, this.attr_);
            }
            if (this.attrCase_ == 2) {
                  size += CodedOutputStream.computeUInt32Size(2, ( ( Integer ) this.attr_).intValue());
            }
            
            if (this.attrCase_ == 3) {
                  size += CodedOutputStream.computeInt32Size(3, ( ( Integer ) this.attr_).intValue());
            }
            
            if (this.attrCase_ == 4) {
                  size += CodedOutputStream.computeUInt64Size(4, ( ( Long ) this.attr_).longValue());
            }
            
            
            if (this.attrCase_ == 5) {
                  size += CodedOutputStream.computeInt64Size(5, ( ( Long ) this.attr_).longValue());
            }
            
            if (this.attrCase_ == 6) {
                  size += CodedOutputStream.computeDoubleSize(6, ( ( Double ) this.attr_).doubleValue());
            }
            
            if (this.attrCase_ == 7) {
                  size += CodedOutputStream.computeMessageSize(7, ( Timestamp ) this.attr_);
            }
            
            if (this.attrCase_ == 8) {
                  size += CodedOutputStream.computeBoolSize(8, ( ( Boolean ) this.attr_).booleanValue());
            }
            
            if (this.attrCase_ == 9) {
                  size += GeneratedMessageV3.computeStringSize(9, this.attr_);
            }
            
            if (this.attrCase_ == 10) {
                  size += CodedOutputStream.computeMessageSize(10, ( Empty ) this.attr_);
            }
            
            if (this.attrCase_ == 11) {
                  size += GeneratedMessageV3.computeStringSize(11, this.attr_);
            }
            
            if (this.attrCase_ == 12) {
                  size += CodedOutputStream.computeBytesSize(12, ( ByteString ) this.attr_);
            }
            
            // Unknown fields are counted too, matching the final write in writeTo.
            size += getUnknownFields().getSerializedSize();
            // Cached once. Later setAttrCase or setAttr calls do not clear this cache, so the
            // message must be complete before it is first sized.
            this.memoizedSize = size;
            return size;
      }
      
      public boolean equals( Object obj ) {
            // Two attributes are equal when they hold the same kind, equal values for that kind
            // and equal unknown fields. Arguments of any other type are left to the superclass.
            if (obj == this) {
                  return true;
            }
            
            if (!( obj instanceof BmdCloudApiFileV1Types$Attribute)) {
                  return super.equals(obj);
            }
            BmdCloudApiFileV1Types$Attribute other = ( BmdCloudApiFileV1Types$Attribute) obj;
            
            // Different kinds are never equal, for example an int32 of 0 and a uint32 of 0. After
            // this check the switch compares only the shared kind, and ATTR_NOT_SET compares no
            // value at all.
            if (! getAttrCase().equals(other.getAttrCase())) {
                  return false;
            }
            switch (this.attrCase_) {
                  case 1:
                        // getString decodes and caches on both messages, so equals may change the
                        // stored form of attr_ but never its value.
                        if (! getString().equals(other.getString())) {
                              return false;
                        }
                        
                        break;
                  case 2:
                        if (getUint32() !=
                            other.getUint32()) {
                              return false;
                        }
                        
                        break;
                  case 3:
                        if (getInt32() != other
                                    .getInt32()) {
                              return false;
                        }
                        
                        break;
                  case 4:
                        if (getUint64() !=
                            other.getUint64()) {
                              return false;
                        }
                        
                        break;
                  case 5:
                        if (getInt64() != other
                                    .getInt64()) {
                              return false;
                        }
                        
                        break;
                  case 6:
                        // Compares bit patterns rather than using ==, so NaN equals NaN and 0.0
                        // differs from -0.0. hashCode hashes the same bits, which keeps the two
                        // methods consistent.
                        if (Double.doubleToLongBits(getDouble()) !=
                            Double.doubleToLongBits(other
                                                            .getDouble())) {
                              return false;
                        }
                        
                        break;
                  case 7:
                        if (! getTimestamp().equals(other.getTimestamp())) {
                              return false;
                        }
                        
                        break;
                  case 8:
                        if (getBool() != other
                                    .getBool()) {
                              return false;
                        }
                        
                        break;
                  case 9:
                        if (! getFile().equals(other.getFile())) {
                              return false;
                        }
                        
                        break;
                  case 10:
                        if (! getDelete().equals(other.getDelete())) {
                              return false;
                        }
                        
                        break;
                  case 11:
                        if (! getPendingFile().equals(other.getPendingFile())) {
                              return false;
                        }
                        
                        break;
                  case 12:
                        if (! getBytes().equals(other.getBytes())) {
                              return false;
                        }
                        
                        break;
            }
            
            // Unknown fields take part, so two messages with the same kind and value still differ
            // if one carries extra unparsed fields.
            if (! getUnknownFields().equals(other.getUnknownFields())) {
                  return false;
            }
            return true;
      }
      
      public int hashCode() {
            // A memoizedHashCode of 0 means not yet computed, so a hash that works out to exactly
            // 0 is recomputed on every call.
            if (this.memoizedHashCode != 0) {
                  return this.memoizedHashCode;
            }
            // The hash starts from 779 plus the descriptor hash. For the active kind only,
            // CommonUtils.mixHash folds in its field number and then the value hash is added;
            // unknown fields are added last.
            int hash = 779;
            hash = hash + getDescriptor().hashCode();
            switch (this.attrCase_) {
                  case 1:
                        hash = CommonUtils.mixHash(hash, 37, 1, 53);
                        hash = hash + getString().hashCode();
                        break;
                  case 2:
                        hash = CommonUtils.mixHash(hash, 37, 2, 53);
                        // int values are added directly, while longs and doubles go through
                        // Internal.hashLong and booleans through Internal.hashBoolean to reduce
                        // them to an int.
                        hash = hash + getUint32();
                        break;
                  case 3:
                        hash = CommonUtils.mixHash(hash, 37, 3, 53);
                        hash = hash + getInt32();
                        break;
                  case 4:
                        hash = CommonUtils.mixHash(hash, 37, 4, 53);
                        hash = hash + Internal.hashLong(getUint64());
                        break;
                  case 5:
                        hash = CommonUtils.mixHash(hash, 37, 5, 53);
                        hash = hash + Internal.hashLong(getInt64());
                        break;
                  case 6:
                        hash = CommonUtils.mixHash(hash, 37, 6, 53);
                        // Hashes the same doubleToLongBits bits that equals compares.
                        hash = hash + Internal.hashLong(Double.doubleToLongBits(getDouble()));
                        break;
                  case 7:
                        hash = CommonUtils.mixHash(hash, 37, 7, 53);
                        hash = hash + getTimestamp().hashCode();
                        break;
                  case 8:
                        hash = CommonUtils.mixHash(hash, 37, 8, 53);
                        hash = hash + Internal.hashBoolean(getBool());
                        break;
                  case 9:
                        hash = CommonUtils.mixHash(hash, 37, 9, 53);
                        hash = hash + getFile().hashCode();
                        break;
                  case 10:
                        hash = CommonUtils.mixHash(hash, 37, 10, 53);
                        hash = hash + getDelete().hashCode();
                        break;
                  case 11:
                        hash = CommonUtils.mixHash(hash, 37, 11, 53);
                        hash = hash + getPendingFile().hashCode();
                        break;
                  case 12:
                        hash = CommonUtils.mixHash(hash, 37, 12, 53);
                        hash = hash + getBytes().hashCode();
                        break;
            }
            
            // Multiplying by 29 before adding the unknown-fields hash makes those fields shift the
            // result.
            hash = 29 * hash + getUnknownFields().hashCode();
            this.memoizedHashCode = hash;
            return hash;
      }
      
      public static BmdCloudApiFileV1Types$Attribute parseFrom( ByteBuffer data ) throws InvalidProtocolBufferException {
            // The in-memory overloads throw InvalidProtocolBufferException on malformed data; the
            // variants with an ExtensionRegistryLite pass it on to PARSER.
            return PARSER.parseFrom(data);
      }
      
      public static BmdCloudApiFileV1Types$Attribute parseFrom( ByteBuffer data,
                                                                ExtensionRegistryLite extensionRegistry) throws
                                                                                                         InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
      }
      
      public static BmdCloudApiFileV1Types$Attribute parseFrom( ByteString data ) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
      }
      
      public static BmdCloudApiFileV1Types$Attribute parseFrom( ByteString data,
                                                                ExtensionRegistryLite extensionRegistry) throws
                                                                                                         InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
      }
      
      public static BmdCloudApiFileV1Types$Attribute parseFrom( byte[] data ) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
      }
      
      public static BmdCloudApiFileV1Types$Attribute parseFrom( byte[] data,
                                                                ExtensionRegistryLite extensionRegistry) throws
                                                                                                         InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
      }
      
      public static BmdCloudApiFileV1Types$Attribute parseFrom( InputStream input ) throws IOException {
            // Stream overloads go through parseWithIOException, so an I/O failure surfaces as a
            // plain IOException rather than wrapped in InvalidProtocolBufferException.
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }
      
      public static BmdCloudApiFileV1Types$Attribute parseFrom( InputStream input,
                                                                ExtensionRegistryLite extensionRegistry) throws
                                                                                                         IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }
      
      public static BmdCloudApiFileV1Types$Attribute parseDelimitedFrom( InputStream input ) throws IOException {
            // Expects a varint length prefix and reads only that many bytes, so several messages
            // can sit back to back in one stream.
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }
      
      public static BmdCloudApiFileV1Types$Attribute parseDelimitedFrom( InputStream input,
                                                                         ExtensionRegistryLite extensionRegistry) throws
                                                                                                                  IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }
      
      public static BmdCloudApiFileV1Types$Attribute parseFrom( CodedInputStream input ) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }
      
      public static BmdCloudApiFileV1Types$Attribute parseFrom( CodedInputStream input,
                                                                ExtensionRegistryLite extensionRegistry) throws
                                                                                                         IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }
      
      public static Parser<BmdCloudApiFileV1Types$Attribute> parser() {
            return PARSER;
      }
      
      public AttributeBuilder newBuilderForType() {
            return newBuilder();
      }
      
      public static AttributeBuilder newBuilder() {
            // Starts from DEFAULT_INSTANCE, whose toBuilder returns a blank builder without
            // merging anything.
            return DEFAULT_INSTANCE.toBuilder();
      }
      
      public static AttributeBuilder newBuilder( BmdCloudApiFileV1Types$Attribute prototype ) {
            // A fresh blank builder into which mergeAttribute pulls the prototype's contents.
            AttributeBuilder builder = DEFAULT_INSTANCE.toBuilder();
            builder.mergeAttribute(prototype);
            return builder;
      }
      
      public AttributeBuilder toBuilder() {
            // Merging the default instance would add nothing, so a blank builder is returned
            // directly.
            if (this == DEFAULT_INSTANCE) {
                  return new AttributeBuilder();
            }
            AttributeBuilder builder = new AttributeBuilder();
            builder.mergeAttribute(this);
            return builder;
      }
      
      public AttributeBuilder newBuilderForType( GeneratedMessageV3.BuilderParent parent ) {
            // A builder attached to a parent builder; its attrCase_ is set to 0, so it starts with
            // no kind.
            AttributeBuilder builder = new AttributeBuilder(parent);
            builder.attrCase_ = 0;
            return builder;
      }
      
      public BmdCloudApiFileV1Types$Attribute getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
      }
      
      public Parser<BmdCloudApiFileV1Types$Attribute> getParserForType() {
            return PARSER;
      }
      
      public Object newInstance( GeneratedMessageV3.UnusedPrivateParameter unused ) {
            // Creates an empty message on GeneratedMessageV3's internal creation path; the
            // parameter only selects this overload.
            return new BmdCloudApiFileV1Types$Attribute();
      }
      
      /**
       * Names the twelve kinds plus ATTR_NOT_SET. Each constant's number equals its wire field
       * number and its attrCase_ value, which is how getAttrCase maps between them.
       */
      public enum AttrCase implements Internal.EnumLite, AbstractMessageLite.InternalOneOfEnum {
            STRING(1),
            
            UINT32(2),
            
            INT32(3),
            
            UINT64(4),
            
            INT64(5),
            
            
            DOUBLE(6),
            
            
            TIMESTAMP(7),
            
            BOOL(8),
            
            FILE(9),
            
            DELETE(10),
            
            
            PENDING_FILE(11),
            
            BYTES(12),
            
            ATTR_NOT_SET(0);
            
            private final int value;
            
            
            AttrCase(int value) {
                  this.value = value;
            }
            
            @Deprecated
            public static AttrCase valueOf( int value ) {
                  return forNumber(value);
            }
            
            public static AttrCase forNumber( int value ) {
                  // Numbers outside 0 to 12, for example 13 or -1, give null rather than
                  // ATTR_NOT_SET.
                  switch (value) {
                        case 0:
                              return ATTR_NOT_SET;
                        case 1:
                              return STRING;
                        case 2:
                              return UINT32;
                        case 3:
                              return INT32;
                        case 4:
                              return UINT64;
                        case 5:
                              return INT64;
                        case 6:
                              return DOUBLE;
                        case 7:
                              return TIMESTAMP;
                        case 8:
                              return BOOL;
                        case 9:
                              return FILE;
                        case 10:
                              return DELETE;
                        case 11:
                              return PENDING_FILE;
                        case 12:
                              return BYTES;
                  }
                  return null;
            }
            
            public int getNumber() {
                  return this.value;
            }
      }
}
