package unnamed;

import com.obrodex.android.library.database.MediaDatabase_Impl;

import java.lang.invoke.VarHandle;

/**
 * Builds a DAO over the assigned database. Kind 0 builds a GalleryAutoSync, and any other kind
 * builds a RoomDatabaseExt.
 */
public final class MediaDatabaseFactory implements Function0Impl {
    public MediaDatabase_Impl database;
    public final int kind;

    public MediaDatabaseFactory(int kind) {
        this.kind = kind;
    }

    @Override // unnamed.Function0Impl
    public final Object invoke() {
        int i = this.kind;
        // The database must be assigned before invoke, since it is read once and handed to the new
        // object.
        MediaDatabase_Impl database = this.database;
        switch (i) {
            case 0: {
                GalleryAutoSync dao = new GalleryAutoSync();
                dao.converter = new ValueConverter(11);
                dao.database = database;
                EntityAdapter insertAdapter = new EntityAdapter(4);
                insertAdapter.dao = dao;
                // Each fence orders an adapter's field writes before the adapter is published
                // through the DAO, so no thread sees an adapter without its dao.
                VarHandle.storeStoreFence();
                dao.insertAdapter = insertAdapter;
                dao.fieldConverter = new FieldConverter(1);
                DaoAdapter updateAdapter = new DaoAdapter(0);
                updateAdapter.dao = dao;
                VarHandle.storeStoreFence();
                dao.updateAdapter = updateAdapter;
                // The final fence publishes the fully built DAO.
                VarHandle.storeStoreFence();
                return dao;
            }
            default: {
                RoomDatabaseExt ext = new RoomDatabaseExt();
                ext.database = database;
                ext.converter = new DataConverter(2);
                VarHandle.storeStoreFence();
                return ext;
            }
        }
    }
}
