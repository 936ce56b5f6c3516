/*
 * Value holder that pairs a media item with its selection, uploaded and uploading states;
 * equality, hashing and text are all built from these four fields.
 */
package unnamed;

import com.obrodex.android.media.model.BmdMediaItem;
import androidx.compose.runtime.State;

public final class MediaItem {
    public BmdMediaItem media;
    public State isSelected;
    public State uploadedState;
    public State uploadingState;

    @Override
    public final boolean equals(Object other) {
       if (this == other) {
          return true;
       } else if (other instanceof MediaItem) {
          MediaItem item = (MediaItem) other;
          // Only media is compared null-safely; the three state fields must be non-null on this
          // object for equals to work.
          if (kotlin.jvm.internal.Intrinsics.areEqual(this.media, item.media) && this.isSelected.equals(item.isSelected) && this.uploadedState.equals(item.uploadedState) && this.uploadingState.equals(item.uploadingState)) {
             return true;
          }
       }

       return false;
    }

    @Override
    public final int hashCode() {
       // Combines the four hashes with the usual multiplier of 31; every field, media included,
       // must be non-null here.
       return ((this.media.hashCode() * 31 + this.isSelected.hashCode()) * 31 + this.uploadedState.hashCode()) * 31 + this.uploadingState.hashCode();
    }

    @Override
    public final String toString() {
        BmdMediaItem media = this.media;
        State isSelected = this.isSelected;
        State uploadedState = this.uploadedState;
        State uploadingState = this.uploadingState;

        return "MediaItem(media=" + media + ", isSelected=" + isSelected + ", uploadedState=" + uploadedState + ", uploadingState=" + uploadingState + ")";
    }
}
