/*
 * Serializes collections with kotlinx.serialization by plugging a builder type into
 * AbstractCollectionSerializer. kind picks ArrayList (0), HashSet (1) or LinkedHashSet (any other
 * value). On decoding, createBuilder makes the builder, setElement fills it and toCollection
 * returns it unchanged. On encoding, sizeOf and iterate read any Collection. The element
 * serializer goes to the superclass, and the constructor wraps its descriptor in a
 * DescriptorHolder chosen by kind.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class CollectionSerializer extends AbstractCollectionSerializer {
    /**
     * Fixed at construction; every switch in the class branches on it.
     */
    public final int kind;
    public ListLikeDescriptor descriptor;

    public CollectionSerializer(KSerializer element, int kind) {
        super(element);
        this.kind = kind;
        // Kind 2 wraps the element descriptor with argument 3; kind 0 and any value other than 1
        // or 2 use argument 1.
        switch (kind) {
            case 1:
                return;
            case 2:
                this.descriptor = new DescriptorHolder(Objects.requireNonNull(element.getDescriptor()), 3);
                return;
            default:
                this.descriptor = new DescriptorHolder(Objects.requireNonNull(element.getDescriptor()), 1);
                return;
        }
    }

    @Override // unnamed.AbstractCollectionSerializer
    public final Object createBuilder() {
        // Any value other than 0 and 1 falls through to LinkedHashSet, so kind 2 keeps insertion
        // order while kind 1's HashSet does not.
        switch (this.kind) {
            case 0:
                return new ArrayList<>();
            case 1:
                return new HashSet<>();
            default:
                return new LinkedHashSet<>();
        }
    }

    @Override // unnamed.AbstractCollectionSerializer
    public final int sizeOfBuilder(Object builder) {
        switch (this.kind) {
            case 0: {
                ArrayList $this$builderSize = (ArrayList) builder;
                return $this$builderSize.size();
            }
            case 1: {
                HashSet $this$builderSize2 = (HashSet) builder;
                return $this$builderSize2.size();
            }
            default: {
                AbstractCollection $this$builderSize3 = (LinkedHashSet) builder;
                return $this$builderSize3.size();
            }
        }
    }

    @Override // unnamed.AbstractCollectionSerializer
    public final void ensureCapacity(int index, Object builder) {
        // Only the ArrayList builder is pre-sized; the set branches cast the builder and return
        // without changing it.
        switch (this.kind) {
            case 0: {
                ArrayList $this$ensureCapacity = (ArrayList) builder;
                $this$ensureCapacity.ensureCapacity(index);
                return;
            }
            case 1: {
                HashSet $this$builderSize = (HashSet) builder;
                return;
            }
            default: {
                LinkedHashSet $this$builderSize2 = (LinkedHashSet) builder;
                return;
            }
        }
    }

    @Override // unnamed.AbstractCollectionSerializer
    public final Iterator iterate(Object collection) {
        Collection collection2 = (Collection) collection;
        return collection2.iterator();
    }

    @Override // unnamed.AbstractCollectionSerializer
    public final int sizeOf(Object collection) {
        Collection collection2 = (Collection) collection;
        return collection2.size();
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        switch (this.kind) {
            case 0:
                return (DescriptorHolder) this.descriptor;
            case 1:
                return (DescriptorHolder) this.descriptor;
            default:
                return (DescriptorHolder) this.descriptor;
        }
    }

    @Override // unnamed.AbstractCollectionSerializer
    public final Object toBuilder(Object collection) {
        switch (this.kind) {
            case 0:
                throw null;
            case 1:
                throw null;
            default:
                throw null;
        }
    }

    @Override // unnamed.AbstractCollectionSerializer
    public final Object toCollection(Object builder) {
        switch (this.kind) {
            case 0: {
                ArrayList $this$toResult = (ArrayList) builder;
                return $this$toResult;
            }
            case 1: {
                HashSet $this$toResult2 = (HashSet) builder;
                return $this$toResult2;
            }
            default: {
                LinkedHashSet $this$toResult3 = (LinkedHashSet) builder;
                return $this$toResult3;
            }
        }
    }

    @Override // unnamed.AbstractCollectionSerializer
    public final void setElement(int index, Object builder, Object element) {
        switch (this.kind) {
            case 0: {
                ArrayList arrayList = (ArrayList) builder;
                arrayList.add(index, element);
                return;
            }
            case 1: {
                HashSet hashSet = (HashSet) builder;
                hashSet.add(element);
                return;
            }
            default: {
                AbstractCollection $this$insert = (LinkedHashSet) builder;
                $this$insert.add(element);
                return;
            }
        }
    }
}
