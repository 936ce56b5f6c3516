/*
 * Runs one SELECT on the SQLiteConnection passed to invoke, binds 1 to the id parameter and
 * returns the column picked by the index fixed at construction as a boxed value. Text columns
 * return String and throw IllegalStateException when no row exists, while flag columns return
 * Boolean, real columns Float and integer columns Integer, falling back to false, 0.0f or 0 on a
 * missing row. Every statement is closed in a finally block, and any throwable is rethrown through
 * sneakyThrow. Callers must know which index yields which boxed type and cast the result to match.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

/** Reads a single column of the settings row with id 1, selected by the query index. */
public final class SettingsQuery implements kotlin.jvm.functions.Function1 {
   /**
    * Fixed per instance, so one instance always reads the same column; values outside 0 to 28
    * select the displayLuts query.
    */
   public final int $queryIndex;

   public SettingsQuery(int queryIndex) {
      this.$queryIndex = queryIndex;
   }

   /**
    * input must be a SQLiteConnection or the cast throws ClassCastException, which the catch below
    * passes on as is.
    */
   @Override
   public final Object invoke(Object input) {
      try {
         // Used by the Boolean cases: it starts at 0 on each call and is set to 1 only when a row
         // exists and its first column is nonzero.
         int flag = 0;
         SQLiteConnection connection = (SQLiteConnection) input;
         switch (this.$queryIndex) {
         // Text cases such as this one require the row to exist; step returning false means the
         // settings row is absent, and an exception is thrown rather than null returned.
         case 0: {
            androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT lutSelection FROM settings WHERE id = ?");
            try {
               // Parameter index 1 is the single ? placeholder; the bound value 1 selects the one
               // settings row every case reads.
               statement.bindLong(1, 1L);
               if (!statement.step()) {
                  throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'kotlin.String'.");
               }
               // getText(0) reads the only selected column; the finally still closes the statement
               // after this value is computed.
               return statement.getText(0);
            } finally {
               // Runs on the return and on the thrown exception alike, so no path leaves the
               // statement open.
               statement.close();
            }
         }
         case 1: {
            // Read as text like case 0; an empty result throws instead of returning null.
            androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT remoteCamPassword FROM settings WHERE id = ?");
            try {
               statement.bindLong(1, 1L);
               if (!statement.step()) {
                  throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'kotlin.String'.");
               }
               return statement.getText(0);
            } finally {
               statement.close();
            }
         }
         // Boolean cases read the column as a long and test it after an int cast; a missing row
         // leaves flag at 0 and returns false rather than throwing.
         case 2: {
            androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT enableGrowingUpload FROM settings WHERE id = ?");
            try {
               statement.bindLong(1, 1L);
               // The cast keeps only the low 32 bits: a stored 4294967296 becomes 0 and reads as
               // false, while 1 or -1 read as true.
               if (statement.step() && (int) statement.getLong(0) != 0) {
                  flag = 1;
               }
            } finally {
               statement.close();
            }
            // Autoboxed to Boolean because invoke returns Object.
            return flag != 0;
         }
         case 3: {
            androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT displayHistogram FROM settings WHERE id = ?");
            try {
               statement.bindLong(1, 1L);
               if (statement.step() && (int) statement.getLong(0) != 0) {
                  flag = 1;
               }
            } finally {
               statement.close();
            }
            return flag != 0;
         }
         case 4: {
            androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT gridsDotOptionOn FROM settings WHERE id = ?");
            try {
               statement.bindLong(1, 1L);
               if (statement.step() && (int) statement.getLong(0) != 0) {
                  flag = 1;
               }
            } finally {
               statement.close();
            }
            return flag != 0;
         }
         case 5: {
            // audioSource is read with getText, so this case returns a String, not a number.
            androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT audioSource FROM settings WHERE id = ?");
            try {
               statement.bindLong(1, 1L);
               if (!statement.step()) {
                  throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'kotlin.String'.");
               }
               return statement.getText(0);
            } finally {
               statement.close();
            }
         }
         case 6: {
            androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT eftCacheOn FROM settings WHERE id = ?");
            try {
               statement.bindLong(1, 1L);
               if (statement.step() && (int) statement.getLong(0) != 0) {
                  flag = 1;
               }
            } finally {
               statement.close();
            }
            return flag != 0;
         }
         case 7: {
            androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT isCine FROM settings WHERE id = ?");
            try {
               statement.bindLong(1, 1L);
               if (statement.step() && (int) statement.getLong(0) != 0) {
                  flag = 1;
               }
            } finally {
               statement.close();
            }
            return flag != 0;
         }
         // Real cases narrow the stored double to float, so a stored 29.97 comes back as the
         // nearest float; no row yields 0.0f.
         case 8: {
            androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT selectedFps FROM settings WHERE id = ?");
            float value;
            try {
               statement.bindLong(1, 1L);
               // The value is captured before finally closes the statement and is boxed to Float
               // on return.
               value = statement.step() ? (float) statement.getDouble(0) : 0.0F;
            } finally {
               statement.close();
            }
            return value;
         }
         case 9: {
            androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT zebraValue FROM settings WHERE id = ?");
            float value;
            try {
               statement.bindLong(1, 1L);
               value = statement.step() ? (float) statement.getDouble(0) : 0.0F;
            } finally {
               statement.close();
            }
            return value;
         }
         case 10: {
            androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT exposureValue FROM settings WHERE id = ?");
            float value;
            try {
               statement.bindLong(1, 1L);
               value = statement.step() ? (float) statement.getDouble(0) : 0.0F;
            } finally {
               statement.close();
            }
            return value;
         }
         // Integer cases truncate the long to int; no row yields 0, which a caller cannot tell
         // apart from a stored 0.
         case 11: {
            androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT temperatureValue FROM settings WHERE id = ?");
            int value;
            try {
               statement.bindLong(1, 1L);
               // A stored 4294967297 would come back as 1 after the cast, since only the low 32
               // bits survive.
               value = statement.step() ? (int) statement.getLong(0) : 0;
            } finally {
               statement.close();
            }
            return value;
         }
         case 12: {
            // Like the other Boolean cases here, remoteCamEnabled returns false both for a stored
            // 0 and for a missing row.
            androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT remoteCamEnabled FROM settings WHERE id = ?");
            try {
               statement.bindLong(1, 1L);
               if (statement.step() && (int) statement.getLong(0) != 0) {
                  flag = 1;
               }
            } finally {
               statement.close();
            }
            return flag != 0;
         }
         case 13: {
            androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT remoteCamSyncToControllerAfterRecord FROM settings WHERE id = ?");
            try {
               statement.bindLong(1, 1L);
               if (statement.step() && (int) statement.getLong(0) != 0) {
                  flag = 1;
               }
            } finally {
               statement.close();
            }
            return flag != 0;
         }
         case 14: {
            androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT isExposureBiasMode FROM settings WHERE id = ?");
            try {
               statement.bindLong(1, 1L);
               if (statement.step() && (int) statement.getLong(0) != 0) {
                  flag = 1;
               }
            } finally {
               statement.close();
            }
            return flag != 0;
         }
         case 15: {
            androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT hdmiFalseColor FROM settings WHERE id = ?");
            try {
               statement.bindLong(1, 1L);
               if (statement.step() && (int) statement.getLong(0) != 0) {
                  flag = 1;
               }
            } finally {
               statement.close();
            }
            return flag != 0;
         }
         case 16: {
            androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT presetSelection FROM settings WHERE id = ?");
            try {
               statement.bindLong(1, 1L);
               if (!statement.step()) {
                  throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'kotlin.String'.");
               }
               return statement.getText(0);
            } finally {
               statement.close();
            }
         }
         case 17: {
            androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT continuousRecord FROM settings WHERE id = ?");
            try {
               statement.bindLong(1, 1L);
               if (statement.step() && (int) statement.getLong(0) != 0) {
                  flag = 1;
               }
            } finally {
               statement.close();
            }
            return flag != 0;
         }
         // isoValue is read as an integer: a stored 800 returns Integer 800, and no row returns 0.
         case 18: {
            androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT isoValue FROM settings WHERE id = ?");
            int value;
            try {
               statement.bindLong(1, 1L);
               value = statement.step() ? (int) statement.getLong(0) : 0;
            } finally {
               statement.close();
            }
            return value;
         }
         case 19: {
            androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT noiseReduction FROM settings WHERE id = ?");
            try {
               statement.bindLong(1, 1L);
               if (statement.step() && (int) statement.getLong(0) != 0) {
                  flag = 1;
               }
            } finally {
               statement.close();
            }
            return flag != 0;
         }
         case 20: {
            androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT sharpening FROM settings WHERE id = ?");
            try {
               statement.bindLong(1, 1L);
               if (statement.step() && (int) statement.getLong(0) != 0) {
                  flag = 1;
               }
            } finally {
               statement.close();
            }
            return flag != 0;
         }
         case 21: {
            androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT areFnButtonsEnabled FROM settings WHERE id = ?");
            try {
               statement.bindLong(1, 1L);
               if (statement.step() && (int) statement.getLong(0) != 0) {
                  flag = 1;
               }
            } finally {
               statement.close();
            }
            return flag != 0;
         }
         case 22: {
            androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT verticalVideo FROM settings WHERE id = ?");
            try {
               statement.bindLong(1, 1L);
               if (statement.step() && (int) statement.getLong(0) != 0) {
                  flag = 1;
               }
            } finally {
               statement.close();
            }
            return flag != 0;
         }
         case 23: {
            androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT remoteCamDimOnRecord FROM settings WHERE id = ?");
            try {
               statement.bindLong(1, 1L);
               if (statement.step() && (int) statement.getLong(0) != 0) {
                  flag = 1;
               }
            } finally {
               statement.close();
            }
            return flag != 0;
         }
         case 24: {
            androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT hdmiFHD FROM settings WHERE id = ?");
            try {
               statement.bindLong(1, 1L);
               if (statement.step() && (int) statement.getLong(0) != 0) {
                  flag = 1;
               }
            } finally {
               statement.close();
            }
            return flag != 0;
         }
         // builtInMic is read with getText and returned as a String, with the same empty-row
         // exception as the other text cases.
         case 25: {
            androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT builtInMic FROM settings WHERE id = ?");
            try {
               statement.bindLong(1, 1L);
               if (!statement.step()) {
                  throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'kotlin.String'.");
               }
               return statement.getText(0);
            } finally {
               statement.close();
            }
         }
         // shutterValue follows the real-column rule: the double is narrowed to float, and no row
         // gives 0.0f.
         case 26: {
            androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT shutterValue FROM settings WHERE id = ?");
            float value;
            try {
               statement.bindLong(1, 1L);
               value = statement.step() ? (float) statement.getDouble(0) : 0.0F;
            } finally {
               statement.close();
            }
            return value;
         }
         case 27: {
            androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT isShutterLocked FROM settings WHERE id = ?");
            try {
               statement.bindLong(1, 1L);
               if (statement.step() && (int) statement.getLong(0) != 0) {
                  flag = 1;
               }
            } finally {
               statement.close();
            }
            return flag != 0;
         }
         case 28: {
            // The lowercase where is accepted because SQL keywords are case-insensitive; the
            // result is read like the other integer columns.
            androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT nucleusWirelessChannel FROM settings where id = ?");
            int value;
            try {
               statement.bindLong(1, 1L);
               value = statement.step() ? (int) statement.getLong(0) : 0;
            } finally {
               statement.close();
            }
            return value;
         }
         // Any index not listed above, including negatives or values above 28, lands here and
         // reads displayLuts as a Boolean.
         default: {
            androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT displayLuts FROM settings WHERE id = ?");
            try {
               statement.bindLong(1, 1L);
               if (statement.step() && (int) statement.getLong(0) != 0) {
                  flag = 1;
               }
            } finally {
               statement.close();
            }
            return flag != 0;
         }
         }
      } catch (Throwable thrown) {
         // sneakyThrow never returns normally; writing throw here lets invoke compile with no
         // return after the catch, and callers receive the same exception the statement calls or
         // casts raised.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable, checked or not, without wrapping it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased at run time, so the throwable is thrown with its own
      // runtime type.
      throw (T) thrown;
   }
}
