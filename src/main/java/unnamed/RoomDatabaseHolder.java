/*
 * Room-backed implementation of PresetMediaDao over the PresetMedia table. Every operation
 * resolves its database and adapters at call time, preferring the underscore fields and falling
 * back to database, storage and syncer when those are null. Reads go through query, which prepares
 * the SQL, binds at most one text argument and turns rows into PresetMedia with readAll. Plain
 * writes go through update, while inserts and deletes of whole objects go to the adapters.
 * observePresets wraps the same row reading in a Room flow.
 */
package unnamed;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

public final class RoomDatabaseHolder implements PresetMediaDao {
    /**
     * Fallbacks used only when the matching underscore field below is null.
     */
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

    /**
     * Column positions are looked up once by name, then each step adds one PresetMedia built from
     * uri and name; no rows give an empty list.
     */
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
        // Room's performBlocking flags here mark the work as read-only and outside a transaction;
        // the write paths pass false and true instead.
        return DBUtil.performBlocking(db(), true, false, (SQLiteConnection connection) -> {
            SQLiteStatement statement = connection.prepare(sql);
            try {
                // A null arg skips binding, which getPresets relies on since its SQL has no
                // placeholder.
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
        // LIMIT 1 and the empty check give null when no row has that name.
        return presets.isEmpty() ? null : presets.get(0);
    }

    @Override
    public List<PresetMedia> getPresets() {
        return query("SELECT * FROM PresetMedia ORDER BY name ASC", null);
    }

    @Override
    public List<PresetMedia> getPresetsStartingWith(String name) {
        // The bound name followed by '%' makes a prefix match, so "ab" matches "abc"; any % or _
        // inside name also acts as a LIKE pattern.
        return query("SELECT * FROM PresetMedia WHERE name LIKE ? || '%' ORDER BY name ASC", name);
    }

    @Override
    public void insertPresets(List<PresetMedia> presets) {
        HelperHolder inserter = inserter();
        DBUtil.performBlocking(db(), false, true, (SQLiteConnection connection) -> {
            // The cast makes the call use the Iterable form of insert.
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

    private DeleteUpdateAdapter deleter() {
        return __deletionAdapterOfTrashUrlEntity != null ? __deletionAdapterOfTrashUrlEntity : syncer;
    }

    /** Runs one write statement with the given text arguments, bound in order. */
    private void update(String sql, String... args) {
        DBUtil.performBlocking(db(), false, true, (SQLiteConnection connection) -> {
            SQLiteStatement statement = connection.prepare(sql);
            try {
                for (int i = 0; i < args.length; i++) {
                    // SQLite parameters count from 1, so args[0] fills the first placeholder.
                    statement.bindText(i + 1, args[i]);
                }
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public Flow<List<PresetMedia>> observePresets() {
        // Room reruns the query and emits a fresh list whenever the PresetMedia table is
        // invalidated.
        return androidx.room.coroutines.FlowUtil.createFlow(db(), false, new String[]{"PresetMedia"}, (SQLiteConnection connection) -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM PresetMedia ORDER BY name ASC");
            try {
                return readAll(statement);
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public void updatePresetName(String name, String newName, String newUri) {
        // Arguments follow the placeholder order: newName and newUri fill the SET clause, and the
        // old name fills the WHERE clause.
        update("UPDATE PresetMedia SET name = ?, uri = ? WHERE name = ?", newName, newUri, name);
    }

    @Override
    public void deletePresetByName(String name) {
        update("DELETE FROM PresetMedia WHERE name = ?", name);
    }

    @Override
    public void deletePreset(PresetMedia preset) {
        DeleteUpdateAdapter deleter = deleter();
        DBUtil.performBlocking(db(), false, true, (SQLiteConnection connection) -> {
            deleter.handle(connection, preset);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void updatePresetUri(String uri, String name) {
        update("UPDATE PresetMedia SET uri = ? WHERE name = ?", uri, name);
    }
}
