/*
 * One-argument lambda whose kind picks among semantics setters and database operations, all driven
 * by the string in value, which the caller assigns after construction. Kinds 0 and 1 share one
 * semantics helper, and kind 2 sets a state description. Kind 3 reads the mediaProject rows whose
 * mediaId equals value. Any other kind writes value as lutSelection of the settings row with id 1.
 * Both database paths close their statement in finally, and anything thrown leaves invoke without
 * being wrapped.
 */
package unnamed;

import java.util.ArrayList;
import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;

public final class SettingsDbAction implements kotlin.jvm.functions.Function1 {
  public final int kind;
  /**
   * Every kind reads this field, so it must be set before invoke; the database kinds bind it as
   * SQL text.
   */
  public String value;

  public SettingsDbAction(int i) {
    this.kind = i;
  }

  @Override
  public final Object invoke(Object o) {
    try {
      switch (this.kind) {
        case 0:
        // Kinds 0 and 1 behave identically.
        case 1:
          {
            androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) o;
            CommonUtils.describeImageState(receiver, value);
            return Unit.INSTANCE;
          }
        case 2:
          {
            androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) o;
            androidx.compose.ui.semantics.SemanticsPropertiesKt.setStateDescription(receiver, value);
            return Unit.INSTANCE;
          }
        case 3:
          SQLiteConnection connection = (SQLiteConnection) o;
          String sql = "SELECT * FROM mediaProject WHERE mediaId = ?";
          final androidx.sqlite.SQLiteStatement statement = connection.prepare(sql);
          try {
            int index = 1;
            final String mediaId = value;
            // Parameter indexes are 1-based, so index 1 fills the query's single placeholder.
            statement.bindText(index, mediaId);
            // Column positions are looked up by name once, before stepping; getColumnIndexOrThrow
            // throws if a column is absent from the result.
            int mediaIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mediaId");
            int volumeIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "volumeId");
            int projectIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "projectId");
            int isProxyUploadedIndex =
                androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isProxyUploaded");
            int isOriginalUploadedIndex =
                androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isOriginalUploaded");
            int proxyUploadTimeIndex =
                androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "proxyUploadTime");
            int originalUploadTimeIndex =
                androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "originalUploadTime");

            ArrayList result = new ArrayList();
            // Each step advances to the next row until none remain, so a media id with no rows
            // yields an empty list.
            while (statement.step()) {
              String mediaIdValue = statement.getText(mediaIdIndex);
              String volumeId = statement.getText(volumeIdIndex);
              String projectId = statement.getText(projectIdIndex);
              // The flags are stored as integers, and any non-zero value reads as true; for
              // example, 1 gives true and 0 gives false.
              boolean isProxyUploaded = (int) statement.getLong(isProxyUploadedIndex) != 0;
              boolean isOriginalUploaded = (int) statement.getLong(isOriginalUploadedIndex) != 0;
              Long proxyUploadTime;
              // The upload times are nullable, so isNull is checked first and a null column
              // becomes a null Long instead of a number.
              if (statement.isNull(proxyUploadTimeIndex)) {
                proxyUploadTime = null;
              } else {
                long time = statement.getLong(proxyUploadTimeIndex);
                proxyUploadTime = time;
              }

              Long originalUploadTime;
              if (statement.isNull(originalUploadTimeIndex)) {
                originalUploadTime = null;
              } else {
                long time = statement.getLong(originalUploadTimeIndex);
                originalUploadTime = time;
              }

              // The two times come first in the argument order, then the three ids, then the two
              // flags; keep this matched to the MediaProjectEntity constructor.
              MediaProjectEntity entity =
                  new MediaProjectEntity(
                      proxyUploadTime, originalUploadTime, mediaIdValue, volumeId, projectId,
                      isProxyUploaded, isOriginalUploaded);
              result.add(entity);
            }

            return result;
          } finally {
            // Closing in finally releases the statement even when a column lookup or a step
            // throws.
            statement.close();
          }
        default:
          SQLiteConnection connection3 = (SQLiteConnection) o;
          final androidx.sqlite.SQLiteStatement statement3 =
              connection3.prepare("UPDATE settings SET lutSelection = ? WHERE id = ?");

          try {
            statement3.bindText(1, value);
            // The id is always 1, so only that settings row is updated; if no such row exists,
            // nothing changes.
            statement3.bindLong(2, 1L);
            // One step executes the update, and its boolean result is not used.
            statement3.step();
            return Unit.INSTANCE;
          } finally {
            // Released on both the success path and the throwing path.
            statement3.close();
          }
      }
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  // Rethrows checked exceptions from the statement calls without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
