package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.location.Location;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.obrodex.android.metadataeditor.TimeCodeEditor;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Semaphore;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Closes out a finished recording: releases its open file, publishes it, writes timecode and
 * metadata, and notifies listeners.
 */
public final class MediaFileFinalizer {

    public FileNameGenerator mediaRepository;
    public AudioDecoder timecodeRepository;
    public Context context;
    public com.obrodex.android.settings.SettingsManager settings;
    public com.obrodex.android.camera.model.CloudModel cameraStatus;
    public com.obrodex.android.camera.model.CameraModel cameraConfig;
    public com.obrodex.android.camera.model.RecorderModel cameraModel;
    public RequestQueueState fileController;
    public CoroutineScope storage;
    public BmdFileMetadata outputLocation;
    public Location location;
    public int rotation;
    public volatile String currentFolder;

    /**
     * metadataFlag is handed unchanged to writeMetadata and has no other effect here.
     */
    public final void finishRecording(FinishedRecording recording, boolean metadataFlag) {
        try {
            OpenedFileInfo file;
            FileNameGenerator mediaRepository = this.mediaRepository;
            RequestQueueState fileController = this.fileController;
            ParcelFileDescriptor descriptor = recording.getDescriptor();
            ArrayList queue = fileController.queue;
            Semaphore semaphore = fileController.semaphore;
            // A busy controller counts as already released, so it fails instead of touching the
            // queue.
            if (!fileController.busy) {
                // The queue is searched and edited only while the semaphore is held.
                semaphore.acquire();
                Iterator<OpenedFileInfo> iterator = queue.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        file = iterator.next();
                        // Matching is by descriptor, so the recording must carry the same
                        // descriptor that opened the file.
                        if (file.getDescriptor().equals(descriptor)) {
                            break;
                        }
                    } else {
                        file = null;
                        break;
                    }
                }

                if (file != null) {
                    file.getDescriptor().close();
                    // Setting is_pending to 0 makes a MediaStore entry visible to other apps.
                    // Local files and names containing "://" skip this update.
                    if (!file.isLocal() && !StringsKt.contains(file.getDisplayName(), "://", false)) {
                        ContentValues values = new ContentValues();
                        values.put("is_pending", (Integer) 0);
                        fileController.context.getContentResolver().update(file.getUri(), values, null, null);
                    }
                }
                SharedUtils.asMutableCollection(queue);
                queue.remove(file);
                // The semaphore is released before timecode and metadata work, so slow file edits
                // do not block other queue users.
                semaphore.release();
                if (file != null) {
                    if (!recording.isAborted()) {
                        Context context = this.context;
                        Uri uri = file.getUri();
                        int hours = recording.getHours();
                        int minutes = recording.getMinutes();
                        int seconds = recording.getSeconds();
                        context.getClass();
                        // A timecode that cannot be written is ignored, and the rest of the
                        // finishing steps still run.
                        try {
                            TimeCodeEditor.Companion companion = TimeCodeEditor.Companion;
                            TimeCodeEditor editor = companion.createFrom(context, uri, hours, minutes, seconds);
                            editor.save();
                        } catch (IllegalArgumentException _1) {
                        } catch (NullPointerException _2) {
                        }

                    }

                    Uri uri = file.getUri();
                    boolean isLocal = file.isLocal();
                    mediaRepository.getClass();

                    Context appContext = mediaRepository.appContext;
                    // This runs for both aborted and completed recordings, before metadata or
                    // abort listeners.
                    mediaRepository.context.onFileClosed(appContext, uri, isLocal);

                    String extension;
                    if (!recording.isAborted()) {
                        BmdFileMetadata metadata = outputLocation;
                        if (metadata != null) {
                            Uri fileUri = file.getUri();
                            boolean localFile = file.isLocal();
                            String path = file.getPath();
                            LocalDateTime modifiedAt = file.getModifiedAt();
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
                        ArrayList<RecordingListener> listeners = (ArrayList) mediaManager2.listeners;

                        // Aborted recordings get no timecode or metadata. Listeners receive only
                        // the path and whether the file is local.
                        for (RecordingListener listener : listeners) {
                            listener.onRecordingAborted(path, localFile);
                        }
                    }

                    // The count rises for any non-local file, whether or not the recording was
                    // aborted.
                    if (!file.isLocal()) {
                        this.cameraModel.incrementSuccessfulRecordings();
                    }
                }
            } else {
                ProtoPreconditions.fail("File controller already released!");
            }
        } catch (Throwable thrown) {
            // Checked exceptions, such as an interrupted acquire or a failed close, propagate
            // unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
