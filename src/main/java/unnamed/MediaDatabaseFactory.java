package unnamed;

import com.obrodex.android.library.database.MediaDatabase_Impl;


/**
 * Builds a DAO over the assigned database. Kind 0 builds the mediaData DAO
 * (MediaDataConverterHolder), and any other kind the mediaProject DAO (RoomOperations).
 */
public final class MediaDatabaseFactory<T> implements kotlin.jvm.functions.Function0<T> {
    public MediaDatabase_Impl database;
    public final int kind;

    public MediaDatabaseFactory(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T invoke() {
        int i = this.kind;
        // The database must be assigned before invoke, since it is read once and handed to the new
        // object.
        MediaDatabase_Impl database = this.database;
        switch (i) {
            case 0:
                return (T) new MediaDataConverterHolder(database);
            default:
                return (T) new RoomOperations(database);
        }
    }
}
