/*
 * Reads every LiveStream row, ordered by position, into a list of LiveStream objects through the
 * given SQLiteConnection. Both switch branches run the same query and mapping, so queryType does
 * not change the result. Column indexes are found once by name before stepping, and then each row
 * is decoded field by field. Quality goes through AppUtils.liveStreamQualityOf and type through
 * LiveStreamDao.parseStreamType. The statement is closed in finally even when a lookup or decode
 * throws.
 */
package unnamed;

import com.obrodex.android.utils.entity.LiveStreamService;
import com.obrodex.android.utils.entity.LiveStreamQuality;

import java.util.ArrayList;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;

public final class LiveStreamLoader implements UnaryFunction {
    public LiveStreamDao repository;
    /**
     * This picks the switch branch; 0 and every other value run the same code.
     */
    public final int queryType;

    public LiveStreamLoader(int queryType) {
        this.queryType = queryType;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.queryType) {
            case 0: {
                // The argument must be an SQLiteConnection, and a null one fails on getClass
                // before prepare.
                SQLiteConnection handle = (SQLiteConnection) arg;
                String query = "SELECT * FROM LiveStream ORDER BY position ASC";
                handle.getClass();
                androidx.sqlite.SQLiteStatement stmt = handle.prepare(query);
                try {
                    // Each lookup throws if its column is absent, so a table missing any of these
                    // 13 columns fails before any row is read.
                    int idxName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "name");
                    int idxStreamKey = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "streamKey");
                    int idxPassphrase = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "passphrase");
                    int idxServersJson = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "serversJson");
                    int idxServerName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "serverName");
                    int idxQuality = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "quality");
                    int idxType = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "type");
                    int idxBuiltIn = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "builtIn");
                    int idxPosition = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "position");
                    int idxMaxBitrate = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "maxBitrateMbps");
                    int idxProfilesJson = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "profilesJson");
                    int idxProfile = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "profile");
                    int idxId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
                    // An empty table gives an empty list, not null.
                    ArrayList result = new ArrayList();
                    // Each step moves to the next row and returns false after the last, which ends
                    // the loop.
                    while (stmt.step()) {
                        String name = stmt.getText(idxName);
                        String streamKey = stmt.getText(idxStreamKey);
                        String passphrase = stmt.getText(idxPassphrase);
                        String serversJson = stmt.getText(idxServersJson);
                        String serverName = stmt.getText(idxServerName);
                        // Quality is stored as a number, narrowed to int and mapped by
                        // liveStreamQualityOf. The getClass call only requires repository and its
                        // converter to be non-null.
                        int qualityOrdinal = (int) stmt.getLong(idxQuality);
                        this.repository.converter.getClass();
                        LiveStreamQuality quality = AppUtils.liveStreamQualityOf(qualityOrdinal);
                        String typeName = stmt.getText(idxType);
                        // Type is stored as text and turned into LiveStreamService.Type by
                        // parseStreamType.
                        LiveStreamService.Type streamType = LiveStreamDao.parseStreamType(typeName);
                        // Any non-zero stored value reads as true, so 1 and 2 are built-in and 0
                        // is not.
                        boolean builtIn = (int) stmt.getLong(idxBuiltIn) != 0;
                        int position = (int) stmt.getLong(idxPosition);
                        int maxBitrateMbps = (int) stmt.getLong(idxMaxBitrate);
                        // Only profilesJson and profile are checked for SQL NULL and become null
                        // here; the other columns are read directly.
                        String profilesJson = stmt.isNull(idxProfilesJson) ? null : stmt.getText(idxProfilesJson);
                        String profile = stmt.isNull(idxProfile) ? null : stmt.getText(idxProfile);
                        String id = stmt.getText(idxId);
                        // Arguments follow the constructor's order, which differs from the column
                        // lookup order only in that id comes last in both.
                        result.add(new LiveStream(name, streamKey, passphrase, serversJson, serverName, quality, streamType, builtIn, position, maxBitrateMbps, profilesJson, profile, id));
                    }
                    return result;
                } finally {
                    stmt.close();
                }
            }
            default: {
                // As in branch 0, the argument must be a non-null SQLiteConnection.
                SQLiteConnection handle = (SQLiteConnection) arg;
                String query = "SELECT * FROM LiveStream ORDER BY position ASC";
                handle.getClass();
                androidx.sqlite.SQLiteStatement stmt = handle.prepare(query);
                try {
                    // A missing column throws here as well, before the list is created.
                    int idxName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "name");
                    int idxStreamKey = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "streamKey");
                    int idxPassphrase = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "passphrase");
                    int idxServersJson = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "serversJson");
                    int idxServerName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "serverName");
                    int idxQuality = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "quality");
                    int idxType = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "type");
                    int idxBuiltIn = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "builtIn");
                    int idxPosition = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "position");
                    int idxMaxBitrate = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "maxBitrateMbps");
                    int idxProfilesJson = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "profilesJson");
                    int idxProfile = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "profile");
                    int idxId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
                    ArrayList result = new ArrayList();
                    // Rows arrive in ascending position, so list order is position order.
                    while (stmt.step()) {
                        String name = stmt.getText(idxName);
                        String streamKey = stmt.getText(idxStreamKey);
                        String passphrase = stmt.getText(idxPassphrase);
                        String serversJson = stmt.getText(idxServersJson);
                        String serverName = stmt.getText(idxServerName);
                        // The same number-to-quality mapping applies, and it needs a non-null
                        // repository.
                        int qualityOrdinal = (int) stmt.getLong(idxQuality);
                        this.repository.converter.getClass();
                        LiveStreamQuality quality = AppUtils.liveStreamQualityOf(qualityOrdinal);
                        String typeName = stmt.getText(idxType);
                        LiveStreamService.Type streamType = LiveStreamDao.parseStreamType(typeName);
                        // Here too, any non-zero stored value counts as built-in.
                        boolean builtIn = (int) stmt.getLong(idxBuiltIn) != 0;
                        int position = (int) stmt.getLong(idxPosition);
                        int maxBitrateMbps = (int) stmt.getLong(idxMaxBitrate);
                        // NULL in these two columns becomes null; every other column is expected
                        // to hold a value.
                        String profilesJson = stmt.isNull(idxProfilesJson) ? null : stmt.getText(idxProfilesJson);
                        String profile = stmt.isNull(idxProfile) ? null : stmt.getText(idxProfile);
                        String id = stmt.getText(idxId);
                        result.add(new LiveStream(name, streamKey, passphrase, serversJson, serverName, quality, streamType, builtIn, position, maxBitrateMbps, profilesJson, profile, id));
                    }
                    return result;
                } finally {
                    // Closing in finally frees the statement whether the loop ends normally or a
                    // decode throws.
                    stmt.close();
                }
            }
        }
    }
}
