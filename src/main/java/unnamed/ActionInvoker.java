/*
 * Runs one of two captured actions on a single argument, picked by classId: writing a setting row
 * through a SQLite connection, or placing a horizontally dragged child inside a measure scope. The
 * creator fills first through fourth before invoke is called. Any throwable raised inside is
 * rethrown unchanged.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;

// Single-argument action; classId selects which captured behaviour runs.
public final class ActionInvoker implements UnaryFunction {
   public final int classId;
   public Object first;
   public Object second;
   public Object third;
   /**
    * The only int capture: it holds the row number in case 0 and the drag offset in the default
    * branch.
    */
   public int fourth;

   public ActionInvoker(int classId) {
      this.classId = classId;
   }

   @Override
   public final Object invoke(Object arg) {
      try {
         int classId = this.classId;
         Unit unit = Unit.INSTANCE;
         switch (classId) {
            case 0: {
               SettingsStore store = (SettingsStore)this.first;
               Provider2 setting = (Provider2)this.second;
               String value = (String)this.third;
               int number = this.fourth;
               SQLiteConnection connection = (SQLiteConnection)arg;
               connection.getClass();
               // Bind indexes 1 to 3 follow the placeholder order: setting key, then value, then
               // number.
               SqlStatement statement = connection.c("UPDATE fn_setting SET setting = ?, value = ? WHERE number = ?");

               try {
                  store.connection.getClass();
                  setting.getClass();
                  statement.bindString(1, setting.key);
                  statement.bindString(2, value);
                  statement.bindInt(3, number);
                  statement.execute();
               } finally {
                  // Closing in finally releases the statement even when binding or execute throws.
                  statement.close();
               }

               return unit;
            }
            default: {
               SelectionContext context = (SelectionContext)this.first;
               LayoutDirectionProvider layout = (LayoutScope)this.second;
               Placeable placeable = (Placeable)this.third;
               int offset = this.fourth;
               MeasureScope scope = (MeasureScope)arg;
               int startOffset = context.startOffset;
               DragState dragState = context.dragState;
               TransformedText textValue = context.textValue;
               SelectionManagerState selectionState = (SelectionManagerState)context.selectionProvider.invoke();
               // The selection passed on is null whenever the provider returns no state, and a
               // right-to-left layout is forwarded as a boolean flag.
               Rect2 bounds = DelegatingFutureBase.computeBounds(scope, startOffset, textValue, selectionState != null ? selectionState.selection : null, layout.getLayoutDirection() == LayoutDirection.Rtl, placeable.height);
               dragState.onDrag(Orientation.Horizontal, bounds, offset, placeable.height);
               // The child is shifted against the anchor: an anchor of 12.6 places it at x = -13,
               // with y kept at 0.
               MeasureScope.placeWithOffset(scope, placeable, Math.round(-dragState.anchor.getValue()), 0);
               return unit;
            }
         }
      } catch (Throwable thrown) {
         // Throwing the result keeps the compiler satisfied, because rethrow itself never returns
         // normally.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable unchanged without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
