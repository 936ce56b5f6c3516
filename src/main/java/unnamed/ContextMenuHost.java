/*
 * Coroutine-context element that also exposes a composer's items. Every instance is stored under
 * the one static Key. fold, get, minusKey and plus are delegated to ComposeApi helpers. composer
 * must be assigned before listEntries or hasItems is called.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ContextMenuHost implements ListingSource, ChainItem {
   /**
    * Shared by all instances, so any two of them claim the same slot in a context.
    */
   public static final EmptyMarker Key = new EmptyMarker(16);
   public Composer composer;

   @Override
   public final List listEntries(Integer group) {
      return composer.getItems();
   }

   @Override
   public final boolean hasItems() {
      return composer.hasContent;
   }

   @Override
   public final Object fold(Object initial, Function2 operation) {
      return ComposeApi.foldElement(this, initial, operation);
   }

   @Override
   public final ChainItem get(ContextKey key) {
      return ComposeApi.getElement(this, key);
   }

   @Override
   public final ContextKey getKey() {
      return Key;
   }

   @Override
   public final CoroutineContext minusKey(ContextKey key) {
      return ComposeApi.minusElementKey(this, key);
   }

   @Override
   public final CoroutineContext plus(CoroutineContext context) {
      return ComposeApi.plusContext(context, this);
   }
}
