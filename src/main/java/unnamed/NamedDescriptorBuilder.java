/*
 * Collects named entries, each with an optional QualifierTable of Actions, and separately holds
 * one pending entry. addEntry appends to entries, which must already be set. setEntry and
 * setPrimitiveDescriptor each replace pendingEntry instead of appending.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

public final class NamedDescriptorBuilder {
   public String signatureName;
   public ArrayList entries;
   public Pair pendingEntry;

   public final void addEntry(String name, Action... qualifiers) {
      ArrayList entries = this.entries;
      QualifierTable table;
      // With no qualifiers, the entry's table is null rather than an empty table.
      if (qualifiers.length != 0) {
         IndexedSequence indexed = new IndexedSequence(new MultiActionThunk(qualifiers, 2), 0);
         int capacity = kotlin.collections.a.F(ComposeUtils.collectionSizeOr(indexed, 10));
         // The map starts with at least 16 slots, whatever the computed capacity.
         int initialCapacity = capacity < 16 ? 16 : capacity;
         LinkedHashMap map = new LinkedHashMap<>(initialCapacity);
         Iterator iterator = indexed.iterator();

         while (true) {
            IndexedIterator indexedIterator = (IndexedIterator) iterator;
            // The loop ends when the sequence's source has no more items. A key seen again
            // overwrites the earlier Action but keeps its first position in the LinkedHashMap.
            if (!indexedIterator.source.hasNext()) {
               break;
            }
            KeyValuePair entry = (KeyValuePair) indexedIterator.next();
            map.put(entry.key, (Action) entry.value);
         }

         table = new QualifierTable();
         table.qualifiers = map;
      } else {
         table = null;
      }

      entries.add(new Pair(name, table));
   }

    /**
     * Unlike addEntry, builds a table even when no qualifiers are given, leaving its map empty,
     * and overwrites any earlier pending entry.
     */
    public final void setEntry(String name, Action... qualifiers) {
        IndexedSequence indexed = new IndexedSequence(new MultiActionThunk(qualifiers, 2), 0);
        int capacity = kotlin.collections.a.F(ComposeUtils.collectionSizeOr(indexed, 10));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap map = new LinkedHashMap<>(initialCapacity);
        Iterator iterator = indexed.iterator();

        while (true) {
            IndexedIterator indexedIterator = (IndexedIterator) iterator;
            if (!indexedIterator.source.hasNext()) {
                break;
            }
            KeyValuePair entry = (KeyValuePair) indexedIterator.next();
            map.put(entry.key, (Action) entry.value);
        }

        QualifierTable table = new QualifierTable();
        table.qualifiers = map;
        this.pendingEntry = new Pair<>(name, table);
    }

    /**
     * Stores the primitive type's descriptor string as the pending entry's name, with no table.
     */
    public final void setPrimitiveDescriptor(JvmPrimitiveType primitiveType) {
        String desc = primitiveType.getDesc();
        this.pendingEntry = new Pair<>(desc, null);
    }
}
