package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import com.obrodex.android.media.model.BmdMediaItem;
import com.obrodex.android.media.ui.media.MediaScreenViewModel;
import com.obrodex.android.media.ui.media.entity.MediaItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Shares the selected media through a chooser (kind 0, which called a runWithContext that exists
 * nowhere, is in ShareMediaActionUncalled.java).
 */
public final class ShareMediaAction implements Function0 {
    public final int kind;

    /**
     * Both must be set before invoke; a null context throws at the getClass check before anything
     * else happens.
     */
    public MediaScreenViewModel viewModel;
    public Context context;

    public ShareMediaAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit done = Unit.INSTANCE;
        switch (kind) {
            default: {
                MediaScreenViewModel vm = this.viewModel;
                Context ctx = this.context;
                Context context = ctx;
                context.getClass();
                ReentrantLock lock = vm.selectionLock;
                // The ids are copied while selectionLock is held, and only that copy decides
                // whether sharing goes ahead; an empty selection returns without any event or
                // activity.
                lock.lock();
                List selectedIndices = CollectionsKt.toList(vm.selectedIds);
                lock.unlock();
                if (!selectedIndices.isEmpty()) {
                    // The items themselves are read after the lock is released, and each item's
                    // media.uri string is parsed into a Uri.
                    ArrayList selectedItems = vm.selectedItems();
                    ArrayList uris = new ArrayList(ComposeUtils.sizeOrDefault(selectedItems, 10));
                    for (MediaItem item : (ArrayList<MediaItem>) selectedItems) {
                        BmdMediaItem mediaRef = item.media;
                        String uriStr = mediaRef.uri;
                        Uri uri = Uri.parse(uriStr);
                        uris.add(uri);
                    }
                    if (!uris.isEmpty()) {
                        Intent shareIntent = new Intent();
                        shareIntent.setType("video/*");
                        // One URI goes as a single stream extra; two or more go as an ArrayList
                        // copy under the same extra key.
                        if (uris.size() == 1) {
                            shareIntent.setAction("android.intent.action.SEND");
                            shareIntent.putExtra("android.intent.extra.STREAM", (Parcelable) CollectionsKt.first(uris));
                        } else {
                            shareIntent.setAction("android.intent.action.SEND_MULTIPLE");
                            ArrayList extraUris = new ArrayList(uris);
                            shareIntent.putParcelableArrayListExtra("android.intent.extra.STREAM", extraUris);
                        }
                        // Several items keep the title "Videos"; exactly one item uses its
                        // displayName, or an empty title when the media or its name is null.
                        String shareTitle = "Videos";
                        if (selectedItems.size() == 1) {
                            MediaItem firstItem = (MediaItem) CollectionsKt.firstOrNull(selectedItems);
                            if (firstItem != null) {
                                BmdMediaItem mediaInner = firstItem.media;
                                if (mediaInner != null) {
                                    String name = mediaInner.displayName;
                                    shareTitle = name != null ? name : "";
                                } else {
                                    shareTitle = "";
                                }
                            } else {
                                shareTitle = "";
                            }
                        }
                        // The event fires before the chooser starts, so it has already been sent
                        // if startActivity throws.
                        vm.events.shareStarted();
                        ctx.startActivity(Intent.createChooser(shareIntent, shareTitle));
                    }
                }
                return done;
            }
        }
    }
}
