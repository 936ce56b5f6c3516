/*
 * Reads one column of the settings row with id 1 over a SQLite connection and converts it to its
 * entity type, with kind choosing the column. Each branch prepares its statement, binds the id,
 * steps once, and throws IllegalStateException when no row exists. It then converts the first
 * column and closes the statement in a finally block, so the statement is closed on success and on
 * every exception. The argument must be a SQLiteConnection; anything else fails the cast before
 * any query runs.
 */
package unnamed;

import com.obrodex.android.utils.entity.AudioMetering;
import com.obrodex.android.utils.entity.Codec;
import com.obrodex.android.utils.entity.EftAspectRatio;
import com.obrodex.android.utils.entity.FileNameConvention;
import com.obrodex.android.utils.entity.SampleRate;
import com.obrodex.android.utils.entity.TimeCode;
import com.obrodex.android.utils.entity.TimelapseInterval;
import com.obrodex.android.utils.entity.TriggerRecIndicator;
import com.obrodex.android.utils.entity.WhiteBalancePreset;
import androidx.sqlite.SQLiteConnection;

public final class SettingsQueryFunction2 implements kotlin.jvm.functions.Function1 {
   public SettingsDaoImpl converter;
   /**
    * Picks the column: 0 to 11 have their own cases, and every other value, including 12, reads
    * the white balance preset.
    */
   public final int kind;

