/*
 * Converts a stored media record and its project rows into the media item model. The file name is
 * rebuilt from the display name and extension, and each project row becomes a ProjectInfo child.
 * The library upload status is matched to the model's cloud upload status by enum name.
 */
package unnamed;

import android.util.Size;

import com.obrodex.android.library.entity.UploadStatus;
import com.obrodex.android.media.model.BmdMediaItem.CloudUploadStatus;
import com.obrodex.android.media.model.BmdMediaItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CloudMediaMapper {
    public static BmdMediaItem toMediaModel(MediaData mediaData, List list) {
        // Both getClass calls act as null checks, so a null record or list throws
        // NullPointerException before any work is done.
        mediaData.getClass();

        list.getClass();
        String id = mediaData.mediaId;
        String displayName = mediaData.displayName;
        // Example: display name "clip" and extension "mov" give "clip.mov".
        String fileName = displayName + "." + mediaData.extension;
        // The list is presized to the list's size when it is a Collection, otherwise to 10.
        ArrayList children = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            // The library's project rows (MediaRepository.getMediaProjects) name a project by its
            // volume and id.
            MediaProjectEntity row = (MediaProjectEntity) iterator.next();
            // Only the volume and project ids are carried over; the other text fields are empty
            // and the flags are fixed.
            children.add(new ProjectInfo(row.volumeId, "", "", "", "", row.projectId, "", false, true, false, false));
        }
        UploadStatus uploadStatus = mediaData.uploadStatus;
        CloudUploadStatus value = null;
        // If no entry's name matches, value stays null and the model gets NONE below.
        Iterator statusIterator = CloudUploadStatus.getEntries().iterator();
        while (statusIterator.hasNext()) {
            CloudUploadStatus candidate = (CloudUploadStatus) statusIterator.next();
            if (Intrinsics.areEqual(candidate.name(), uploadStatus.name())) {
                value = candidate;
                break;
            }
        }
        // Only imported 1 sets the flag. The extension is the text after the last dot: "clip.mov"
        // gives "mov".
        BmdMediaItem model = new BmdMediaItem(id,mediaData.uri,mediaData.directoryLocation,mediaData.proxyUri,displayName,fileName,mediaData.dateTime,mediaData.frameRate,new Size(mediaData.width,mediaData.height),mediaData.durationMillis,mediaData.hasNotes,mediaData.imported == 1,new Transcoding(id,StringsKt.substringAfterLast(fileName,".",fileName)), children, value != null ? value : CloudUploadStatus.NONE);
        return model;
    }
}
