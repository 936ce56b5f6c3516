/*
 * Runs one of two statements on the mediaProject table through the SQLiteConnection passed to
 * invoke, chosen by kind: 1 reads the row matching all three keys into a MediaProjectEntity, and 2
 * deletes the rows matching them. The three key fields are public and read only when invoke runs,
 * so they must be set before the call. Each branch prepares its own statement and closes it in a
 * finally block.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;

public final class DatabaseActions implements UnaryFunction {
    /**
     * Selects the branch in invoke; the no-argument constructor sets 0, which matches no case, so
     * invoke on such an object throws IllegalArgumentException.
     */
    public final int kind;
    public String firstKey;
    public String secondKey;
    public String thirdKey;

    public DatabaseActions() {
        this.kind = 0;
    }

    /**
     * Note the argument order: kind sits between firstKey and secondKey, and firstKey, secondKey
     * and thirdKey bind to mediaId, volumeId and projectId in that order.
     */
    public DatabaseActions(String firstKey, int kind, String secondKey, String thirdKey) {
        this.kind = kind;
        this.firstKey = firstKey;
        this.secondKey = secondKey;
        this.thirdKey = thirdKey;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.kind) {
            case 1: {
                String mediaId = this.firstKey;
                String volumeId = this.secondKey;
                String projectId = this.thirdKey;
                SQLiteConnection connection = (SQLiteConnection) obj;
                androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT * FROM mediaProject WHERE mediaId = ? AND volumeId = ? AND projectId = ?");

                // Stays null when no row matches, so a missing record gives a null result rather
                // than an exception.
                MediaProjectEntity MediaProjectEntity = null;
                try {
                    // bind the placeholders (1-based index)
                    statement.bindText(1, mediaId);
                    statement.bindText(2, volumeId);
                    statement.bindText(3, projectId);

                    // get column indexes
                    int mediaId_iDx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mediaId");
                    int volumeId_iDx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "volumeId");
                    int projectId_iDx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "projectId");
                    // Each lookup throws if the column is absent from the result, before any row
                    // is read.
                    int proxyUploaded_iDx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isProxyUploaded");
                    int originUploaded_iDx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isOriginalUploaded");
                    int proxyTime_iDx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "proxyUploadTime");
                    int originTime_iDx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "originalUploadTime");

                    // extract values into variables
                    if (statement.step()) {
                        // Only the first row is read; any further rows are ignored.
                        String mediaId_str = statement.getText(mediaId_iDx);
                        String volumeId_str = statement.getText(volumeId_iDx);
                        String projectId_str = statement.getText(projectId_iDx);
                        // Flags are stored as integers: 0 gives false and any nonzero value, such
                        // as 1, gives true.
                        boolean proxyUploaded = ((int) statement.getLong(proxyUploaded_iDx)) != 0;
                        boolean originalUploaded = ((int) statement.getLong(originUploaded_iDx)) != 0;

                        // The upload times are nullable, so isNull is checked first and a NULL
                        // column stays a null Long.
                        Long proxyTime = null;
                        if (!statement.isNull(proxyTime_iDx)) {
                            proxyTime = statement.getLong(proxyTime_iDx);
                        }

                        Long originalTime = null;
                        if (!statement.isNull(originTime_iDx)) {
                            originalTime = statement.getLong(originTime_iDx);
                        }

                        MediaProjectEntity = new MediaProjectEntity(proxyTime, originalTime, mediaId_str, volumeId_str, projectId_str, proxyUploaded, originalUploaded);
                    }
                } finally {
                    // Closing in finally releases the statement even when binding, a column lookup
                    // or reading throws.
                    statement.close();
                }
                return MediaProjectEntity;
            }
            case 2: {
                String mediaId = this.firstKey;
                String volumeId = this.secondKey;
                String projectId = this.thirdKey;
                SQLiteConnection connection = (SQLiteConnection) obj;

                androidx.sqlite.SQLiteStatement statement = connection.prepare("DELETE FROM mediaProject WHERE mediaId = ? AND volumeId = ? AND projectId = ?");

                try {
                    statement.bindText(1, mediaId);
                    statement.bindText(2, volumeId);
                    statement.bindText(3, projectId);

                    // One step runs the DELETE, which removes every row matching all three keys
                    // and returns no data.
                    statement.step();
                } finally {
                    statement.close();
                }

                // Unit is returned so this branch still yields an Object from invoke.
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("DatabaseActions kind " + this.kind);
        }
    }
}
