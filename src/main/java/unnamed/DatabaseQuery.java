/*
 * Function object whose variant picks one of three actions on its input. Variant 0 reads newer
 * mediaData rows from a SQLiteConnection into MediaData objects. Variant 1 draws on a
 * CanvasDrawScope2 with a fraction read from a State and clamped to 0..1. Any other variant loads
 * UploadClip rows by id together with their project lists. The value and source fields must be set
 * to match the variant before invoke, and any throwable is rethrown unwrapped.
 */
package unnamed;

import com.obrodex.android.cloud.cache.db.upload.UploadDaoImpl;
import com.obrodex.android.cloud.cache.db.upload.UploadState;
import com.obrodex.android.library.entity.UploadStatus;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.State;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;

public final class DatabaseQuery implements UnaryFunction {
    /**
     * 0 and 1 select their own branches and every other number selects the UploadClip query; the
     * DAO constructor sets 2.
     */
    public final int variant;
    /**
     * Bound as the query parameter in the SQL branches and passed as the long argument of
     * drawPathWithDefaults in variant 1.
     */
    public long value;
    /**
     * Must be a MediaDataDao for variant 0, a State holding a Number for variant 1, and an
     * UploadDaoImpl otherwise; the wrong type fails with ClassCastException inside invoke.
     */
    public Object source;

    /**
     * Leaves value at 0 and source null, so the caller must set both before invoke.
     */
    public DatabaseQuery(int variant) {
        this.variant = variant;
    }

    /**
     * Sets up the UploadClip lookup for one uploadClipId.
     */
    public DatabaseQuery(long value, UploadDaoImpl dao) {
        this.variant = 2;
        this.value = value;
        this.source = dao;
    }

