/*
 * Builder for a Kotlin metadata ProtoBuf$TypeTable, holding a list of types and an optional
 * firstNullable int. In bitField, bit 1 marks that types is a mutable list owned by this builder,
 * and bit 2 marks firstNullable as set. mergeFrom adopts or appends another table's types,
 * buildPartial freezes the list and hands it to a new message, and parsePartialFrom parses a
 * message and merges it. When parsing fails, parsePartialFrom still merges any partial message
 * before rethrowing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeTable;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class TypeTableBuilder extends ProtoBuilderBase implements Initializable {
    public int bitField;
    public List types;
    public int firstNullable;

    @Override
    public final ProtoBuilderBase mergeFrom(GeneratedMessageLite generatedMessageLite) {
        mergeFrom((ProtoBuf$TypeTable) generatedMessageLite);
        return this;
    }

    public final ProtoBuf$TypeTable buildPartial() {
        ProtoBuf$TypeTable protoBuf$TypeTable = new ProtoBuf$TypeTable(this, null);
        int fromBitField = this.bitField;
        boolean hasFirstNullable = true;
        if ((fromBitField & 1) == 1) {
            // Freezing the list and clearing bit 1 makes a later merge copy it again, instead of
            // changing the list the built message now shares.
            this.types = Collections.unmodifiableList(this.types);
            this.bitField &= -2;
        }
        protoBuf$TypeTable.type_ = this.types;

        // The message's bitField0_ carries only the firstNullable flag, moved from builder bit 2
        // to message bit 1.
        if ((fromBitField & 2) != 2) {
            hasFirstNullable = false;
        }
        protoBuf$TypeTable.firstNullable_ = this.firstNullable;
        protoBuf$TypeTable.bitField0_ = hasFirstNullable ? 1 : 0;
        return protoBuf$TypeTable;
    }

    @Override
    public final DefaultMessageInstance build() {
        ProtoBuf$TypeTable protoBuf$TypeTableBuildPartial = buildPartial();
        if (protoBuf$TypeTableBuildPartial.isInitialized()) {
            return protoBuf$TypeTableBuildPartial;
        }
        throw new UninitializedMessageException(protoBuf$TypeTableBuildPartial);
    }

    public final void mergeFrom(ProtoBuf$TypeTable other) {
        // Merging the default instance changes nothing, not even the unknown fields.
        if (other == ProtoBuf$TypeTable.getDefaultInstance()) {
            return;
        }

        if (!other.type_.isEmpty()) {
            // An empty list adopts the other table's list without copying it; clearing bit 1 marks
            // it as not owned, so a later append copies it first.
            if (this.types.isEmpty()) {
                this.types = other.type_;
                this.bitField &= -2;
            } else {
                // Example: after adopting a list of 2 types, merging 3 more copies the 2 into a
                // new ArrayList, sets bit 1 and appends, giving 5.
                if ((this.bitField & 1) != 1) {
                    this.types = new ArrayList(this.types);
                    this.bitField |= 1;
                }
                this.types.addAll(other.type_);
            }
        }

        if (other.hasFirstNullable()) {
            int firstNullable = other.getFirstNullable();
            this.bitField |= 2;
            this.firstNullable = firstNullable;
        }

        this.unknownFields = this.unknownFields.concat(other.unknownFields);
    }

    @Override
    public final Object clone() {
        TypeTableBuilder typeTableBuilder = new TypeTableBuilder();
        // A new builder's fields start as null and 0, and mergeFrom calls isEmpty on types, so
        // both are set to their empty values before the merge. The clone then carries this
        // builder's types and firstNullable flag.
        typeTableBuilder.types = Collections.EMPTY_LIST;
        typeTableBuilder.firstNullable = -1;
        typeTableBuilder.mergeFrom(buildPartial());
        return typeTableBuilder;
    }

    @Override
    public final MessageBuilder parsePartialFrom(
        CodedInput codedInputStream, TypeRegistry extensionRegistryLite)
        throws InvalidProtocolBufferException {
        ProtoBuf$TypeTable protoBuf$TypeTable = null;
        ProtoBuf$TypeTable protoBuf$TypeTable2;
        try {
            try {
                protoBuf$TypeTable2 =
                    (ProtoBuf$TypeTable) ProtoBuf$TypeTable.PARSER.a(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                // The unfinished message is captured before rethrowing, so the outer handler can
                // merge what was parsed.
                protoBuf$TypeTable = (ProtoBuf$TypeTable) e.getUnfinishedMessage();
                throw e;
            }
        } catch (Throwable t) {
            // Keep whatever was parsed before the failure.
            if (protoBuf$TypeTable != null) {
                mergeFrom(protoBuf$TypeTable);
            }
            throw t;
        }
        mergeFrom(protoBuf$TypeTable2);
        return this;
    }
}
