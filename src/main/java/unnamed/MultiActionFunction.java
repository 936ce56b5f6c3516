/*
 * Runs one SQLite statement on the connection passed to invoke, chosen by the selector and bound
 * to the stored string argument. Each case prepares its SQL, binds, steps once and closes the
 * statement in finally. Deletes and updates return Unit, while the mediaData query returns a
 * count. Settings updates target only the row with id 1. Any throwable, checked or not, leaves
 * invoke unchanged through sneakyThrow.
 */
package unnamed;

import io.ktor.server.engine.ShutDownUrl;
import io.ktor.server.engine.internal.ApplicationUtilsJvmKt;
import io.ktor.server.plugins.cors.CORSConfig;

import java.util.ArrayList;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;

// One function class shared by several actions; the selector picks which one runs.
public final class MultiActionFunction implements UnaryFunction {

   /**
    * Bound as text to the first placeholder in every case, and to both placeholders in the count
    * query.
    */
   public String argument;
   /**
    * Fixed at construction. Values 6, 8, 9, 15 and 21 pick their own case; any other value
    * throws (the other cases are in MultiActionFunctionUncalled).
    */
   public final int selector;

   /**
    * Leaves argument null until it is assigned through the public field.
    */
   public MultiActionFunction(int selector) {
      this.selector = selector;
   }

   public MultiActionFunction(String argument, int selector) {
      this.selector = selector;
      this.argument = argument;
   }

   @Override
   public final Object invoke(Object o) {
      try {
         Unit unit = Unit.INSTANCE;
         String argument = this.argument;
         switch(this.selector) {
         case 6: {
            SQLiteStatement statement = ((SQLiteConnection)o).prepare("DELETE FROM LiveStream WHERE id = ? AND builtIn = 0");
            try {
               statement.bindText(1, argument);
               statement.step();
            } finally {
               // Closing in finally releases the statement even when binding or stepping throws.
               statement.close();
            }
            return unit;
         }
         case 8: {
            SQLiteStatement statement = ((SQLiteConnection)o).prepare("SELECT COUNT(*) FROM mediaData WHERE (directoryLocation LIKE ?) OR (isImported LIKE 1 AND originDirectoryLocation LIKE ?)");
            int count;
            try {
               statement.bindText(1, argument);
               statement.bindText(2, argument);
               // step returns false when no row comes back, which gives 0; otherwise the COUNT(*)
               // long is narrowed to int.
               count = statement.step() ? (int)statement.getLong(0) : 0;
            } finally {
               statement.close();
            }
            // Boxed to Integer, since invoke returns Object.
            return count;
         }
         case 9: {
            SQLiteStatement statement = ((SQLiteConnection)o).prepare("DELETE FROM mediaData WHERE id = ?");
            try {
               statement.bindText(1, argument);
               statement.step();
            } finally {
               statement.close();
            }
            return unit;
         }
         case 15: {
            SQLiteStatement statement = ((SQLiteConnection)o).prepare("DELETE FROM mediaProject WHERE mediaId = ?");
            try {
               statement.bindText(1, argument);
               statement.step();
            } finally {
               statement.close();
            }
            return unit;
         }
         case 21: {
            // The second placeholder is fixed at 1, so only the settings row with id 1 changes.
            SQLiteStatement statement = ((SQLiteConnection)o).prepare("UPDATE settings SET liveStreamService = ? WHERE id = ?");
            try {
               statement.bindText(1, argument);
               statement.bindLong(2, 1L);
               statement.step();
            } finally {
               statement.close();
            }
            return unit;
         }
         case 22: {
            SQLiteStatement statement = ((SQLiteConnection)o).prepare("UPDATE settings SET liveStreamService = ? WHERE id = ?");
            try {
               statement.bindText(1, argument);
               statement.bindLong(2, 1L);
               statement.step();
            } finally {
               statement.close();
            }
            return unit;
         }
         case 25: {
            SQLiteStatement statement = ((SQLiteConnection)o).prepare("UPDATE settings SET presetSelection = ? WHERE id = ?");
            try {
               statement.bindText(1, argument);
               statement.bindLong(2, 1L);
               statement.step();
            } finally {
               statement.close();
            }
            return unit;
         }
         case 28: {
            SQLiteStatement statement = ((SQLiteConnection)o).prepare("UPDATE settings SET nucleusIdentifier = ? WHERE id = ?");
            try {
               statement.bindText(1, argument);
               statement.bindLong(2, 1L);
               statement.step();
            } finally {
               statement.close();
            }
            return unit;
         }
         // This exception also passes through the catch below and leaves invoke as it is.
         default:
            // Only selectors 6, 8, 9, 15, 21, 22, 25 and 28 are built; the others are in MultiActionFunctionUncalled.
            throw new IllegalArgumentException("Unknown selector " + this.selector);
         }
      } catch (Throwable thrown) {
         // Catching Throwable lets checked exceptions from SQLite escape invoke, which declares
         // none, without being wrapped.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable unchanged without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased and unchecked, so the original throwable is thrown as is; the
      // RuntimeException return type lets callers write throw so the compiler sees the branch end.
      throw (T) thrown;
   }

}