    @Override
    public final Object invoke(Object input) {
        try {
            switch (this.variant) {
                case 0: {
                    long value = this.value;
                    MediaDataDao dao = (MediaDataDao) this.source;
                    SQLiteConnection aVar = (SQLiteConnection) input;
                    aVar.getClass();
                    // Keeps only rows with an empty subordinateUuid and a dateTime strictly
                    // greater than the bound value; with value 1000, a row at exactly 1000 is
                    // skipped.
                    SqlStatement st = aVar.c("SELECT * FROM mediaData WHERE subordinateUuid = '' AND dateTime > ?");
                    ArrayList arrayList;
                    try {
                        st.bindLong(1, value);
                        // Column positions are looked up by name once before stepping, so the
                        // reads do not depend on the table's column order.
                        int columnIndex = SQLiteStatementUtil.getColumnIndex(st, "id");
                        int columnIndex2 = SQLiteStatementUtil.getColumnIndex(st, "uri");
                        int columnIndex3 = SQLiteStatementUtil.getColumnIndex(st, "proxyUri");
                        int columnIndex4 = SQLiteStatementUtil.getColumnIndex(st, "isImported");
                        int columnIndex5 = SQLiteStatementUtil.getColumnIndex(st, "directoryLocation");
                        int columnIndex6 = SQLiteStatementUtil.getColumnIndex(st, "originDirectoryLocation");
                        int columnIndex7 = SQLiteStatementUtil.getColumnIndex(st, "displayName");
                        int columnIndex8 = SQLiteStatementUtil.getColumnIndex(st, "extension");
                        int columnIndex9 = SQLiteStatementUtil.getColumnIndex(st, "durationMillis");
                        int columnIndex10 = SQLiteStatementUtil.getColumnIndex(st, "dateTime");
                        int columnIndex11 = SQLiteStatementUtil.getColumnIndex(st, "frameRate");
                        int columnIndex12 = SQLiteStatementUtil.getColumnIndex(st, "width");
                        int columnIndex13 = SQLiteStatementUtil.getColumnIndex(st, "height");
                        int columnIndex14 = SQLiteStatementUtil.getColumnIndex(st, "uploadStatus");
                        int columnIndex15 = SQLiteStatementUtil.getColumnIndex(st, "hasNotes");
                        int columnIndex16 = SQLiteStatementUtil.getColumnIndex(st, "latitude");
                        int columnIndex17 = SQLiteStatementUtil.getColumnIndex(st, "longitude");
                        int columnIndex18 = SQLiteStatementUtil.getColumnIndex(st, "scene");
                        int columnIndex19 = SQLiteStatementUtil.getColumnIndex(st, "take");
                        int columnIndex20 = SQLiteStatementUtil.getColumnIndex(st, "subordinateUuid");
                        arrayList = new ArrayList();
                        while (st.step()) {
                            String text = st.getText(columnIndex);
                            String text2 = st.getText(columnIndex2);
                            // proxyUri, originDirectoryLocation, latitude and longitude are the
                            // only columns checked for NULL; the others are read directly.
                            String text3 = st.isNull(columnIndex3) ? null : st.getText(columnIndex3);
                            int i9 = (int) st.getLong(columnIndex4);
                            String text4 = st.getText(columnIndex5);
                            String text5 = st.isNull(columnIndex6) ? null : st.getText(columnIndex6);
                            String text6 = st.getText(columnIndex7);
                            String text7 = st.getText(columnIndex8);
                            long j9 = st.getLong(columnIndex9);
                            long j10 = st.getLong(columnIndex10);
                            float f = (float) st.getDouble(columnIndex11);
                            int i10 = (int) st.getLong(columnIndex12);
                            int i11 = (int) st.getLong(columnIndex13);
                            int i12 = (int) st.getLong(columnIndex14);
                            dao.converter.getClass();
                            // The stored integer code is mapped to UploadStatus through
                            // UploadStatusMapper.fromCode; the converter access before it only
                            // checks that the field is non-null.
                            UploadStatus status = UploadStatusMapper.fromCode(i12);
                            // Booleans are stored as integers, and any nonzero value reads as
                            // true.
                            boolean hasNotes = ((int) st.getLong(columnIndex15)) != 0;
                            // Coordinates are stored as doubles and narrowed to Float, keeping
                            // null when the column is NULL.
                            Float latitude = st.isNull(columnIndex16) ? null : Float.valueOf((float) st.getDouble(columnIndex16));
                            Float longitude = st.isNull(columnIndex17) ? null : Float.valueOf((float) st.getDouble(columnIndex17));
                            String scene = st.getText(columnIndex18);
                            String take = st.getText(columnIndex19);
                            String subordinateUuid = st.getText(columnIndex20);
                            arrayList.add(new MediaData(text, text2, text3, i9, text4, text5, text6, text7, j9, j10, f,
                                    i10, i11, status, hasNotes, latitude, longitude, scene, take, subordinateUuid));
                        }
                    } finally {
                        // Closing in finally releases the statement even when binding or reading
                        // throws part way.
                        st.close();
                    }
                    // An empty list is returned when no row matches.
                    return arrayList;
                }
                case 1: {
                    long value = this.value;
                    State state = (State) this.source;
                    // The State's number is clamped before drawing, so 1.4 draws as 1.0 and -0.2
                    // as 0.0.
                    CanvasDrawScope2.drawPathWithDefaults((CanvasDrawScope2) input, value, 0L, 0L,
                            Preconditions.clamp(((Number) state.getValue()).floatValue(), 0.0f, 1.0f), null, null,
                            118);
                    return Unit.INSTANCE;
                }
                default: {
                    long value = this.value;
                    UploadDaoImpl dao = (UploadDaoImpl) this.source;
                    SQLiteConnection aVar = (SQLiteConnection) input;
                    aVar.getClass();
                    // The same statement is stepped twice: the first pass collects the ids and the
                    // second builds the result objects.
                    SqlStatement st = aVar.c("SELECT * FROM UploadClip WHERE uploadClipId = ?");
                    ArrayList arrayList;
                    try {
                        st.bindLong(1, value);
                        int columnIndex = SQLiteStatementUtil.getColumnIndex(st, "uploadClipId");
                        int columnIndex2 = SQLiteStatementUtil.getColumnIndex(st, "clipId");
                        int columnIndex3 = SQLiteStatementUtil.getColumnIndex(st, "fileName");
                        int columnIndex4 = SQLiteStatementUtil.getColumnIndex(st, "fileUri");
                        int columnIndex5 = SQLiteStatementUtil.getColumnIndex(st, "fileSize");
                        int columnIndex6 = SQLiteStatementUtil.getColumnIndex(st, "isProxy");
                        int columnIndex7 = SQLiteStatementUtil.getColumnIndex(st, "state");
                        int columnIndex8 = SQLiteStatementUtil.getColumnIndex(st, "priority");
                        // Maps each uploadClipId to the list that becomes that clip's projects.
                        LongKeyedMap longKeyedMap = new LongKeyedMap(null);
                        while (st.step()) {
                            long uploadClipId = st.getLong(columnIndex);
                            // The indexOfKey check means a repeated id keeps its first list
                            // instead of getting a new one.
                            if (!(longKeyedMap.indexOfKey(uploadClipId) >= 0)) {
                                longKeyedMap.put(uploadClipId, new ArrayList());
                            }
                        }
                        // reset rewinds the statement so the second loop can read the same rows
                        // again after the project lists are prepared.
                        st.reset();
                        // Passes the connection and the id-to-list map to the DAO before the
                        // second pass reads those lists.
                        dao.populateProjects(aVar, longKeyedMap);
                        arrayList = new ArrayList();
                        while (st.step()) {
                            long uploadClipId = st.getLong(columnIndex);
                            String clipId = st.getText(columnIndex2);
                            String fileName = st.getText(columnIndex3);
                            String fileUri = st.getText(columnIndex4);
                            long fileSize = st.getLong(columnIndex5);
                            boolean isProxy = ((int) st.getLong(columnIndex6)) != 0;
                            String stateText = st.getText(columnIndex7);
                            dao.converter.getClass();
                            // The state column holds text and is converted to UploadState by
                            // UploadStateConverter.
                            UploadState state = UploadStateConverter.fromString(stateText);
                            int priority = (int) st.getLong(columnIndex8);
                            UploadClip uploadClip = new UploadClip(uploadClipId, clipId, fileName, fileUri, fileSize,
                                    isProxy, state, priority);
                            // Every id read in the second pass was added in the first, so a
                            // missing list breaks that rule and throws IllegalStateException.
                            Object projects = longKeyedMap.get(st.getLong(columnIndex));
                            if (projects == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            arrayList.add(new UploadClipWithProjects(uploadClip, (List) projects));
                        }
                    } finally {
                        st.close();
                    }
                    return arrayList;
                }
            }
        } catch (Throwable throwable) {
            // Rethrows the original throwable, checked or not, so callers see the SQL or cast
            // exception itself rather than a wrapper.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, which lets a checked exception pass with no throws
        // clause; the method never returns, and its RuntimeException return type lets call sites
        // write throw.
        throw (T) thrown;
    }
}
