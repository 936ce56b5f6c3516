/*
 * Restores and saves a saved-state registry's bundle for its owner through a SavedStateRestarter,
 * under the single key androidx.lifecycle.BundlableSavedStateRegistry.key. restoreState must run
 * once, before the owner reaches STARTED, and keeps the restored bundle in the restarter's helper
 * field. saveState then merges that bundle with fresh output from each registered provider and
 * writes the result back under the same key.
 */
package unnamed;

import androidx.savedstate.SavedStateRegistryOwner;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SavedStateController {
   public ComponentHolder componentHolder;
   public SavedStateRestarter controller;

   public void restoreState(Bundle savedState) {
      SavedStateRestarter restarter = this.controller;
      SavedStateRegistryOwner owner = (SavedStateRegistryOwner)restarter.owner;
      // The restarter is attached on the first restore if it is not attached yet.
      if (!restarter.attached) {
         restarter.attach();
      }

      // An owner already at STARTED or later goes to ErrorUtil.failWithValue with its current
      // state.
      if (!((LifecycleStateHolder)owner.getLifecycle()).currentState.isAtLeast(Lifecycle.State.STARTED)) {
         if (!restarter.restartable) {
            Bundle restored = null;
            // No saved bundle or no key leaves helper null; a key present with a null bundle goes
            // to throwMissingSavedState.
            if (savedState != null && savedState.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) {
               Bundle stored = savedState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
               if (stored == null) {
                  ReflectionHelpers.throwMissingSavedState("androidx.lifecycle.BundlableSavedStateRegistry.key");
                  throw null;
               }

               restored = stored;
            }

            restarter.helper = restored;
            // restartable marks the restore as done, so a second call reaches throwIllegalState.
            restarter.restartable = true;
         } else {
            Intrinsics.throwIllegalState("SavedStateRegistry was already restored.");
         }

      } else {
         ErrorUtil.failWithValue(((LifecycleStateHolder)owner.getLifecycle()).currentState, "performRestore cannot be called when owner is ");
      }
   }

   public void saveState(Bundle outState) {
      SavedStateRestarter restarter = this.controller;
      Map initial = Collections.emptyMap();
      Pair[] pairs;
      if (initial.isEmpty()) {
         pairs = new Pair[0];
      } else {
         ArrayList pairList = new ArrayList<>(initial.size());
         for (Map.Entry entry : (Set<Map.Entry>) initial.entrySet()) {
            CommonUtils.addPair((String) entry.getKey(), entry.getValue(), pairList);
         }
         pairs = (Pair[]) pairList.toArray(new Pair[0]);
      }

      Bundle state = Objects2.bundleOf(Arrays.copyOf(pairs, pairs.length));
      Bundle restored = (Bundle)restarter.helper;
      // Restored entries are copied first, so a provider saving under the same key overwrites the
      // restored entry.
      if (restored != null) {
         state.putAll(restored);
      }

      // Provider iteration holds the lock on restarter.values, so other code that locks it cannot
      // change the providers mid-iteration.
      synchronized (restarter.values) {
         for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap)restarter.extras).entrySet()) {
            String key = (String)entry.getKey();
            Bundle providerState = ((StateProvider)entry.getValue()).saveState();
            state.putBundle(key, providerState);
         }
      }

      // When the merged bundle is empty, outState gets no entry for the key at all.
      if (!state.isEmpty()) {
         outState.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", state);
      }
   }
}
