/*
 * Manages the output files of a recording session. retrieveFileInfo creates and opens one file per
 * stream and queues it on the file controller. handleRecordingStarted looks up a queued proxy to
 * start a live upload. finishRecording closes the file, publishes it, writes timecode and metadata
 * or reports an abort, and removes the file from the queue. The queue is shared by all three
 * methods and guarded by the controller's semaphore. Entries are matched between calls by
 * ParcelFileDescriptor equality, so the descriptor handed to the recorder must be the one that
 * comes back.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.location.Location;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.obrodex.android.metadataeditor.TimeCodeEditor;
import com.obrodex.android.utils.FileUtils;
import com.obrodex.android.utils.FileUtilsKt;
import com.obrodex.android.utils.entity.StreamType;

import java.io.File;
import java.io.FileNotFoundException;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Semaphore;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class MediaFileFinalizer {

    /**
     * finishRecording uses this for the file-closed notice, metadata writing and abort listeners,
     * through its appContext, context and mediaManager.
     */
    public FileNameGenerator mediaRepository;
    public kotlinx.coroutines.CoroutineDispatcher ioDispatcher;
    public Context context;
    public com.obrodex.android.settings.SettingsManager settings;
    public com.obrodex.android.camera.model.CloudModel cloudModel;
    public com.obrodex.android.camera.model.CameraModel cameraModel;
    public com.obrodex.android.camera.model.RecorderModel recorderModel;
    public RequestQueueState fileController;
    public CoroutineScope scope;
    /**
     * Metadata that finishRecording writes into each file whose take was not aborted. When it is
     * null, that write is skipped.
     */
    public BmdFileMetadata outputLocation;
    public Location location;
    public int rotation;
    public volatile String currentFolder;
    /** The name of the clip being recorded (VideoSession sets it when recording starts, clears it after). */
    public String clipName;
    /** Clips still to be saved while the session releases; finishRecording counts them down. */
    public volatile int pendingSaves;
    /**
     * Created lazily by getStatusNotifier and reused after that.
     */
    private GrowingUploadNotifier statusNotifier;

    /**
     * Opens the file of the clip being recorded (clipName) for a stream and queues it for
     * finishRecording. The original goes into the save location of the storage volume checker: a
     * MediaStore entry under the default path (pending until finishRecording publishes it), a
     * document in a chosen folder tree, or a file under a plain path (as
     * MediaUtils.moveToRecordedFolder places clips); the proxy goes into that location's "Proxy"
     * folder, where the media list looks proxies up. isLocal marks the proxy. displayName is the
     * MediaStore entry's name, and the uri for any other file (finishRecording's "://" test
     * leaves those alone). Null without a clip name, once the file controller is released, or
     * when the file cannot be made or opened.
     */
    public final OpenedFileInfo retrieveFileInfo(StreamType type) {
        String name = this.clipName;
        RequestQueueState fileController = this.fileController;
        // The busy check comes before any file or MediaStore row is created, so a released
        // controller leaves nothing behind.
        if (name == null || fileController.busy) {
            return null;
        }
        boolean isProxy = type == StreamType.PROXY;
        StorageVolumeChecker checker = this.recorderModel.recorder;
        // selectedPath holds either a URI string for a chosen folder tree or a plain path.
        // hasUrlScheme decides which of the branches below runs.
        String folder = (String) checker.selectedPath.getValue();
        String extension = "mp4";
        String fileName = name + "." + extension;
        ContentResolver resolver = this.context.getContentResolver();
        Uri uri;
        String displayName = null;
        if (FileUtils.hasUrlScheme(folder)) {
            Uri parent = Uri.parse(folder);
            if (isProxy) {
                // If either the tree URI or the Proxy folder URI comes back null, uri stays null
                // and the method returns null.
                parent = FileUtils.getProxyUri(this.context, parent, true);
            }
            uri = parent != null ? FileUtils.createDocumentUri(this.context, parent, name, extension) : null;
        } else if (checker.isDefaultPath && !isProxy) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Video.Media.DISPLAY_NAME, fileName);
            values.put(MediaStore.Video.VideoColumns.TITLE, name);
            values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
            values.put(MediaStore.Video.Media.RELATIVE_PATH, folder);
            values.put(MediaStore.Video.Media.IS_PENDING, 1);
            // insert can return null, and that case ends at the null check below.
            uri = resolver.insert(MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), values);
            displayName = fileName;
        } else {
            File directory = isProxy
                    ? FileUtilsKt.getProxyDir(this.context, folder, checker.isDefaultPath)
                    : FileUtils.getExternalFile(folder, false);
            // FileProvider turns the plain file into a content URI, so a single openFileDescriptor
            // call serves all three branches.
            uri = FileProvider.getUriForFile(this.context.getApplicationContext(),
                    "com.obrodex.android.blackmagiccam.provider", new File(directory, fileName));
        }
        if (uri == null) {
            return null;
        }
        ParcelFileDescriptor descriptor;
        try {
            // The file is opened read-write. A FileNotFoundException is turned into a null result
            // instead of being propagated.
            descriptor = resolver.openFileDescriptor(uri, "rw");
        } catch (FileNotFoundException e) {
            return null;
        }
        if (descriptor == null) {
            return null;
        }
        // modifiedAt is captured here and later passed to the metadata writer in finishRecording.
        OpenedFileInfo file = new OpenedFileInfo(descriptor, uri, isProxy,
                displayName != null ? displayName : uri.toString(), name, LocalDateTime.now());
        try {
            // The semaphore is used as a lock around the queue, with the same acquire, change and
            // release order in all three methods. An InterruptedException from acquire is rethrown
            // unchecked.
            fileController.semaphore.acquire();
            fileController.queue.add(file);
            fileController.semaphore.release();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
        return file;
    }

    /**
     * A stream's file has started recording: the proxy of the clip, when the growing upload is on,
     * is uploaded while it is recorded (CloudModel.startUpload, at the project frame rate), and
     * statusNotifier passes on how far it has come.
     */
    public final void handleRecordingStarted(ParcelFileDescriptor descriptor, StreamType type) {
        // Streams that are not proxies return at once. A live-sync value of false or null also
        // returns at once, because only Boolean.TRUE passes this test.
        if (type != StreamType.PROXY || !Boolean.TRUE.equals(this.settings.getLiveSync().getValue())) {
            return;
        }
        RequestQueueState fileController = this.fileController;
        OpenedFileInfo found = null;
        try {
            fileController.semaphore.acquire();
            // Linear search by descriptor equality, where the first match wins.
            for (Object item : fileController.queue) {
                OpenedFileInfo file = (OpenedFileInfo) item;
                if (file.getDescriptor().equals(descriptor)) {
                    found = file;
                    break;
                }
            }
            fileController.semaphore.release();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
        // If no entry matched, for example a descriptor that retrieveFileInfo never queued, no
        // upload starts.
        if (found != null) {
            float fps = ((Number) this.settings.getProjectFrameRate().state.getValue()).floatValue();
            this.cloudModel.startUpload(found.getUri(), fps);
        }
    }

    /** Where the session's recording-state changes go (VideoSession.onRecordingStateChanged). */
    public final GrowingUploadNotifier getStatusNotifier() {
        if (this.statusNotifier == null) {
            this.statusNotifier = new GrowingUploadNotifier(this.cloudModel);
        }
        return this.statusNotifier;
    }

    /**
     * Completes one stream's file after recording stops. Under the semaphore it finds the queued
     * entry by descriptor, closes that descriptor and, for a MediaStore original, sets is_pending
     * to 0; it then removes the entry and releases the lock. Outside the lock it writes timecode
     * and metadata for a finished take, or notifies listeners of an abort. It then counts a
     * successful non-proxy recording and decrements pendingSaves. metadataFlag is passed unchanged
     * to writeMetadata, and any throwable is rethrown unchecked.
     */
    public final void finishRecording(FinishedRecording recording, boolean metadataFlag) {
        try {
            OpenedFileInfo file;
            FileNameGenerator mediaRepository = this.mediaRepository;
            RequestQueueState fileController = this.fileController;
            ParcelFileDescriptor descriptor = recording.getDescriptor();
            ArrayList queue = fileController.queue;
            Semaphore semaphore = fileController.semaphore;
            // Once the controller is released, the method fails through ProtoPreconditions.fail
            // without touching the queue.
            if (!fileController.busy) {
                semaphore.acquire();
                Iterator<OpenedFileInfo> iterator = queue.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        file = iterator.next();
                        if (file.getDescriptor().equals(descriptor)) {
                            break;
                        }
                    } else {
                        file = null;
                        break;
                    }
                }

                if (file != null) {
                    // The descriptor is closed before is_pending is cleared, so writing through it
                    // has finished when the entry is published.
                    file.getDescriptor().close();
                    if (!file.isLocal() && !StringsKt.contains(file.getDisplayName(), "://", false)) {
                        ContentValues values = new ContentValues();
                        values.put("is_pending", (Integer) 0);
                        fileController.context.getContentResolver().update(file.getUri(), values, null, null);
                    }
                }
                SharedUtils.asMutableCollection(queue);
                // When nothing matched, file is null, this removal changes nothing, and only the
                // pendingSaves step below still runs.
                queue.remove(file);
                semaphore.release();
                if (file != null) {
                    // Timecode is written only for takes that were not aborted.
                    // IllegalArgumentException and NullPointerException from the editor are
                    // swallowed so the remaining steps still run.
                    if (!recording.isAborted()) {
                        Context context = this.context;
                        Uri uri = file.getUri();
                        int fps = recording.getFps();
                        int secondsOfDay = recording.getSecondsOfDay();
                        int startingFrame = recording.getStartingFrame();
                        context.getClass();
                        try {
                            TimeCodeEditor.Companion companion = TimeCodeEditor.Companion;
                            TimeCodeEditor editor = companion.createFrom(context, uri, fps, secondsOfDay, startingFrame);
                            editor.save();
                        } catch (IllegalArgumentException _1) {
                        } catch (NullPointerException _2) {
                        }

                    }

                    Uri uri = file.getUri();
                    boolean isLocal = file.isLocal();
                    mediaRepository.getClass();

                    Context appContext = mediaRepository.appContext;
                    // onFileClosed is called for every matched file, whether aborted or not.
                    mediaRepository.context.onFileClosed(appContext, uri, isLocal);

                    String extension;
                    if (!recording.isAborted()) {
                        BmdFileMetadata metadata = outputLocation;
                        if (metadata != null) {
                            Uri fileUri = file.getUri();
                            boolean localFile = file.isLocal();
                            String path = file.getPath();
                            LocalDateTime modifiedAt = file.getModifiedAt();
                            // The extension is fixed to mp4, matching the name that
                            // retrieveFileInfo created.
                            extension = "mp4";
                            path.getClass();
                            mediaRepository.mediaManager.writeMetadata(appContext, fileUri, metadata, localFile, path, extension, modifiedAt, metadataFlag);
                        }
                    } else {
                        boolean localFile = file.isLocal();
                        String path = file.getPath();
                        path.getClass();
                        com.obrodex.android.media.manager.InfoManager mediaManager2 = mediaRepository.mediaManager;
                        mediaManager2.getClass();
                        ArrayList<MediaListener> listeners = (ArrayList) mediaManager2.listeners;

                        // Every listener in mediaManager receives the file's path and its isLocal
                        // flag.
                        for (MediaListener listener : listeners) {
                            listener.onRecordingAborted(path, localFile);
                        }
                    }

                    // Only non-proxy files raise the count, and this check does not look at
                    // whether the take was aborted.
                    if (!file.isLocal()) {
                        this.recorderModel.incrementSuccessfulRecordings();
                    }
                }
                // The guard keeps pendingSaves from dropping below zero when a file finishes with
                // nothing pending.
                if (this.pendingSaves > 0) {
                    this.pendingSaves--;
                }
            } else {
                ProtoPreconditions.fail("File controller already released!");
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw rethrow(thrown), so the
        // compiler sees that branch end, while the cast makes the checked exception pass
        // undeclared.
        throw (T) thrown;
    }
}