   public SettingsQueryFunction2(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object it) {
      int kind = this.kind;
      SQLiteConnection _connection = (SQLiteConnection)it;
      switch (kind) {
         case 0:
            androidx.sqlite.SQLiteStatement _stmt = _connection.prepare("SELECT framingGuideValue FROM settings WHERE id = ?");
            try {
               // Every branch binds the literal 1, so only the row with id 1 is ever read.
               _stmt.bindLong(1, 1L);
               // step returns false when the query yields no row; the branch then throws, so
               // callers never receive null from a missing row.
               if (!_stmt.step()) {
                  throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.obrodex.android.utils.entity.EftAspectRatio'.");
               }
               String value = _stmt.getText(0);
               // Enum valueOf throws IllegalArgumentException when the stored text names no
               // constant, so an unknown value fails the read here; only the default branch
               // catches this.
               return EftAspectRatio.valueOf(value);
            } finally {
               // Runs after the return value is computed, so the statement is closed whether the
               // conversion succeeds or throws.
               _stmt.close();
            }
         case 1:
            androidx.sqlite.SQLiteStatement _stmt2 = _connection.prepare("SELECT remoteCamMultiViewAngles FROM settings WHERE id = ?");
            try {
               _stmt2.bindLong(1, 1L);
               if (!_stmt2.step()) {
                  throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.obrodex.android.utils.entity.RemoteCameraMultiViewAngles'.");
               }
               String value = _stmt2.getText(0);
               // The stored text is parsed by a helper on the DAO class instead of valueOf.
               return SettingsDaoImpl.parseMultiViewAngles(value);
            } finally {
               _stmt2.close();
            }
         case 2:
            androidx.sqlite.SQLiteStatement _stmt3 = _connection.prepare("SELECT codec FROM settings WHERE id = ?");
            try {
               _stmt3.bindLong(1, 1L);
               if (!_stmt3.step()) {
                  throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.obrodex.android.utils.entity.Codec'.");
               }
               String value = _stmt3.getText(0);
               // Same pattern as case 0: a stored name outside Codec's constants makes valueOf
               // throw.
               return Codec.valueOf(value);
            } finally {
               _stmt3.close();
            }
         case 3:
            // The filename convention is stored by enum name too, so renaming a constant would
            // make existing stored rows fail valueOf.
            androidx.sqlite.SQLiteStatement _stmt4 = _connection.prepare("SELECT filenameConvention FROM settings WHERE id = ?");
            try {
               _stmt4.bindLong(1, 1L);
               if (!_stmt4.step()) {
                  throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.obrodex.android.utils.entity.FileNameConvention'.");
               }
               String value = _stmt4.getText(0);
               return FileNameConvention.valueOf(value);
            } finally {
               _stmt4.close();
            }
         case 4:
            androidx.sqlite.SQLiteStatement _stmt5 = _connection.prepare("SELECT savedUploadOption FROM settings WHERE id = ?");
            try {
               _stmt5.bindLong(1, 1L);
               if (!_stmt5.step()) {
                  throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.obrodex.android.utils.entity.UploadClips'.");
               }
               String value = _stmt5.getText(0);
               // Conversion goes through a shared helper rather than the enum's valueOf.
               return AppUtils.parseUploadClips(value);
            } finally {
               _stmt5.close();
            }
         case 5:
            androidx.sqlite.SQLiteStatement _stmt6 = _connection.prepare("SELECT audioMetering FROM settings WHERE id = ?");
            try {
               _stmt6.bindLong(1, 1L);
               if (!_stmt6.step()) {
                  throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.obrodex.android.utils.entity.AudioMetering'.");
               }
               String value = _stmt6.getText(0);
               // As with the other enum columns, the text must match a constant name exactly,
               // because valueOf is case-sensitive.
               return AudioMetering.valueOf(value);
            } finally {
               _stmt6.close();
            }
         case 6:
            // The lowercase where is equivalent, since SQL keywords are case-insensitive.
            androidx.sqlite.SQLiteStatement _stmt7 = _connection.prepare("SELECT zoomRockerDirection FROM settings where id = ?");
            try {
               _stmt7.bindLong(1, 1L);
               if (!_stmt7.step()) {
                  throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.obrodex.android.utils.entity.ZoomRockerDirection'.");
               }
               String value = _stmt7.getText(0);
               // Parsed by a helper, like the upload option in case 4.
               return AppUtils.parseZoomRockerDirection(value);
            } finally {
               _stmt7.close();
            }
         case 7:
            androidx.sqlite.SQLiteStatement _stmt8 = _connection.prepare("SELECT sampleRate FROM settings WHERE id = ?");
            try {
               _stmt8.bindLong(1, 1L);
               if (!_stmt8.step()) {
                  throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.obrodex.android.utils.entity.SampleRate'.");
               }
               String value = _stmt8.getText(0);
               // Cases 7, 8 and 9 all convert with plain valueOf and share its failure on an
               // unknown name.
               return SampleRate.valueOf(value);
            } finally {
               _stmt8.close();
            }
         case 8:
            androidx.sqlite.SQLiteStatement _stmt9 = _connection.prepare("SELECT timeCode FROM settings WHERE id = ?");
            try {
               _stmt9.bindLong(1, 1L);
               if (!_stmt9.step()) {
                  throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.obrodex.android.utils.entity.TimeCode'.");
               }
               String value = _stmt9.getText(0);
               return TimeCode.valueOf(value);
            } finally {
               _stmt9.close();
            }
         case 9:
            androidx.sqlite.SQLiteStatement _stmt10 = _connection.prepare("SELECT timelapseInterval FROM settings WHERE id = ?");
            try {
               _stmt10.bindLong(1, 1L);
               if (!_stmt10.step()) {
                  throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.obrodex.android.utils.entity.TimelapseInterval'.");
               }
               String value = _stmt10.getText(0);
               return TimelapseInterval.valueOf(value);
            } finally {
               _stmt10.close();
            }
         case 10:
            androidx.sqlite.SQLiteStatement _stmt11 = _connection.prepare("SELECT guidesOpacity FROM settings WHERE id = ?");
            try {
               _stmt11.bindLong(1, 1L);
               if (!_stmt11.step()) {
                  throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.obrodex.android.utils.entity.GuideOpacity'.");
               }
               // This column is read as an integer, not text; the long is narrowed to int before
               // the lookup, so values beyond the int range wrap.
               int opacity = (int)_stmt11.getLong(0);
               return AppUtils.guideOpacityOf(opacity);
            } finally {
               _stmt11.close();
            }
         case 11:
            // The trigger indicator follows the same exact-name enum rule as the other text
            // columns.
            androidx.sqlite.SQLiteStatement _stmt12 = _connection.prepare("SELECT triggerRecIndicator FROM settings WHERE id = ?");
            try {
               _stmt12.bindLong(1, 1L);
               if (!_stmt12.step()) {
                  throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.obrodex.android.utils.entity.TriggerRecIndicator'.");
               }
               String value = _stmt12.getText(0);
               return TriggerRecIndicator.valueOf(value);
            } finally {
               _stmt12.close();
            }
         default:
            androidx.sqlite.SQLiteStatement _stmt13 = _connection.prepare("SELECT selectedWhiteBalancePreset FROM settings WHERE id = ?");
            // Declared outside the try so either the normal path or the fallback can assign it,
            // and it can be returned after the statement is closed.
            WhiteBalancePreset preset;
            try {
               _stmt13.bindLong(1, 1L);
               if (!_stmt13.step()) {
                  throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.obrodex.android.utils.entity.WhiteBalancePreset'.");
               }
               String value = _stmt13.getText(0);

               try {
                  // Catching Exception also covers a null stored value, since valueOf throws
                  // NullPointerException for a null name.
                  preset = WhiteBalancePreset.valueOf(value);
               } catch (Exception e) {
                  // unknown stored names fall back to no preset
                  preset = WhiteBalancePreset.NONE;
               }
            } finally {
               _stmt13.close();
            }

            // Reached only after the finally block has closed the statement, so the fallback value
            // is also returned after cleanup.
            return preset;
      }
   }
}
