/*
 * Builds ProtoBuf$VersionRequirementTable messages that hold a list of requirements. Bit 0 of bits
 * marks requirements as a private ArrayList owned by this builder; while it is clear, the list may
 * be shared with a merged message or frozen by a build. mergeTable adopts a source list outright
 * when its own is empty, and otherwise copies to a private list before appending. buildTable
 * freezes the list and clears the bit, so a later merge copies it again.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$VersionRequirementTable;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class VersionRequirementTableBuilder
        extends ProtoBuilderBase
        implements Initializable {
    public int bits;
    /**
     * Must be non-null before merging or building, because mergeTable calls isEmpty on it; clone
     * seeds it with an empty list for this reason.
     */
    public List requirements;

    @Override
    public final ProtoBuilderBase mergeFrom(GeneratedMessageLite generatedMessageLite) {
        this.mergeTable((ProtoBuf$VersionRequirementTable) generatedMessageLite);
        return this;
    }

    public final ProtoBuf$VersionRequirementTable buildTable() {
        ProtoBuf$VersionRequirementTable table = new ProtoBuf$VersionRequirementTable(this, null);
        if ((this.bits & 1) == 1) {
            // The list is wrapped once and the bit cleared, so the built table holds an
            // unmodifiable view and the next append copies it first.
            this.requirements = Collections.unmodifiableList(this.requirements);
            this.bits &= -2;
        }
        table.requirement_ = this.requirements;
        return table;
    }

    @Override
    public final ProtoMessage build() {
        ProtoBuf$VersionRequirementTable table = this.buildTable();
        if (!table.isInitialized()) {
            throw new UninitializedMessageException(table);
        }
        return table;
    }

    public final void mergeTable(ProtoBuf$VersionRequirementTable table) {
        // Merging the default instance changes nothing, not even the unknown fields.
        if (table == ProtoBuf$VersionRequirementTable.getDefaultInstance()) return;
        if (!table.requirement_.isEmpty()) {
            if (this.requirements.isEmpty()) {
                // The source list is shared without copying, and the cleared bit forces a copy
                // before any later append.
                this.requirements = table.requirement_;
                this.bits &= -2;
            } else {
                if ((this.bits & 1) != 1) {
                    // Copy-on-write, e.g. after adopting a 2-item list, merging 3 more copies the
                    // 2 into a new ArrayList, sets bit 0, then appends to reach 5.
                    this.requirements = new ArrayList<>(this.requirements);
                    this.bits |= 1;
                }
                this.requirements.addAll(table.requirement_);
            }
        }
        this.unknownFields = this.unknownFields.merge(table.unknownFields);
    }

    @Override
    public final Object clone() {
        VersionRequirementTableBuilder builder = new VersionRequirementTableBuilder();
        // Seeded before the merge so mergeTable's isEmpty check has a list to test.
        builder.requirements = Collections.emptyList();
        builder.mergeTable(this.buildTable());
        return builder;
    }

    @Override
    public final ProtoMessageBuilder parsePartialFrom(CodedInput codedInput, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        ProtoBuf$VersionRequirementTable table = null;
        try {
            try {
                table = (ProtoBuf$VersionRequirementTable)
                        ProtoBuf$VersionRequirementTable.PARSER.a(codedInput, extensionRegistry);
                // Returning from inside the try still runs the finally block, which merges the
                // parsed table.
                return this;
            } catch (InvalidProtocolBufferException t) {
                // The partial table is kept so the finally block merges what was read before the
                // exception reaches the caller.
                table = (ProtoBuf$VersionRequirementTable) t.getUnfinishedMessage();
                throw t;
            }
        } finally {
            // Merges the parsed message, or the partial one when parsing failed
            if (table != null) {
                this.mergeTable(table);
            }
        }
    }
}
