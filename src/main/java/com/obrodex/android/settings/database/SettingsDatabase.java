package com.obrodex.android.settings.database;

import dao.PresetMediaDao;
import dao.Migration;
import dao.SlateDao;
import dao.FnSettingDao;
import dao.LiveStreamDao;
import dao.LutDao;
import dao.PresetDao;

import schema.SchemaHelper;

import androidx.room.RoomDatabase;

public abstract class SettingsDatabase extends RoomDatabase {
    /**
     * Shared instance slot. This class never assigns it, so it stays null until other code does.
     */
    public static SettingsDatabase INSTANCE;
    /**
     * Helper for schema version 7, which is older than 9, the lowest version any migration here
     * starts from.
     */
    public static final SchemaHelper SCHEMA_VERSION_7_HELPER = new SchemaHelper(7);
    // Migrations between consecutive schema versions; the last argument selects the migration steps.
    public static final Migration MIGRATION_9_10 = new Migration(9, 10, 19);
    /**
     * From 10_11 through 28_29 the selector equals the source version minus 10, so it runs 0 to
     * 18. 9_10 takes 19, so no value repeats.
     */
    public static final Migration MIGRATION_10_11 = new Migration(10, 11, 0);
    public static final Migration MIGRATION_11_12 = new Migration(11, 12, 1);
    public static final Migration MIGRATION_12_13 = new Migration(12, 13, 2);
    public static final Migration MIGRATION_13_14 = new Migration(13, 14, 3);
    public static final Migration MIGRATION_14_15 = new Migration(14, 15, 4);
    public static final Migration MIGRATION_15_16 = new Migration(15, 16, 5);
    public static final Migration MIGRATION_16_17 = new Migration(16, 17, 6);
    public static final Migration MIGRATION_17_18 = new Migration(17, 18, 7);
    public static final Migration MIGRATION_18_19 = new Migration(18, 19, 8);
    public static final Migration MIGRATION_19_20 = new Migration(19, 20, 9);
    public static final Migration MIGRATION_20_21 = new Migration(20, 21, 10);
    public static final Migration MIGRATION_21_22 = new Migration(21, 22, 11);
    public static final Migration MIGRATION_22_23 = new Migration(22, 23, 12);
    public static final Migration MIGRATION_23_24 = new Migration(23, 24, 13);
    public static final Migration MIGRATION_24_25 = new Migration(24, 25, 14);
    public static final Migration MIGRATION_25_26 = new Migration(25, 26, 15);
    public static final Migration MIGRATION_26_27 = new Migration(26, 27, 16);
    public static final Migration MIGRATION_27_28 = new Migration(27, 28, 17);
    public static final Migration MIGRATION_28_29 = new Migration(28, 29, 18);

    /**
     * Room generates the implementations of these abstract DAO getters.
     */
    public abstract FnSettingDao getFnSettingDao();

    public abstract LiveStreamDao getLiveStreamDao();

    public abstract LutDao getLutDao();

    public abstract PresetDao getPresetDao();

    public abstract PresetMediaDao getPresetMediaDao();

    public abstract SlateDao getSlateDao();
}
