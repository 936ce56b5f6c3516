package unnamed;

import java.lang.invoke.VarHandle;

/**
 * Builds observed queries over the Slate table. Every method follows the same pattern: same
 * database, same watched table list. They differ only in the QueryBlock number.
 */
public final class SlateQueries {
    public androidx.room.d database;
    public SlateHelper helper;

    /**
     * A null queries argument throws NullPointerException when its database is read. A fresh
     * tables array is created on every call, so callers never share one.
     */
    public static Query text(SlateQueries queries) {
        androidx.room.d database = queries.database;
        String[] tables = {"Slate"};
        QueryBlock block = new QueryBlock(29);
        // Keeps the stores that build the block ordered before the stores that hand it to observe.
        // Each method repeats this step for the same reason.
        VarHandle.storeStoreFence();
        return QueryFlows.observe(database, tables, block);
    }

    public static Query autoExposureStartColor(SlateQueries queries) {
        androidx.room.d database = queries.database;
        String[] tables = {"Slate"};
        QueryBlock block = new QueryBlock(25);
        VarHandle.storeStoreFence();
        return QueryFlows.observe(database, tables, block);
    }

    public static Query textEntries(SlateQueries queries) {
        androidx.room.d database = queries.database;
        String[] tables = {"Slate"};
        QueryBlock block = new QueryBlock(28);
        VarHandle.storeStoreFence();
        return QueryFlows.observe(database, tables, block);
    }

    public static Query visibleValue(SlateQueries queries) {
        androidx.room.d database = queries.database;
        String[] tables = {"Slate"};
        QueryBlock block = new QueryBlock(20);
        VarHandle.storeStoreFence();
        return QueryFlows.observe(database, tables, block);
    }

    public static Query textValues(SlateQueries queries) {
        androidx.room.d database = queries.database;
        String[] tables = {"Slate"};
        QueryBlock block = new QueryBlock(24);
        VarHandle.storeStoreFence();
        return QueryFlows.observe(database, tables, block);
    }

    public static Query startColor(SlateQueries queries) {
        androidx.room.d database = queries.database;
        String[] tables = {"Slate"};
        QueryBlock block = new QueryBlock(27);
        VarHandle.storeStoreFence();
        return QueryFlows.observe(database, tables, block);
    }

    public static Query textKindStartLock(SlateQueries queries) {
        androidx.room.d database = queries.database;
        String[] tables = {"Slate"};
        QueryBlock block = new QueryBlock(19);
        VarHandle.storeStoreFence();
        return QueryFlows.observe(database, tables, block);
    }

    public static Query textItems(SlateQueries queries) {
        androidx.room.d database = queries.database;
        String[] tables = {"Slate"};
        QueryBlock block = new QueryBlock(23);
        VarHandle.storeStoreFence();
        return QueryFlows.observe(database, tables, block);
    }

    public static Query textRecords(SlateQueries queries) {
        androidx.room.d database = queries.database;
        String[] tables = {"Slate"};
        QueryBlock block = new QueryBlock(21);
        VarHandle.storeStoreFence();
        return QueryFlows.observe(database, tables, block);
    }

    public static Query autoVisible(SlateQueries queries) {
        androidx.room.d database = queries.database;
        String[] tables = {"Slate"};
        QueryBlock block = new QueryBlock(26);
        VarHandle.storeStoreFence();
        return QueryFlows.observe(database, tables, block);
    }
}
