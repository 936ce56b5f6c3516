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
    * Mutable and not final: the one-argument constructor leaves it null, so it must be assigned
    * before invoke is called.
    */
   public String argument;
   /**
    * Fixed at construction. Values 0 to 28 pick their own case, and any other value falls through
    * to the insta360Identifier update.
    */
   public final int selector;

   public MultiActionFunction(int selector) {
      this.selector = selector;
   }

   public MultiActionFunction(String argument, int selector) {
      this.selector = selector;
      this.argument = argument;
   }

   @Override
   public final Object invoke(Object o) {
      // Every exception from a branch, checked ones from the SQL driver included, is rethrown
      // unchanged through sneakyThrow, so invoke needs no throws clause.
      try {
         Unit unit = Unit.INSTANCE;
         // Read once into a local, so every statement in a branch binds the same value.
         String argument = this.argument;
         switch(this.selector) {
         case 0:
            return ApplicationUtilsJvmKt.a(argument, (ShutDownUrl.Config)o);
         case 1: {
            SemanticsApplier receiver = (SemanticsApplier)o;
            // The marker is set first, then the text under a second key.
            receiver.set(androidx.compose.ui.semantics.d.k, new SemanticsMarker());
            receiver.set(androidx.compose.ui.semantics.d.d, argument);
            return unit;
         }
         case 2:
            return CORSConfig.a(argument, (String)o);
         case 3:
            return CORSConfig.b((CharSequence)o, argument);
         case 4: {
            SemanticsApplier receiver = (SemanticsApplier)o;
            // The default role is applied before the text.
            androidx.compose.ui.semantics.f.d(receiver, RoleValues.defaultRole);
            androidx.compose.ui.semantics.f.c(receiver, argument);
            return unit;
         }
         case 5:
            androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription((androidx.compose.ui.semantics.SemanticsPropertyReceiver)o, argument);
            return unit;
         case 6: {
            // Rows with builtIn other than 0 are never deleted. The statement is closed in finally
            // so it is released even when bind or step throws.
            SQLiteStatement statement = ((SQLiteConnection)o).prepare("DELETE FROM LiveStream WHERE id = ? AND builtIn = 0");
            try {
               statement.bindText(1, argument);
               statement.step();
            } finally {
               statement.close();
            }
            return unit;
         }
         case 7: {
            SQLiteStatement statement = ((SQLiteConnection)o).prepare("DELETE FROM LutMedia WHERE name = ?");
            try {
               statement.bindText(1, argument);
               statement.step();
            } finally {
               statement.close();
            }
            return unit;
         }
         case 8: {
            // The same argument is bound to both placeholders and used as a LIKE pattern, so any %
            // or _ in it acts as a wildcard.
            SQLiteStatement statement = ((SQLiteConnection)o).prepare("SELECT COUNT(*) FROM mediaData WHERE (directoryLocation LIKE ?) OR (isImported LIKE 1 AND originDirectoryLocation LIKE ?)");
            int count;
            try {
               statement.bindText(1, argument);
               statement.bindText(2, argument);
               // No row gives 0. The long count is cast to int, which truncates values above the
               // int range.
               count = statement.step() ? (int)statement.getLong(0) : 0;
            } finally {
               statement.close();
            }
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
         case 10:
            androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription((androidx.compose.ui.semantics.SemanticsPropertyReceiver)o, argument);
            return unit;
         case 11:
            androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription((androidx.compose.ui.semantics.SemanticsPropertyReceiver)o, argument);
            return unit;
         case 12:
            androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription((androidx.compose.ui.semantics.SemanticsPropertyReceiver)o, argument);
            return unit;
         case 13:
            androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription((androidx.compose.ui.semantics.SemanticsPropertyReceiver)o, argument);
            return unit;
         case 14:
            androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription((androidx.compose.ui.semantics.SemanticsPropertyReceiver)o, argument);
            return unit;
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
         case 16: {
            SemanticsApplier receiver = (SemanticsApplier)o;
            receiver.set(androidx.compose.ui.semantics.d.d, argument);
            Float zero = 0.0F;
            receiver.set(androidx.compose.ui.semantics.d.u, zero);
            return unit;
         }
         case 17: {
            SQLiteStatement statement = ((SQLiteConnection)o).prepare("SELECT * FROM PresetMedia WHERE name = ? LIMIT 1");
            PresetMedia preset;
            try {
               statement.bindText(1, argument);
               // Column indexes are looked up before stepping, so a missing column throws even
               // when no row matches.
               int uriIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uri");
               int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
               if(statement.step()) {
                  String uri = statement.getText(uriIndex);
                  String name = statement.getText(nameIndex);
                  preset = new PresetMedia(uri, name);
               } else {
                  // No matching name returns null, not an empty PresetMedia.
                  preset = null;
               }
            } finally {
               statement.close();
            }
            return preset;
         }
         case 18: {
            SQLiteStatement statement = ((SQLiteConnection)o).prepare("DELETE FROM PresetMedia WHERE name = ?");
            try {
               statement.bindText(1, argument);
               statement.step();
            } finally {
               statement.close();
            }
            return unit;
         }
         case 19: {
            // Prefix match: "ab" matches "ab", "abc" and so on, with results in ascending name
            // order. Wildcards inside the argument also apply, and no match gives an empty list.
            SQLiteStatement statement = ((SQLiteConnection)o).prepare("SELECT * FROM PresetMedia WHERE name LIKE ? || '%' ORDER BY name ASC");
            ArrayList<PresetMedia> presets;
            try {
               statement.bindText(1, argument);
               int uriIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uri");
               int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
               presets = new ArrayList<>();
               while(statement.step()) {
                  String uri = statement.getText(uriIndex);
                  String name = statement.getText(nameIndex);
                  presets.add(new PresetMedia(uri, name));
               }
            } finally {
               statement.close();
            }
            return presets;
         }
         case 20: {
            SQLiteStatement statement = ((SQLiteConnection)o).prepare("UPDATE Project SET isSelected = 0 WHERE userEmail = ?");
            try {
               statement.bindText(1, argument);
               statement.step();
            } finally {
               statement.close();
            }
            return unit;
         }
         case 21: {
            SQLiteStatement statement = ((SQLiteConnection)o).prepare("UPDATE settings SET liveStreamService = ? WHERE id = ?");
            try {
               statement.bindText(1, argument);
               // The settings table is addressed as the single row with id 1. Other rows are never
               // touched.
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
         case 23: {
            SQLiteStatement statement = ((SQLiteConnection)o).prepare("UPDATE settings SET remoteCamPassword = ? WHERE id = ?");
            try {
               statement.bindText(1, argument);
               statement.bindLong(2, 1L);
               statement.step();
            } finally {
               statement.close();
            }
            return unit;
         }
         case 24: {
            SQLiteStatement statement = ((SQLiteConnection)o).prepare("UPDATE settings SET builtInMic = ? WHERE id = ?");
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
         case 26: {
            SQLiteStatement statement = ((SQLiteConnection)o).prepare("UPDATE settings SET audioSource = ? WHERE id = ?");
            try {
               statement.bindText(1, argument);
               statement.bindLong(2, 1L);
               statement.step();
            } finally {
               statement.close();
            }
            return unit;
         }
         case 27: {
            SQLiteStatement statement = ((SQLiteConnection)o).prepare("UPDATE settings SET audioOutput = ? WHERE id = ?");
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
         default: {
            SQLiteStatement statement = ((SQLiteConnection)o).prepare("UPDATE settings SET insta360Identifier = ? WHERE id = ?");
            try {
               statement.bindText(1, argument);
               statement.bindLong(2, 1L);
               statement.step();
            } finally {
               statement.close();
            }
            return unit;
         }
         }
      } catch (Throwable thrown) {
         // sneakyThrow never returns. The throw only ends this path for the compiler.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable unchanged without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable is thrown as-is.
      throw (T) thrown;
   }

}
