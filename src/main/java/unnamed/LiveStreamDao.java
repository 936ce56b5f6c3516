/*
 * Reads LiveStream rows from a Room database. Two methods return flows that Room's FlowUtil builds
 * over the LiveStream table, each with a different query block. findStreamByName runs a lookup
 * block through DBUtil.performBlocking and returns its row, and parseStreamType turns a stored
 * string back into a LiveStreamService.Type.
 */
package unnamed;

import com.obrodex.android.utils.entity.LiveStreamService;
import java.lang.invoke.VarHandle;
import kotlin.jvm.internal.Intrinsics;

public final class LiveStreamDao {
    public androidx.room.RoomDatabase database;
    public LiveStreamConverters converter;
    public AppUtils notifier;
    /** Insert adapter of LiveStream rows (CameraDbLambda case 11 inserts through it). */
    public androidx.room.EntityInsertAdapter insertionAdapter;

    /**
     * Exact, case-sensitive match: "RTMP" and "SRT" map to their types. Anything else, including
     * null or "rtmp", goes to ThrowHelpers.illegalArgument with the value appended.
     */
    public static LiveStreamService.Type parseStreamType(String value) {
        if (Intrinsics.areEqual(value, "RTMP")) {
            return LiveStreamService.Type.RTMP;
        }
        if (Intrinsics.areEqual(value, "SRT")) {
            return LiveStreamService.Type.SRT;
        }
        ThrowHelpers.illegalArgument(TextUtils2.concatTwo("Can't convert value to enum, unknown value: ", value));
        return null;
    }

    public final kotlinx.coroutines.flow.Flow observeLiveStreams() {
        androidx.room.RoomDatabase db = this.database;
        String[] tables = {"LiveStream"};
        DispatchFunction1 block = new DispatchFunction1(23);
        VarHandle.storeStoreFence();
        return androidx.room.coroutines.FlowUtil.createFlow(db, false, tables, block);
    }

    public final LiveStream findStreamByName(String name) {
        // A null name fails here with NullPointerException before the database is touched; the
        // block receives the name and this DAO.
        name.getClass();
        androidx.room.RoomDatabase db = this.database;
        LiveStreamLookup block = new LiveStreamLookup(1);
        block.name = name;
        block.dao = this;
        VarHandle.storeStoreFence();
        return (LiveStream) androidx.room.util.DBUtil.performBlocking(db, true, false, block);
    }

    public final kotlinx.coroutines.flow.Flow observeLiveStreamEntities() {
        androidx.room.RoomDatabase db = this.database;
        String[] tables = {"LiveStream"};
        LiveStreamLoader block = new LiveStreamLoader(1);
        block.repository = this;
        VarHandle.storeStoreFence();
        return androidx.room.coroutines.FlowUtil.createFlow(db, false, tables, block);
    }
}
