package unnamed;

import android.util.Size;

import com.obrodex.android.library.entity.UploadStatus;
import com.obrodex.android.media.model.BmdMedia$CloudUploadStatus;
import com.obrodex.android.media.model.BmdMediaItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CloudMediaMapper {
    public static BmdMediaItem toMediaModel(MediaData mediaData, List list) {
        mediaData.getClass();

        list.getClass();
        String id = mediaData.id;
        String displayName = mediaData.baseName;
        // For example, base "clip" and extension "mov" give "clip.mov".
        String fileName = StringConcat.concat(displayName, ".", mediaData.extension);
        // Capacity is the list size, or 10 when the size is unknown.
        ArrayList children = new ArrayList<>(IterableSizes.collectionSizeOrDefault(list, 10));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            children.add(MediaModelMapper.toModel((MediaChildData) iterator.next()));
        }
        UploadStatus uploadStatus = mediaData.uploadStatus;
        BmdMedia$CloudUploadStatus value = null;
        // Statuses are matched by enum constant name. A name with no match maps to NONE, and a
        // null uploadStatus throws.
        Iterator statusIterator = BmdMedia$CloudUploadStatus.getEntries().iterator();
        while (statusIterator.hasNext()) {
            BmdMedia$CloudUploadStatus candidate = (BmdMedia$CloudUploadStatus) statusIterator.next();
            if (Intrinsics.areEqual(candidate.name(), uploadStatus.name())) {
                value = candidate;
                break;
            }
        }
        // Only mediaType 1 sets the flag. The extension is the text after the last dot: "clip.mov"
        // gives "mov".
        BmdMediaItem model = new BmdMediaItem(id,mediaData.path,mediaData.mimeType,mediaData.title,displayName,fileName,mediaData.dateModified,mediaData.duration,new Size(mediaData.width,mediaData.height),mediaData.fileSize,mediaData.favorite,mediaData.mediaType == 1,new MediaFileDescriptor(id,StringsKt.substringAfterLast(fileName,".",fileName), null, null, false, 60), children, value != null ? value : BmdMedia$CloudUploadStatus.NONE);
        return model;
    }
}
