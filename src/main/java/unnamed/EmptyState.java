/*
 * Marks an incomplete state that has no node list and is either active or new.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class EmptyState implements IncompleteState {
   public final boolean _isActive;

   public EmptyState(boolean isActive) {
      this._isActive = isActive;
   }

   @Override
   public final StateNodeList getList() { return null; }

   @Override
   public final boolean isActive() {
      return this._isActive;
   }

   @NotNull
   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Empty{");
      String state;
      if (this._isActive) {
         state = "Active";
      } else {
         state = "New";
      }

      // Produces "Empty{Active}" or "Empty{New}".
      return Formatter.appendStringAndChar(builder, state, '}');
   }
}
