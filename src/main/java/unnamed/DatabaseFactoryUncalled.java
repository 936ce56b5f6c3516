package unnamed;

// DatabaseFactory's default branch (the media DAO): SettingsDatabase_Impl builds kinds 0 to 5
// only, and no MediaDaoImpl exists in the tree (the media database builds its DAOs through
// MediaDatabaseFactory). Moved here as it was; this file is out of the build.
final class DatabaseFactoryUncalled {
    final Object invoke(SettingsDatabase_Impl settingsDatabase_Impl) {
        switch (0) {
            default:
                MediaDaoImpl mediaDaoImpl_Impl = new MediaDaoImpl();
                mediaDaoImpl_Impl.__converters = new AppUtils(0);
                mediaDaoImpl_Impl.__db = settingsDatabase_Impl;
                RoomHelper helper4 = new RoomHelper(1);
                helper4.owner = mediaDaoImpl_Impl;
                VarHandle.storeStoreFence();
                mediaDaoImpl_Impl.__insertAdapterOfMediaUiStateEntity = helper4;
                VarHandle.storeStoreFence();
                return mediaDaoImpl_Impl;
        }
    }
}
