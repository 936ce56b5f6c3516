/*
 * Builds a Bundle from one of three kinds of saved-state source. The kind is fixed at
 * construction, while source is assigned afterwards and cast only inside toBundle. Kind 0 stores
 * each list of a ParcelableListStore under its key, and kind 1 hands the work to the source. Any
 * other kind flattens a StateHandle: the current flow values and nested provider bundles are put
 * first, then every stored value becomes a key/value pair for bundleOf.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class BundleProvider implements SavedStateSource {
   public Object source;
   public final int kind;

   public BundleProvider(int kind) {
      this.kind = kind;
   }

   @Override
   public final Bundle toBundle() {
      int kind = this.kind;
      Object source = this.source;
      // kind selects which kind of source is saved into the bundle
      switch(kind) {
         case 0:
            Map map = ((ParcelableListStore)source).asMap();
            Bundle bundle = new Bundle();

            for(Map.Entry entry : (Set<Map.Entry>)map.entrySet()) {
               String key = (String)entry.getKey();
               List value = (List)entry.getValue();
               ArrayList list;
               // putParcelableArrayList takes an ArrayList, so any other list type is copied into
               // a new one.
               if (value instanceof ArrayList) {
                  list = (ArrayList)value;
               } else {
                  list = new ArrayList(value);
               }

               bundle.putParcelableArrayList(key, list);
            }

            return bundle;
         case 1:
            return ((androidx.fragment.app.q)source).Q();
         default:
            StateHandle handle = (StateHandle)source;

            for(Map.Entry entry : (Set<Map.Entry>)kotlin.collections.a.N((LinkedHashMap)handle.flows).entrySet()) {
               String key = (String)entry.getKey();
               // Flow values and provider bundles go through put before values is read below, so
               // anything put stores there is part of the result.
               handle.put(((MutableStateFlow)entry.getValue()).getValue(), key);
            }

            for(Map.Entry entry : (Set<Map.Entry>)kotlin.collections.a.N((LinkedHashMap)handle.providers).entrySet()) {
               String key = (String)entry.getKey();
               handle.put(((SavedStateSource)entry.getValue()).toBundle(), key);
            }

            LinkedHashMap values = (LinkedHashMap)handle.values;
            Pair[] pairs;
            // An empty map skips building the list and passes an empty pair array.
            if (values.isEmpty()) {
               pairs = new Pair[0];
            } else {
               ArrayList pairList = new ArrayList(values.size());

               for(Map.Entry entry : (Set<Map.Entry>)values.entrySet()) {
                  CommonUtils.addPair((String)entry.getKey(), entry.getValue(), pairList);
               }

               pairs = (Pair[])pairList.toArray(new Pair[0]);
            }

            return BundleUtils.bundleOf(Arrays.copyOf(pairs, pairs.length));
      }
   }
}
