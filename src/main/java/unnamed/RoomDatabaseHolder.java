package unnamed;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Groups the Room database with its syncer and storage; all fields start null.
 */
public final class RoomDatabaseHolder implements PresetMediaDao {
    public androidx.room.RoomDatabase database;
    public DeleteUpdateAdapter syncer;
    public HelperHolder storage;

    /** The names DatabaseFactory sets: the database, the PresetMedia insert and delete adapters. */
    public androidx.room.RoomDatabase __db;
    public HelperHolder __insertionAdapterOfTrashUrlEntity;
    public DeleteUpdateAdapter __deletionAdapterOfTrashUrlEntity;

    private androidx.room.RoomDatabase db() {
        return __db != null ? __db : database;
    }

    private HelperHolder inserter() {
        return __insertionAdapterOfTrashUrlEntity != null ? __insertionAdapterOfTrashUrlEntity : storage;
    }

    private static List<PresetMedia> readAll(SQLiteStatement statement) {
        List<PresetMedia> result = new ArrayList<>();
        int uriIndex = statement.getColumnNames().indexOf("uri");
        int nameIndex = statement.getColumnNames().indexOf("name");
        while (statement.step()) {
            result.add(new PresetMedia(statement.getText(uriIndex), statement.getText(nameIndex)));
        }
        return result;
    }

    private List<PresetMedia> query(String sql, String arg) {
        return DBUtil.performBlocking(db(), true, false, (SQLiteConnection connection) -> {
            SQLiteStatement statement = connection.prepare(sql);
            try {
                if (arg != null) {
                    statement.bindText(1, arg);
                }
                return readAll(statement);
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public void insertOrUpdate(PresetMedia preset) {
        HelperHolder inserter = inserter();
        DBUtil.performBlocking(db(), false, true, (SQLiteConnection connection) -> {
            inserter.insert(connection, preset);
            return Unit.INSTANCE;
        });
    }

    @Override
    public PresetMedia getPreset(String name) {
        List<PresetMedia> presets = query("SELECT * FROM PresetMedia WHERE name = ? LIMIT 1", name);
        return presets.isEmpty() ? null : presets.get(0);
    }

    @Override
    public List<PresetMedia> getPresets() {
        return query("SELECT * FROM PresetMedia ORDER BY name ASC", null);
    }

    @Override
    public List<PresetMedia> getPresetsStartingWith(String name) {
        return query("SELECT * FROM PresetMedia WHERE name LIKE ? || '%' ORDER BY name ASC", name);
    }

    @Override
    public void insertPresets(List<PresetMedia> presets) {
        HelperHolder inserter = inserter();
        DBUtil.performBlocking(db(), false, true, (SQLiteConnection connection) -> {
            inserter.insert(connection, (Iterable) presets);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void deleteAll() {
        DBUtil.performBlocking(db(), false, true, (SQLiteConnection connection) -> {
            SQLiteStatement statement = connection.prepare("DELETE FROM PresetMedia");
            try {
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        });
    }
}
