/*
 * Base for database lifecycle callbacks, where subclasses supply hooks for creating and dropping
 * tables, create and open events, steps around a migration, and schema validation, each given the
 * SQLite connection. It also holds a version number plus a configuration and a paint holder whose
 * types depend on which constructor ran.
 */
package unnamed;

import android.text.TextPaint;

import java.lang.invoke.VarHandle;
import androidx.sqlite.SQLiteConnection;

public abstract class DatabaseCallback {

    public int version;
    /**
     * Typed as Object because one constructor stores a String and the other an Initializer.
     */
    public final Object configuration;
    public final Object paintHolder;

    public DatabaseCallback(int version, String configuration, String paintHolder) {
        this.version = version;
        this.configuration = configuration;
        this.paintHolder = paintHolder;
    }

    /**
     * Version starts at 0, and a text paint of size 10 is prepared and wrapped before the holder
     * is stored.
     */
    public DatabaseCallback(Initializer configuration) {
        version = 0;
        TextPaintHolder paintHolder = new TextPaintHolder();
        TextPaint paint = new TextPaint();
        paint.setTextSize(10f);
        paintHolder.paint = paint;
        // Makes the paint write visible before the holder is stored in the final field.
        VarHandle.storeStoreFence();
        this.paintHolder = paintHolder;
        this.configuration = configuration;
    }

    public abstract void createTables(SQLiteConnection connection);

    public abstract void dropTables(SQLiteConnection connection);

    public abstract void onCreated(SQLiteConnection connection);

    public abstract void onOpened(SQLiteConnection connection);

    public abstract void beforeMigration(SQLiteConnection connection);

    public abstract void afterMigration(SQLiteConnection connection);

    public abstract ValidationResult validate(SQLiteConnection connection);
}
