/*
 * Supplies items to a lazy list. The item count and keys come from intervalList, and index and
 * content-type lookups come from keyIndexMap. Item composes one entry wrapped in
 * Dispatcher.PinnableItem. Equality and hashing use only intervalList.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

public final class LazyListItemProvider implements LazyItemProvider {
    public androidx.compose.foundation.lazy.b intervalContent;
    public ComposeContent intervalList;
    public ChatLabelScope lazyListState;
    public ComposerHost keyIndexMap;

    @Override // unnamed.LazyItemProvider
    public final int getItemCount() {
        return intervalList.intervals().size;
    }

    @Override // unnamed.LazyItemProvider
    public final void Item(int index, Object key, Composer $composer, int $changed) {
        Composer v = (Composer) $composer;
        v.startRestartGroup(-462424778);
        // $dirty marks index, key and this as changed (4, 32, 256) or unchanged (2, 16, 128) and
        // merges in the caller's bits. Skipping needs ($dirty & 0x93) to equal 146, that is, all
        // three unchanged and bit 0 clear.
        int $dirty = (v.changed(index) ? 4 : 2) | $changed | (v.changedInstance(key) ? 32 : 16)
                | (v.changed(this) ? 256 : 128);
        if (v.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            PinnedItems pinnedItems = intervalContent.r;
            // The content lambda captures this and index, and the fence publishes both before the
            // lambda is handed to the composer.
            ItemContentLambda content = new ItemContentLambda(2);
            content.receiver = this;
            content.intValue = index;
            VarHandle.storeStoreFence();
            Dispatcher.PinnableItem(key, index, pinnedItems, ComposeUtils.rememberLambda(-824725566, content, v), v,
                    $dirty >> 3 & 0xe | 0xc00 | $dirty << 3 & 0x70);
        } else {
            v.skipToGroupEnd();
        }
        ScopeUpdateScope ta = v.endRestartGroup();
        // A null scope means nothing registers a restart lambda.
        if (ta != null) {
            // re-invokes this item when its scope restarts
            RestartLambda restart = new RestartLambda(7);
            restart.receiver = this;
            restart.intValue = index;
            restart.value = key;
            VarHandle.storeStoreFence();
            ta.updateScope(restart);
        }
    }

    @Override // unnamed.LazyItemProvider
    public final Object getKey(int index) {
        return intervalList.keyAt(index);
    }

    @Override // unnamed.LazyItemProvider
    public final int getIndex(Object obj) {
        return keyIndexMap.indexOf(obj);
    }

    @Override // unnamed.LazyItemProvider
    public final Object getContentType(int index) {
        // A type from keyIndexMap takes priority; null falls back to intervalList's default for
        // that index.
        Object objJ = keyIndexMap.contentTypeAt(index);
        if (objJ == null) {
            return intervalList.defaultContentType(index);
        }
        return objJ;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LazyListItemProvider)) {
            return false;
        }
        return Intrinsics.areEqual(this.intervalList, ((LazyListItemProvider) other).intervalList);
    }

    @Override
    public final int hashCode() {
        return this.intervalList.hashCode();
    }
}
