package unnamed;

import com.obrodex.android.utils.entity.LiveStreamService;
import com.obrodex.android.utils.entity.LiveStreamQuality;

import java.util.ArrayList;
import androidx.sqlite.SQLiteConnection;

/**
 * Reads every LiveStream row ordered by position. Both queryType branches run the same query and
 * mapping, so a change to one must be repeated in the other.
 */
public final class LiveStreamLoader implements UnaryFunction {
    public LiveStreamDao repository;
    public final int queryType;

    public LiveStreamLoader(int queryType) {
        this.queryType = queryType;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.queryType) {
            case 0: {
                SQLiteConnection handle = (SQLiteConnection) arg;
                String query = "SELECT * FROM LiveStream ORDER BY position ASC";
                // A null handle throws here, before any statement is prepared.
                handle.getClass();
                SqlStatement stmt = handle.c(query);
                // The finally block closes the statement on every exit, including an exception
                // thrown while mapping a row.
                try {
                    // Columns are resolved by name once per query, so the table's column order
                    // does not matter.
                    int idxName = CommonUtils.columnIndexOf(stmt, "name");
                    int idxStreamKey = CommonUtils.columnIndexOf(stmt, "streamKey");
                    int idxPassphrase = CommonUtils.columnIndexOf(stmt, "passphrase");
                    int idxServersJson = CommonUtils.columnIndexOf(stmt, "serversJson");
                    int idxServerName = CommonUtils.columnIndexOf(stmt, "serverName");
                    int idxQuality = CommonUtils.columnIndexOf(stmt, "quality");
                    int idxType = CommonUtils.columnIndexOf(stmt, "type");
                    int idxBuiltIn = CommonUtils.columnIndexOf(stmt, "builtIn");
                    int idxPosition = CommonUtils.columnIndexOf(stmt, "position");
                    int idxMaxBitrate = CommonUtils.columnIndexOf(stmt, "maxBitrateMbps");
                    int idxProfilesJson = CommonUtils.columnIndexOf(stmt, "profilesJson");
                    int idxProfile = CommonUtils.columnIndexOf(stmt, "profile");
                    int idxId = CommonUtils.columnIndexOf(stmt, "id");
                    ArrayList result = new ArrayList();
                    // A table with no rows yields an empty list, never null.
                    while (stmt.step()) {
                        String name = stmt.getText(idxName);
                        String streamKey = stmt.getText(idxStreamKey);
                        String passphrase = stmt.getText(idxPassphrase);
                        String serversJson = stmt.getText(idxServersJson);
                        String serverName = stmt.getText(idxServerName);
                        // Integer columns are narrowed from long to int, which keeps only the low
                        // 32 bits; 2^32 + 5 becomes 5.
                        int qualityOrdinal = (int) stmt.getLong(idxQuality);
                        // This throws if repository or converters is null; the result is otherwise
                        // unused.
                        this.repository.converters.getClass();
                        LiveStreamQuality quality = AppUtils.liveStreamQualityOf(qualityOrdinal);
                        String typeName = stmt.getText(idxType);
                        LiveStreamService.Type streamType = LiveStreamDao.parseStreamType(typeName);
                        // Any nonzero stored value counts as built-in.
                        boolean builtIn = (int) stmt.getLong(idxBuiltIn) != 0;
                        int position = (int) stmt.getLong(idxPosition);
                        int maxBitrateMbps = (int) stmt.getLong(idxMaxBitrate);
                        // Only profilesJson and profile are checked for SQL NULL; the other text
                        // columns are read directly.
                        String profilesJson = stmt.isNull(idxProfilesJson) ? null : stmt.getText(idxProfilesJson);
                        String profile = stmt.isNull(idxProfile) ? null : stmt.getText(idxProfile);
                        String id = stmt.getText(idxId);
                        result.add(new LiveStream(name, streamKey, passphrase, serversJson, serverName, quality, streamType, builtIn, position, maxBitrateMbps, profilesJson, profile, id));
                    }
                    return result;
                } finally {
                    stmt.close();
                }
            }
            // Identical to case 0, so any queryType other than 0 gets the same list.
            default: {
                SQLiteConnection handle = (SQLiteConnection) arg;
                String query = "SELECT * FROM LiveStream ORDER BY position ASC";
                handle.getClass();
                SqlStatement stmt = handle.c(query);
                try {
                    int idxName = CommonUtils.columnIndexOf(stmt, "name");
                    int idxStreamKey = CommonUtils.columnIndexOf(stmt, "streamKey");
                    int idxPassphrase = CommonUtils.columnIndexOf(stmt, "passphrase");
                    int idxServersJson = CommonUtils.columnIndexOf(stmt, "serversJson");
                    int idxServerName = CommonUtils.columnIndexOf(stmt, "serverName");
                    int idxQuality = CommonUtils.columnIndexOf(stmt, "quality");
                    int idxType = CommonUtils.columnIndexOf(stmt, "type");
                    int idxBuiltIn = CommonUtils.columnIndexOf(stmt, "builtIn");
                    int idxPosition = CommonUtils.columnIndexOf(stmt, "position");
                    int idxMaxBitrate = CommonUtils.columnIndexOf(stmt, "maxBitrateMbps");
                    int idxProfilesJson = CommonUtils.columnIndexOf(stmt, "profilesJson");
                    int idxProfile = CommonUtils.columnIndexOf(stmt, "profile");
                    int idxId = CommonUtils.columnIndexOf(stmt, "id");
                    ArrayList result = new ArrayList();
                    while (stmt.step()) {
                        String name = stmt.getText(idxName);
                        String streamKey = stmt.getText(idxStreamKey);
                        String passphrase = stmt.getText(idxPassphrase);
                        String serversJson = stmt.getText(idxServersJson);
                        String serverName = stmt.getText(idxServerName);
                        int qualityOrdinal = (int) stmt.getLong(idxQuality);
                        this.repository.converters.getClass();
                        LiveStreamQuality quality = AppUtils.liveStreamQualityOf(qualityOrdinal);
                        String typeName = stmt.getText(idxType);
                        LiveStreamService.Type streamType = LiveStreamDao.parseStreamType(typeName);
                        boolean builtIn = (int) stmt.getLong(idxBuiltIn) != 0;
                        int position = (int) stmt.getLong(idxPosition);
                        int maxBitrateMbps = (int) stmt.getLong(idxMaxBitrate);
                        String profilesJson = stmt.isNull(idxProfilesJson) ? null : stmt.getText(idxProfilesJson);
                        String profile = stmt.isNull(idxProfile) ? null : stmt.getText(idxProfile);
                        String id = stmt.getText(idxId);
                        result.add(new LiveStream(name, streamKey, passphrase, serversJson, serverName, quality, streamType, builtIn, position, maxBitrateMbps, profilesJson, profile, id));
                    }
                    return result;
                } finally {
                    stmt.close();
                }
            }
        }
    }
}
