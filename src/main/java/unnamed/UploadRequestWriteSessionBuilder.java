/*
 * A protocol-buffer builder for an upload write-session message, which has a string session field
 * and a repeated list of IO-vector messages. The repeated entries live either in a plain list or,
 * once a RepeatedFieldBuilderV3 exists, inside that field builder, and each method checks which
 * mode is active. bitField0 tracks ownership and presence. Data comes in through the two mergeFrom
 * paths (another message or a coded stream), clear resets it, and buildPartial or build produces
 * the message, freezing the list.
 */
package unnamed;

import com.obrodex.android.cloud.protobuf.BmdCloudApiFileV1Upload$UploadRequestIOVec;
import com.obrodex.android.cloud.protobuf.BmdCloudApiFileV1Upload$UploadRequestWriteSession;
import com.obrodex.android.cloud.protobuf.BmdCloudApiFileV1UploadOuterClass;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UploadRequestWriteSessionBuilder extends GeneratedMessageV3.Builder implements UploadWriteSessionOrBuilder {
  /**
   * Bit value 1 means session was set. Bit value 2 means iovecs is an ArrayList this builder owns
   * and may modify.
   */
  public int bitField0;
  /**
   * Typed Object; it starts as the empty string and otherwise holds whatever the merged message
   * stores for its session.
   */
  public Object session;
  /**
   * May be a list shared with another message until ensureIovecsMutable copies it. It is null
   * while iovecBuilder holds the entries.
   */
  public List iovecs;
  /**
   * When non-null, this holds the repeated entries in place of iovecs.
   */
  public RepeatedFieldBuilderV3 iovecBuilder;

  /**
   * Starts with an empty session and the shared immutable empty list with bit 2 clear, so the
   * first add copies the list before writing.
   */
  public UploadRequestWriteSessionBuilder() {
    super();
    this.session = "";
    this.iovecs = Collections.emptyList();
  }

  public final void mergeFromSession(BmdCloudApiFileV1Upload$UploadRequestWriteSession other) {
    BmdCloudApiFileV1Upload$UploadRequestWriteSession defaultInstance = BmdCloudApiFileV1Upload$UploadRequestWriteSession.getDefaultInstance();
    // Merging the default instance changes nothing, so the method returns early and skips
    // onChanged.
    if (other == defaultInstance) {
      return;
    }
    // An empty session in other never overwrites the one here.
    if (!other.getSession().isEmpty()) {
      this.session = BmdCloudApiFileV1Upload$UploadRequestWriteSession.accessSession(other);
      this.bitField0 |= 1;
      onChanged();
    }
    if (this.iovecBuilder == null) {
      if (!BmdCloudApiFileV1Upload$UploadRequestWriteSession.accessIovecs(other).isEmpty()) {
        // If our list is empty, other's list is adopted without copying and bit 2 is cleared, so a
        // later add copies it first. Otherwise our list is made owned and other's entries are
        // appended.
        if (this.iovecs.isEmpty()) {
          this.iovecs = BmdCloudApiFileV1Upload$UploadRequestWriteSession.accessIovecs(other);
          this.bitField0 &= -3;
        } else {
          ensureIovecsMutable();
          this.iovecs.addAll(BmdCloudApiFileV1Upload$UploadRequestWriteSession.accessIovecs(other));
        }
        onChanged();
      }
    } else if (!BmdCloudApiFileV1Upload$UploadRequestWriteSession.accessIovecs(other).isEmpty()) {
      // An empty field builder is disposed and other's list adopted. A new field builder is made
      // only when access$1000 returns true; it then takes over the list and iovecs becomes null.
      if (this.iovecBuilder.isEmpty()) {
        this.iovecBuilder.dispose();
        RepeatedFieldBuilderV3 fieldBuilder = null;
        this.iovecBuilder = null;
        this.iovecs = BmdCloudApiFileV1Upload$UploadRequestWriteSession.accessIovecs(other);
        this.bitField0 &= -3;
        if (BmdCloudApiFileV1Upload$UploadRequestWriteSession.access$1000()) {
          if (this.iovecBuilder == null) {
            // Bit 2 was just cleared, so the field builder is told that the list is not mutable.
            this.iovecBuilder = new RepeatedFieldBuilderV3<>(this.iovecs, (this.bitField0 & 2) != 0,
                getParentForChildren(), isClean());
            this.iovecs = null;
          }
          fieldBuilder = this.iovecBuilder;
        }
        // This stays null unless the branch above created a field builder.
        this.iovecBuilder = fieldBuilder;
      } else {
        this.iovecBuilder.addAllMessages(BmdCloudApiFileV1Upload$UploadRequestWriteSession.accessIovecs(other));
      }
    }
    // Other's unknown fields are merged on every path past the default-instance check, followed by
    // one final onChanged.
    super.mergeUnknownFields(other.getUnknownFields());
    onChanged();
  }

  /**
   * Copies iovecs into a new ArrayList once, so an adopted or immutable list is not modified by
   * later adds. Bit 2 makes repeat calls do nothing until buildPartial or a reset clears it.
   */
  public final void ensureIovecsMutable() {
    if ((this.bitField0 & 2) == 0) {
      this.iovecs = new ArrayList<>(this.iovecs);
      this.bitField0 |= 2;
    }
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
    // This and the other single-line overrides below delegate to the superclass and cast the
    // result back to this builder type.
    return (UploadRequestWriteSessionBuilder) super.addRepeatedField(field, value);
  }

  @Override
  public final Message build() {
    // The exception is thrown only if the built message reports that it is not initialized.
    BmdCloudApiFileV1Upload$UploadRequestWriteSession result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    resetFields();
    return this;
  }

  /**
   * Restores the empty state: bits zeroed, empty session, and the repeated field either back at
   * the shared empty list or, when a field builder exists, emptied inside it with iovecs set to
   * null.
   */
  public final void resetFields() {
    super.clear();
    this.bitField0 = 0;
    this.session = "";
    if (this.iovecBuilder == null) {
      this.iovecs = Collections.emptyList();
    } else {
      this.iovecs = null;
      this.iovecBuilder.clear();
    }
    this.bitField0 &= -3;
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
    return (UploadRequestWriteSessionBuilder) super.clearField(field);
  }

  @Override
  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
    return (UploadRequestWriteSessionBuilder) super.setField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
    return (UploadRequestWriteSessionBuilder) super.setRepeatedField(field, index, value);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
    return (UploadRequestWriteSessionBuilder) super.mergeUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
    return (UploadRequestWriteSessionBuilder) super.clearOneof(oneof);
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    // Messages of the same type take the field-by-field path above; any other message goes through
    // the superclass's reflective merge.
    if (other instanceof BmdCloudApiFileV1Upload$UploadRequestWriteSession) {
      mergeFromSession((BmdCloudApiFileV1Upload$UploadRequestWriteSession) other);
      return this;
    }
    super.mergeFrom(other);
    return this;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return BmdCloudApiFileV1Upload$UploadRequestWriteSession.getDefaultInstance();
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return BmdCloudApiFileV1UploadOuterClass.uploadRequestWriteSessionDescriptor;
  }

  @Override
  public final BmdCloudApiFileV1Upload$UploadRequestWriteSession buildPartial() {
    // The message is constructed from this builder, and its fields are then filled through the
    // static setters.
    BmdCloudApiFileV1Upload$UploadRequestWriteSession result = new BmdCloudApiFileV1Upload$UploadRequestWriteSession(this);
    int from_bitField0_ = this.bitField0;
    if (this.iovecBuilder == null) {
      // An owned list is wrapped unmodifiable and bit 2 is cleared. The built message and this
      // builder then share that list, and the next add here copies it first.
      if ((this.bitField0 & 2) != 0) {
        this.iovecs = Collections.unmodifiableList(this.iovecs);
        this.bitField0 &= -3;
      }
      BmdCloudApiFileV1Upload$UploadRequestWriteSession.setIovecList(result, this.iovecs);
    } else {
      // With a field builder present, its build() supplies the list.
      BmdCloudApiFileV1Upload$UploadRequestWriteSession.setIovecList(result, this.iovecBuilder.build());
    }
    // Session is copied only when bit 1 is set; otherwise the message keeps the value its
    // constructor gave it.
    if (from_bitField0_ != 0 && (from_bitField0_ & 1) != 0) {
      BmdCloudApiFileV1Upload$UploadRequestWriteSession.setSession(result, this.session);
    }
    onBuilt();
    return result;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return BmdCloudApiFileV1UploadOuterClass.uploadRequestWriteSessionFieldAccessorTable.ensureFieldAccessorsInitialized(
        BmdCloudApiFileV1Upload$UploadRequestWriteSession.class, UploadRequestWriteSessionBuilder.class);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
    return (UploadRequestWriteSessionBuilder) super.setUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder clone() {
    return (UploadRequestWriteSessionBuilder) super.clone();
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  /**
   * The child-builder form, attached to a parent builder; fields start exactly as in the
   * no-argument constructor.
   */
  public UploadRequestWriteSessionBuilder(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    this.session = "";
    this.iovecs = Collections.emptyList();
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
    mergeFromInput(input, extensionRegistry);
    return this;
  }

  /**
   * Reads tags until the input ends (tag 0) or parseUnknownField declines a tag. Each recognised
   * field updates the same state that mergeFromSession uses.
   */
  public final void mergeFromInput(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
    try {
      // A null registry throws here, before any input is read.
      extensionRegistry.getClass();
      boolean z = false;
      try {
        while (!z) {
          try {
            int tag = input.readTag();
            switch (tag) {
              case 0: {
                z = true;
                break;
              }
              // 10 = (field 1 << 3) | wire type 2 (length-delimited): the session string, which
              // must be valid UTF-8; it sets bit 1.
              case 10: {
                this.session = input.readStringRequireUtf8();
                this.bitField0 |= 1;
                break;
              }
              // 18 = (field 2 << 3) | 2: one IO-vector message, appended to whichever storage is
              // active.
              case 18: {
                BmdCloudApiFileV1Upload$UploadRequestIOVec value = input.readMessage(BmdCloudApiFileV1Upload$UploadRequestIOVec.parser(), extensionRegistry);
                if (this.iovecBuilder == null) {
                  ensureIovecsMutable();
                  this.iovecs.add(value);
                } else {
                  this.iovecBuilder.addMessage(value);
                }
                break;
              }
              default: {
                // Unknown tags are kept in the unknown-field set; a false return ends the loop.
                if (super.parseUnknownField(input, extensionRegistry, tag)) {
                  break;
                }
                z = true;
              }
            }
          } catch (InvalidProtocolBufferException invalidProtocolBufferException0) {
            // Rethrows the underlying IOException when the protocol exception wraps one.
            throw invalidProtocolBufferException0.unwrapIOException();
          }
        }
      } finally {
        // Runs even when parsing fails, because fields may already have been partly merged.
        onChanged();
      }
    } catch (Throwable throwable0) {
      // Every failure is rethrown as is, checked exceptions included.
      throw sneakyThrow(throwable0);
    }
  }

  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
