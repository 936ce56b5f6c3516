package unnamed;

import androidx.sqlite.SQLiteConnection;

/** Reads a single column of the settings row with id 1, selected by the query index. */
public final class SettingsQuery implements UnaryFunction {
   /**
    * Indexes 0 to 28 pick a named column; any other value, negative included, reads displayLuts.
    */
   public final int $queryIndex;

   public SettingsQuery(int queryIndex) {
      this.$queryIndex = queryIndex;
   }

   /**
    * Input must be the driver connection; anything else throws ClassCastException. Every branch
    * binds the id parameter to 1 and closes its statement in finally, on both the normal and the
    * throwing path.
    */
   @Override
   public final Object invoke(Object input) {
      try {
         // Shared by all boolean branches; it stays 0 unless a row exists and holds a nonzero
         // value.
         int flag = 0;
         SQLiteConnection connection = (SQLiteConnection) input;
         switch (this.$queryIndex) {
         case 0: {
            SqlStatement statement = connection.c("SELECT lutSelection FROM settings WHERE id = ?");
            try {
               statement.bindLong(1, 1L);
               // Text columns need the row: a missing row throws IllegalStateException, and the
               // statement is still closed. The other text branches do the same.
               if (!statement.step()) {
                  throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'kotlin.String'.");
               }
               return statement.getText(0);
            } finally {
               statement.close();
            }
         }
         case 1: {
            SqlStatement statement = connection.c("SELECT remoteCamPassword FROM settings WHERE id = ?");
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
         case 2: {
            SqlStatement statement = connection.c("SELECT enableGrowingUpload FROM settings WHERE id = ?");
            try {
               statement.bindLong(1, 1L);
               // Boolean columns read false when there is no row. The value is cut to int before
               // the test, so only its low 32 bits decide; 4294967296 reads as false. The other
               // boolean branches follow this rule.
               if (statement.step() && (int) statement.getLong(0) != 0) {
                  flag = 1;
               }
            } finally {
               statement.close();
            }
            return flag != 0;
         }
         case 3: {
            SqlStatement statement = connection.c("SELECT displayHistogram FROM settings WHERE id = ?");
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
            SqlStatement statement = connection.c("SELECT gridsDotOptionOn FROM settings WHERE id = ?");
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
            SqlStatement statement = connection.c("SELECT audioSource FROM settings WHERE id = ?");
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
            SqlStatement statement = connection.c("SELECT eftCacheOn FROM settings WHERE id = ?");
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
            SqlStatement statement = connection.c("SELECT isCine FROM settings WHERE id = ?");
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
         case 8: {
            SqlStatement statement = connection.c("SELECT selectedFps FROM settings WHERE id = ?");
            float value;
            try {
               statement.bindLong(1, 1L);
               // Float columns read 0.0 when there is no row; the stored double is narrowed to
               // float. The other float branches do the same.
               value = statement.step() ? (float) statement.getDouble(0) : 0.0F;
            } finally {
               statement.close();
            }
            return value;
         }
         case 9: {
            SqlStatement statement = connection.c("SELECT zebraValue FROM settings WHERE id = ?");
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
            SqlStatement statement = connection.c("SELECT exposureValue FROM settings WHERE id = ?");
            float value;
            try {
               statement.bindLong(1, 1L);
               value = statement.step() ? (float) statement.getDouble(0) : 0.0F;
            } finally {
               statement.close();
            }
            return value;
         }
         case 11: {
            SqlStatement statement = connection.c("SELECT temperatureValue FROM settings WHERE id = ?");
            int value;
            try {
               statement.bindLong(1, 1L);
               // Integer columns read 0 when there is no row; the stored long is cut to its low 32
               // bits. The other int branches do the same.
               value = statement.step() ? (int) statement.getLong(0) : 0;
            } finally {
               statement.close();
            }
            return value;
         }
         case 12: {
            SqlStatement statement = connection.c("SELECT remoteCamEnabled FROM settings WHERE id = ?");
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
            SqlStatement statement = connection.c("SELECT remoteCamSyncToControllerAfterRecord FROM settings WHERE id = ?");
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
            SqlStatement statement = connection.c("SELECT isExposureBiasMode FROM settings WHERE id = ?");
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
            SqlStatement statement = connection.c("SELECT hdmiFalseColor FROM settings WHERE id = ?");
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
            SqlStatement statement = connection.c("SELECT presetSelection FROM settings WHERE id = ?");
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
            SqlStatement statement = connection.c("SELECT continuousRecord FROM settings WHERE id = ?");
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
         case 18: {
            SqlStatement statement = connection.c("SELECT isoValue FROM settings WHERE id = ?");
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
            SqlStatement statement = connection.c("SELECT noiseReduction FROM settings WHERE id = ?");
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
            SqlStatement statement = connection.c("SELECT sharpening FROM settings WHERE id = ?");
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
            SqlStatement statement = connection.c("SELECT areFnButtonsEnabled FROM settings WHERE id = ?");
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
            SqlStatement statement = connection.c("SELECT verticalVideo FROM settings WHERE id = ?");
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
            SqlStatement statement = connection.c("SELECT remoteCamDimOnRecord FROM settings WHERE id = ?");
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
            SqlStatement statement = connection.c("SELECT hdmiFHD FROM settings WHERE id = ?");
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
         case 25: {
            SqlStatement statement = connection.c("SELECT builtInMic FROM settings WHERE id = ?");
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
         case 26: {
            SqlStatement statement = connection.c("SELECT shutterValue FROM settings WHERE id = ?");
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
            SqlStatement statement = connection.c("SELECT isShutterLocked FROM settings WHERE id = ?");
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
            SqlStatement statement = connection.c("SELECT nucleusWirelessChannel FROM settings where id = ?");
            int value;
            try {
               statement.bindLong(1, 1L);
               value = statement.step() ? (int) statement.getLong(0) : 0;
            } finally {
               statement.close();
            }
            return value;
         }
         // Reached for index 29 and for every index not listed above.
         default: {
            SqlStatement statement = connection.c("SELECT displayLuts FROM settings WHERE id = ?");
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
         // Any failure, checked ones from the driver included, reaches the caller as the original
         // exception, not wrapped.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable, checked or not, without wrapping it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is erased and never checked, so the original object is thrown. The declared
      // return type lets callers write throw sneakyThrow(...), ending that path for the compiler;
      // nothing is ever returned.
      throw (T) thrown;
   }
}
