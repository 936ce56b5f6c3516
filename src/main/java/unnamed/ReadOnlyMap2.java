/*
 * Immutable map backed by a hash trie. Lookups hash the key, with null hashing to 0, and start at
 * the root with shift 0. withEntry builds a new map around the trie's updated root and leaves this
 * one unchanged. Every standard mutator throws UnsupportedOperationException, and the entry, key
 * and value views are built over this map.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public class ReadOnlyMap2 implements Map, EntryMarker {
   /**
    * Shared empty instance, holding the empty trie node and size 0.
    */
   public static final ReadOnlyMap2 EMPTY = new ReadOnlyMap2(TrieNode.EMPTY, 0);
   public final TrieNode root;
   public final int size;

   public ReadOnlyMap2(TrieNode root, int size) {
      this.root = root;
      this.size = size;
   }

   public final ReadOnlyMap2 withEntry(Object key, Pair2 value) {
      int hash = key != null ? key.hashCode() : 0;
      UpdateResult result = this.root.put(hash, 0, key, value);
      // A null result means the trie reported no change, so the same instance comes back;
      // otherwise the size is adjusted by the reported delta.
      return (ReadOnlyMap2)(result == null ? this : new ReadOnlyMap2((TrieNode)result.node, this.size + result.sizeDelta));
   }

   @Override
   public final void clear() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public boolean containsKey(Object key) {
      int hash = key != null ? key.hashCode() : 0;
      return this.root.containsKey(hash, 0, key);
   }

   @Override
   public boolean containsValue(Object value) {
      // This is a linear scan over all entries.
      Set entries = this.entrySet();
      if (!entries.isEmpty()) {
         for (Object entry : entries) {
            if (Intrinsics.areEqual(((Entry)entry).getValue(), value)) {
               return true;
            }
         }
      }

      return false;
   }

   @Override
   public final Set entrySet() {
      EntrySetView3 view = new EntrySetView3();
      view.map = this;
      // Orders the store to view.map before the view is returned, so a thread that receives the
      // view also sees its map reference.
      VarHandle.storeStoreFence();
      return view;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof Map)) {
         return false;
      } else if (this.size != ((Map)other).size()) {
         return false;
      } else {
         Iterable entries = ((Map)other).entrySet();
         if (entries instanceof Collection && ((Collection)entries).isEmpty()) {
            return true;
         } else {
            for (Object entry : entries) {
               if (entry == null) {
                  return false;
               }

               Object key = ((Entry)entry).getKey();
               Object value = ((Entry)entry).getValue();
               Object thisValue = this.get(key);
               if (!Intrinsics.areEqual(value, thisValue)) {
                  return false;
               }

               // A null from get is ambiguous. For example, if other holds k=null and this map
               // lacks k, get returns null and the values match, so only containsKey catches the
               // difference.
               if (thisValue == null && !this.containsKey(key)) {
                  return false;
               }
            }

            return true;
         }
      }
   }

   @Override
   public Object get(Object key) {
      int hash = key != null ? key.hashCode() : 0;
      return this.root.get(hash, 0, key);
   }

   @Override
   public final int hashCode() {
      // Computed from the entry set view on each call; nothing is cached.
      return this.entrySet().hashCode();
   }

   @Override
   public final boolean isEmpty() {
      return this.size == 0;
   }

   @Override
   public final Set keySet() {
      return new MapKeySetView(this);
   }

   @Override
   public final Object put(Object key, Object value) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final void putAll(Map from) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final Object remove(Object key) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final int size() {
      return this.size;
   }

   @Override
   public final String toString() {
      return CollectionUtils.joinToString(this.entrySet(), ", ", "{", "}", new MapEntryFormatter(this, 2), 24);
   }

   @Override
   public final Collection values() {
      return new ValueSet(this);
   }
}
