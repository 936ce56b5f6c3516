package unnamed;
import java.util.ArrayList;
import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;

/**
 * Branches of SettingsDbAction.invoke that no caller constructs, moved here as they were. Out of the build.
 */
public final class SettingsDbActionUncalled {
    /* SettingsDbAction invoke, case 0, as it was. */
    public final void case0() {
        switch (0) {
        case 0:
          {
            SemanticsReceiver receiver = (SemanticsReceiver) o;
            androidx.compose.ui.semantics.f.c(receiver, value);
            androidx.compose.ui.semantics.f.f(receiver, 5);
            return Unit.INSTANCE;
          }
        }
    }

    /* SettingsDbAction invoke, case 4, as it was. */
    public final void case4() {
        switch (0) {
        case 4:
          SQLiteConnection connection2 = (SQLiteConnection) o;
          final androidx.sqlite.SQLiteStatement statement2 = connection2.prepare("UPDATE settings SET selectedLens = ? WHERE id = ?");

          try {
            statement2.bindText(1, value);
            // Only the settings row with id 1 is written. If that row is missing, nothing changes
            // and the call still returns normally.
            statement2.bindLong(2, 1L);
            // One step runs the UPDATE, which returns no rows.
            statement2.step();
            return Unit.INSTANCE;
          } finally {
            statement2.close();
          }
        // Any kind other than 0–4 lands here and writes lutSelection.
        }
    }
}
