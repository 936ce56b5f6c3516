package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The transaction block of LiveStreamDao.findStreamByName: reads the LiveStream rows as
 * LiveStreamLoader does and returns the first one with the given name, or null when none has it.
 */
public final class LiveStreamLookup implements UnaryFunction {
    public final int kind;
    public String name;
    public LiveStreamDao dao;

    public LiveStreamLookup(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object connection) {
        LiveStreamLoader loader = new LiveStreamLoader(this.kind);
        loader.repository = this.dao;
        for (Object row : (List) loader.invoke(connection)) {
            if (Intrinsics.areEqual(((LiveStream) row).name, this.name)) {
                return row;
            }
        }
        return null;
    }
}
