/*
 * Bundles several small callbacks into one UnaryFunction whose invoke switches on kind, with
 * target, arg and flag holding what each kind captured. Kinds 0, 5 and 6 run SQL on the input
 * SQLiteConnection: kind 0 reads a mediaData row, kind 5 reads an UploadClip row, and kind 6
 * rewrites an UploadClip state. Kind 2 matches a CameraStatus, kind 1 installs accessibility
 * actions, kind 3 handles a camera pick and kind 4 toggles a flag through a callback. Kinds other
 * than 2, 5 and 6 use the int constructor, so callers must fill the public fields before invoke.
 */
package unnamed;

import com.obrodex.android.camera.ui.remote.multicam.MulticamController;
import com.obrodex.android.cloud.cache.db.upload.UploadClipDao;
import com.obrodex.android.cloud.cache.db.upload.UploadState;
import com.obrodex.android.library.entity.UploadStatus;
import com.obrodex.android.remote.RemoteCamera;

import java.lang.invoke.VarHandle;
import java.util.UUID;
import androidx.compose.runtime.MutableState;
import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class DbQueryAction implements UnaryFunction {
    /**
     * Meaning depends on kind: clip id for 6, UUID for 2, coroutine scope for 1, selected-camera
     * state for 3, callback for 4, and an UploadClipDao for 5.
     */
    public Object target;
    public final int kind;
    /**
     * Per kind: new state name for 6, clip id for 5, device id for 2, pager state for 1,
     * controller for 3, callback key for 4, and the uri to look up for 0.
     */
    public Object arg;
    /**
     * Per kind: isProxy for 5 and 6, requireDisconnected for 2, branch selector for 1,
     * onlySelected for 3, the value to invert for 4, and the proxy switch for 0.
     */
    public boolean flag;

    /**
     * Leaves target, arg and flag at null and false, so the caller assigns them before invoke;
     * otherwise kinds that dereference them, such as 3 and 4, throw NullPointerException.
     */
    public DbQueryAction(int kind) {
        this.kind = kind;
    }

    /**
     * Builds the kind-6 update, with arg holding the new state and target the clip id, the reverse
     * of kind 5's layout. Kind 6 has no case label and is handled by default, as is any kind
     * outside 0 to 5.
     */
    public DbQueryAction(String state, String clipId, boolean isProxy) {
        this.kind = 6;
        this.arg = state;
        this.target = clipId;
        this.flag = isProxy;
    }

    public DbQueryAction(String clipId, boolean isProxy, UploadClipDao dao) {
        this.kind = 5;
        this.arg = clipId;
        this.flag = isProxy;
        this.target = dao;
    }

    /**
     * Builds the kind-2 matcher; deviceId may be null, in which case only the UUID can produce a
     * match.
     */
    public DbQueryAction(UUID uuid, String deviceId, boolean requireDisconnected) {
        this.kind = 2;
        this.target = uuid;
        this.arg = deviceId;
        this.flag = requireDisconnected;
    }

    @Override
    public final Object invoke(Object input) {
        try {
            int kind = this.kind;
            // Stays null and is what kind 5 returns when no row matches.
            UploadClip uploadClip = null;
            // Returned by kind 2 when the status does not match.
            boolean noMatch = false;
            // Result for the side-effect kinds 1, 3, 4 and 6.
            Unit instance = Unit.INSTANCE;
            switch (kind) {
                case 0:
                    {
                        // SQL has no boolean binding, so the flag goes in as 0 or 1 and is bound
                        // twice, once per OR branch.
                        int useProxy = this.flag ? 1 : 0;
                        String uri = (String) this.arg;
                        SQLiteConnection connection = (SQLiteConnection) input;
                        // Both branches get the same flag and uri: 0 makes only the first branch
                        // possible, comparing uri, while 1 compares proxyUri instead. For example,
                        // flag true with uri "x" binds 1, "x", 1, "x" and returns a row whose
                        // proxyUri is "x".
                        SQLiteStatement statement = connection.c("SELECT * FROM mediaData WHERE (? = 0 AND uri = ?) OR (? = 1 AND proxyUri = ?)");
                        long useProxyValue = useProxy;
                        MediaData mediaData;
                        try {
                            statement.bindLong(1, useProxyValue);
                            statement.bindText(2, uri);
                            statement.bindLong(3, useProxyValue);
                            statement.bindText(4, uri);
                            // Column positions are looked up by name before stepping; a renamed or
                            // missing column throws here before any row is read, and finally still
                            // closes the statement.
                            int idIndex = StatementUtils.getColumnIndexOrThrow(statement, "id");
                            int uriIndex = StatementUtils.getColumnIndexOrThrow(statement, "uri");
                            int proxyUriIndex = StatementUtils.getColumnIndexOrThrow(statement, "proxyUri");
                            int isImportedIndex = StatementUtils.getColumnIndexOrThrow(statement, "isImported");
                            int directoryLocationIndex = StatementUtils.getColumnIndexOrThrow(statement, "directoryLocation");
                            int originDirectoryLocationIndex = StatementUtils.getColumnIndexOrThrow(statement, "originDirectoryLocation");
                            int displayNameIndex = StatementUtils.getColumnIndexOrThrow(statement, "displayName");
                            int extensionIndex = StatementUtils.getColumnIndexOrThrow(statement, "extension");
                            int durationMillisIndex = StatementUtils.getColumnIndexOrThrow(statement, "durationMillis");
                            int dateTimeIndex = StatementUtils.getColumnIndexOrThrow(statement, "dateTime");
                            int frameRateIndex = StatementUtils.getColumnIndexOrThrow(statement, "frameRate");
                            int widthIndex = StatementUtils.getColumnIndexOrThrow(statement, "width");
                            int heightIndex = StatementUtils.getColumnIndexOrThrow(statement, "height");
                            int uploadStatusIndex = StatementUtils.getColumnIndexOrThrow(statement, "uploadStatus");
                            int hasNotesIndex = StatementUtils.getColumnIndexOrThrow(statement, "hasNotes");
                            int latitudeIndex = StatementUtils.getColumnIndexOrThrow(statement, "latitude");
                            int longitudeIndex = StatementUtils.getColumnIndexOrThrow(statement, "longitude");
                            int sceneIndex = StatementUtils.getColumnIndexOrThrow(statement, "scene");
                            int takeIndex = StatementUtils.getColumnIndexOrThrow(statement, "take");
                            int subordinateUuidIndex = StatementUtils.getColumnIndexOrThrow(statement, "subordinateUuid");
                            // Only the first result row is read; further matches are ignored and
                            // no match yields null.
                            if (statement.step()) {
                                String id = statement.getText(idIndex);
                                String mediaUri = statement.getText(uriIndex);
                                // Only proxyUri, originDirectoryLocation, latitude and longitude
                                // are null-checked; the other text columns are read without a
                                // check.
                                String proxyUri = statement.isNull(proxyUriIndex) ? null : statement.getText(proxyUriIndex);
                                int isImported = (int) statement.getLong(isImportedIndex);
                                String directoryLocation = statement.getText(directoryLocationIndex);
                                String originDirectoryLocation = statement.isNull(originDirectoryLocationIndex) ? null : statement.getText(originDirectoryLocationIndex);
                                String displayName = statement.getText(displayNameIndex);
                                String extension = statement.getText(extensionIndex);
                                long durationMillis = statement.getLong(durationMillisIndex);
                                long dateTime = statement.getLong(dateTimeIndex);
                                // SQLite hands back reals as double and integers as long, so
                                // frameRate, latitude and longitude narrow to float and the int
                                // fields are cast down.
                                float frameRate = (float) statement.getDouble(frameRateIndex);
                                int width = (int) statement.getLong(widthIndex);
                                int height = (int) statement.getLong(heightIndex);
                                int uploadStatusValue = (int) statement.getLong(uploadStatusIndex);
                                // uploadStatus is stored as an integer code and converted by
                                // UploadStatusMapper; hasNotes below treats any nonzero value as
                                // true.
                                UploadStatus uploadStatus = UploadStatusMapper.toUploadStatus(uploadStatusValue);
                                boolean hasNotes = (int) statement.getLong(hasNotesIndex) != 0;
                                Float latitude = statement.isNull(latitudeIndex) ? null : Float.valueOf((float) statement.getDouble(latitudeIndex));
                                Float longitude = statement.isNull(longitudeIndex) ? null : Float.valueOf((float) statement.getDouble(longitudeIndex));
                                String scene = statement.getText(sceneIndex);
                                String take = statement.getText(takeIndex);
                                String subordinateUuid = statement.getText(subordinateUuidIndex);
                                mediaData = new MediaData(id, mediaUri, proxyUri, isImported, directoryLocation, originDirectoryLocation, displayName, extension, durationMillis, dateTime, frameRate, width, height, uploadStatus, hasNotes, latitude, longitude,
                                        scene, take, subordinateUuid);
                            } else {
                                mediaData = null;
                            }
                        } finally {
                            // Closing in finally releases the statement on the found, empty and
                            // throwing paths alike.
                            statement.close();
                        }
                        return mediaData;
                    }
                case 1:
                    {
                        // Installs two AccessibilityAction entries on the semantics receiver; flag
                        // picks which pair of semantics keys is set and which constructor
                        // arguments, 0 and 1 or 2 and 3, the action objects get.
                        boolean isVertical = this.flag;
                        androidx.compose.foundation.pager.d pagerState = (androidx.compose.foundation.pager.d) this.arg;
                        CoroutineScope coroutineScope = (CoroutineScope) this.target;
                        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) input;
                        if (isVertical) {
                            androidx.compose.foundation.pager.c backwardAction = new androidx.compose.foundation.pager.c(0);
                            backwardAction.f = pagerState;
                            backwardAction.i = coroutineScope;
                            // Keeps the stores to pagerState and coroutineScope from being
                            // reordered after the store that hands the action to the receiver.
                            VarHandle.storeStoreFence();
                            receiver.set(androidx.compose.ui.semantics.a.y, new AccessibilityAction(null, backwardAction));
                            androidx.compose.foundation.pager.c forwardAction = new androidx.compose.foundation.pager.c(1);
                            forwardAction.f = pagerState;
                            forwardAction.i = coroutineScope;
                            VarHandle.storeStoreFence();
                            receiver.set(androidx.compose.ui.semantics.a.A, new AccessibilityAction(null, forwardAction));
                        } else {
                            androidx.compose.foundation.pager.c backwardAction = new androidx.compose.foundation.pager.c(2);
                            backwardAction.f = pagerState;
                            backwardAction.i = coroutineScope;
                            VarHandle.storeStoreFence();
                            receiver.set(androidx.compose.ui.semantics.a.z, new AccessibilityAction(null, backwardAction));
                            androidx.compose.foundation.pager.c forwardAction = new androidx.compose.foundation.pager.c(3);
                            forwardAction.f = pagerState;
                            forwardAction.i = coroutineScope;
                            VarHandle.storeStoreFence();
                            receiver.set(androidx.compose.ui.semantics.a.B, new AccessibilityAction(null, forwardAction));
                        }
                        return instance;
                    }
                case 2:
                    {
                        // Matches when the UUID is equal, or when deviceId is non-null and equal;
                        // then, if requireDisconnected is set, the camera must also not be
                        // Connected. For example, equal UUID with requireDisconnected true and
                        // state Connected gives false, and the same with requireDisconnected false
                        // gives true.
                        UUID uuid = (UUID) this.target;
                        String deviceId = (String) this.arg;
                        boolean requireDisconnected = this.flag;
                        CameraStatus cameraStatus = (CameraStatus) input;
                        DeviceInfo deviceInfo = cameraStatus.device;
                        return (CommonUtils.areEqual(deviceInfo.uuid, uuid) || deviceId != null && CommonUtils.areEqual(deviceInfo.deviceId, deviceId))
                                && (requireDisconnected && cameraStatus.state != RemoteCamera.State.Connected || !requireDisconnected) ? true : noMatch;
                    }
                case 3:
                    {
                        // Selection is skipped while the session controls are locked, but the
                        // picker step below still runs.
                        MulticamController controller = (MulticamController) this.arg;
                        boolean onlySelected = this.flag;
                        StateHolder selectedCamera = (MutableState) this.target;
                        UUID uuid = (UUID) input;
                        if (!(Boolean) controller.session.controls.locked.getValue()) {
                            controller.selectCamera(uuid);
                        }
                        // With onlySelected false this always runs; with it true, only for the
                        // UUID currently held in selectedCamera.
                        if (!onlySelected || uuid.equals((UUID) selectedCamera.getValue())) {
                            MutableStateFlow pickerVisible = controller.uiState.showCameraPicker;
                            Boolean hidden = Boolean.FALSE;
                            pickerVisible.m(null, hidden);
                        }
                        return instance;
                    }
                case 4:
                    {
                        // Passes the negation of the flag captured at construction, not a freshly
                        // read value: flag true calls the callback with key and false.
                        BinaryFunction callback = (BinaryFunction) this.target;
                        String key = (String) this.arg;
                        boolean current = this.flag;
                        callback.invoke(key, !current);
                        return instance;
                    }
                case 5:
                    {
                        String clipId = (String) this.arg;
                        // Same 0/1 encoding as kind 0; LIMIT 1 means at most one UploadClip comes
                        // back even if several rows share clipId and isProxy.
                        int isProxy = this.flag ? 1 : 0;
                        SQLiteConnection connection = (SQLiteConnection) input;
                        SQLiteStatement statement = connection.c("SELECT * FROM UploadClip WHERE clipId = ? AND isProxy = ? LIMIT 1");
                        try {
                            statement.bindText(1, clipId);
                            statement.bindLong(2, isProxy);
                            int uploadClipIdIndex = StatementUtils.getColumnIndexOrThrow(statement, "uploadClipId");
                            int clipIdIndex = StatementUtils.getColumnIndexOrThrow(statement, "clipId");
                            int fileNameIndex = StatementUtils.getColumnIndexOrThrow(statement, "fileName");
                            int fileUriIndex = StatementUtils.getColumnIndexOrThrow(statement, "fileUri");
                            int fileSizeIndex = StatementUtils.getColumnIndexOrThrow(statement, "fileSize");
                            int isProxyIndex = StatementUtils.getColumnIndexOrThrow(statement, "isProxy");
                            int stateIndex = StatementUtils.getColumnIndexOrThrow(statement, "state");
                            int priorityIndex = StatementUtils.getColumnIndexOrThrow(statement, "priority");
                            if (statement.step()) {
                                long uploadClipId = statement.getLong(uploadClipIdIndex);
                                String storedClipId = statement.getText(clipIdIndex);
                                String fileName = statement.getText(fileNameIndex);
                                String fileUri = statement.getText(fileUriIndex);
                                long fileSize = statement.getLong(fileSizeIndex);
                                // isProxy is stored as an integer, nonzero meaning true, and state
                                // as its name text, mapped back through
                                // UploadStateMapper.fromName.
                                boolean proxy = (int) statement.getLong(isProxyIndex) != 0;
                                String stateName = statement.getText(stateIndex);
                                UploadState uploadState = UploadStateMapper.fromName(stateName);
                                int priority = (int) statement.getLong(priorityIndex);
                                uploadClip = new UploadClip(uploadClipId, storedClipId, fileName, fileUri, fileSize, proxy, uploadState, priority);
                            }
                        } finally {
                            statement.close();
                        }
                        return uploadClip;
                    }
                default:
                    {
                        // Runs the UPDATE with a single step, matching on clipId and isProxy
                        // together; when no row matches, nothing changes and the result is still
                        // Unit.
                        String state = (String) this.arg;
                        String clipId = (String) this.target;
                        int isProxy = this.flag ? 1 : 0;
                        SQLiteConnection connection = (SQLiteConnection) input;
                        SQLiteStatement statement = connection.c("UPDATE UploadClip SET state = ? WHERE clipId = ? AND isProxy = ?");
                        try {
                            statement.bindText(1, state);
                            statement.bindText(2, clipId);
                            statement.bindLong(3, isProxy);
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return instance;
                    }
            }
        } catch (Throwable thrown) {
            // A failure in any kind, including a missing column or a failed step, leaves through
            // here with its original throwable type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
