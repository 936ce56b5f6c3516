/*
 * A list of ProtoBuf$Type messages with a variant tag, which also answers the Closeable2
 * event-time queries as one cue group at time 0. The type-table constructor takes the table's
 * types and, when firstNullable is set, rebuilds each type from that index onward through its
 * builder. get then reads by index from the resulting list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeTable;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class TypeList implements Closeable2 {
    public final int variant;
    public List types;

    public TypeList(int variant) {
        this.variant = variant;
    }

    public TypeList(int variant, List types) {
        this.variant = variant;
        switch (variant) {
            case 3:
                {
                    types.getClass();
                    this.types = types;
                    return;
                }
            default:
                this.types = types;
                return;
        }
    }

    public TypeList(ProtoBuf$TypeTable typeTable) {
        // This constructor always uses variant 5.
        this.variant = 5;
        List typeList = typeTable.getTypeList();
        // Without firstNullable, the table's own list is used as is.
        if (typeTable.hasFirstNullable()) {
            int firstNullable = typeTable.getFirstNullable();
            Iterable originalTypes = typeTable.getTypeList();
            originalTypes.getClass();
            ArrayList arrayList = new ArrayList<>(ComposeUtils.collectionSizeOr(originalTypes, 10));
            int i = 0;
            for (Object o : originalTypes) {
                int i2 = i + 1;
                // i can be negative only after int overflow, which is reported through
                // throwIndexOverflow.
                if (i < 0) {
                    ComposeUtils.throwIndexOverflow();
                    throw null;
                }
                ProtoBuf$Type protoBuf$Type = (ProtoBuf$Type) o;
                // For example, firstNullable 2 with four types leaves indices 0 and 1 unchanged
                // and rebuilds 2 and 3.
                if (i >= firstNullable) {
                    // types from firstNullable on are rebuilt as nullable
                    kotlin.reflect.jvm.internal.impl.metadata.m builder = protoBuf$Type.toBuilder();
                    builder.n |= 2;
                    builder.w = true;
                    protoBuf$Type = builder.c();
                    // Each rebuilt message must pass isInitialized; otherwise the constructor
                    // fails with UninitializedMessageException.
                    if (!protoBuf$Type.isInitialized()) {
                        throw new UninitializedMessageException(protoBuf$Type);
                    }
                }
                arrayList.add(protoBuf$Type);
                i = i2;
            }
            typeList = arrayList;
        }
        typeList.getClass();
        this.types = typeList;
    }

    public ProtoBuf$Type get(int index) {
        // Follows the List contract, so an index outside the list throws
        // IndexOutOfBoundsException.
        return (ProtoBuf$Type) this.types.get(index);
    }

    public List getTypes() {
        return this.types;
    }

    @Override
    public int getNextEventTimeIndex(long j) {
        // The only event is at time 0, so any negative time gets index 0 as the next event, and
        // any later time gets -1 because no further event exists.
        if (j < 0L) {
            return 0;
        }
        return -1;
    }

    @Override
    public List getCues(long j) {
        // From time 0 onward, the whole type list is the current cue list; before that, the cue
        // list is empty.
        if (j >= 0L) {
            return this.types;
        }
        return Collections.EMPTY_LIST;
    }

    @Override
    public long getEventTime(int i) {
        // Only index 0 exists; any other index makes checkArgument throw IllegalArgumentException.
        com.google.common.base.Preconditions.checkArgument(i == 0);
        return 0L;
    }

    @Override
    public int getEventTimeCount() {
        // Always one event, the one at time 0.
        return 1;
    }
}
