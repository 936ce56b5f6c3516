package unnamed;

import com.obrodex.android.library.database.MediaDatabase_Impl;


/**
 * Builds a DAO over the assigned database. Kind 0 builds the mediaData DAO
 * (MediaDataConverterHolder), and any other kind the mediaProject DAO (RoomOperations).
 */
public final class MediaDatabaseFactory implements kotlin.jvm.functions.Function0 {
    public MediaDatabase_Impl database;
    public final int kind;

    public MediaDatabaseFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        // The database must be assigned before invoke, since it is read once and handed to the new
        // object.
        MediaDatabase_Impl database = this.database;
        switch (i) {
            case 0:
                return new MediaDataConverterHolder(database);
            default:
                return new RoomOperations(database);
        }
    }
}
