/*
 * Lazily creates one of six DAO objects, all bound to the same SettingsDatabase_Impl, chosen by
 * caseIndex each time invoke runs. Each branch builds a new DAO and wires its converters and
 * adapters. When an adapter refers back to its DAO, the adapter's owner or converter is set first.
 * A store-store fence then orders that write before the adapter is stored in the DAO. Another
 * fence comes before the return, so the DAO is fully wired before it is shared. Indices outside 0
 * to 5 throw IllegalArgumentException.
 */
package unnamed;

import com.obrodex.android.settings.database.SettingsDatabase_Impl;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function0;

public final class DatabaseFactory implements Function0 {
    /**
     * Read on every invoke and handed to whichever DAO is built, so it must be set beforehand.
     */
    public SettingsDatabase_Impl database;
    /**
     * Set in the constructor; selects the branch in invoke.
     */
    public final int caseIndex;

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        SettingsDatabase_Impl settingsDatabase_Impl = this.database;
        switch (caseIndex) {
            case 0:
                // Case 0: a settings DAO with converters, a RoomHelper(5) and an
                // EntityUpdateAdapter(1), both of which point back at this DAO.
                SettingsDaoImpl settingsDaoImpl_Impl = new SettingsDaoImpl();
                settingsDaoImpl_Impl.converters = new AppUtils(0);
                settingsDaoImpl_Impl.database = settingsDatabase_Impl;
                RoomHelper helper = new RoomHelper(5);
                helper.owner = settingsDaoImpl_Impl;
                VarHandle.storeStoreFence();
                settingsDaoImpl_Impl.settingsAdapter = helper;
                EntityUpdateAdapter update = new EntityUpdateAdapter(1);
                update.converter = settingsDaoImpl_Impl;
                VarHandle.storeStoreFence();
                settingsDaoImpl_Impl.sharedHelper = update;
                VarHandle.storeStoreFence();
                return settingsDaoImpl_Impl;
            case 1:
                // Case 1: its insertion and deletion adapters hold no back-reference, so they are
                // assigned directly with a single fence before return.
                RoomDatabaseHolder roomTrashDao_Impl = new RoomDatabaseHolder();
                roomTrashDao_Impl.__db = settingsDatabase_Impl;
                roomTrashDao_Impl.__insertionAdapterOfTrashUrlEntity = new HelperHolder(3);
                roomTrashDao_Impl.__deletionAdapterOfTrashUrlEntity = new DeleteUpdateAdapter(2);
                VarHandle.storeStoreFence();
                return roomTrashDao_Impl;
            case 2:
                // Case 2: the insertion adapter points back at the DAO, while the deletion adapter
                // is standalone.
                LutMediaDao configDaoImpl_Impl = new LutMediaDao();
                configDaoImpl_Impl.converters = new AppUtils(0);
                configDaoImpl_Impl.database = settingsDatabase_Impl;
                RoomHelper helper2 = new RoomHelper(3);
                helper2.owner = configDaoImpl_Impl;
                VarHandle.storeStoreFence();
                configDaoImpl_Impl.insertionAdapter = helper2;
                configDaoImpl_Impl.deletionAdapter = new DeleteUpdateAdapter(0);
                VarHandle.storeStoreFence();
                return configDaoImpl_Impl;
            case 3:
                // Cases 3 and 4 need at most one standalone adapter, so only the database link and
                // the final fence are required.
                SlateDao slateTrashDao_Impl = new SlateDao();
                slateTrashDao_Impl.database = settingsDatabase_Impl;
                slateTrashDao_Impl.insertionAdapter = new HelperHolder(6);
                VarHandle.storeStoreFence();
                return slateTrashDao_Impl;
            case 4:
                FNSettingDao fnSettingDao_Impl = new FNSettingDao();
                fnSettingDao_Impl.database = settingsDatabase_Impl;
                VarHandle.storeStoreFence();
                return fnSettingDao_Impl;
            case 5:
                // Case 5: a notifier, a LiveStreamConverters instance and an insertion helper that
                // points back at this DAO.
                LiveStreamDao liveStreamDao_Impl = new LiveStreamDao();
                liveStreamDao_Impl.notifier = new AppUtils(0);
                liveStreamDao_Impl.converter = new LiveStreamConverters();
                liveStreamDao_Impl.database = settingsDatabase_Impl;
                RoomHelper helper3 = new RoomHelper(2);
                helper3.owner = liveStreamDao_Impl;
                VarHandle.storeStoreFence();
                liveStreamDao_Impl.insertionAdapter = helper3;
                VarHandle.storeStoreFence();
                return liveStreamDao_Impl;
            default:
                throw new IllegalArgumentException("caseIndex " + caseIndex);
        }
    }

    public DatabaseFactory(int caseIndex) {
        this.caseIndex = caseIndex;
    }
}
