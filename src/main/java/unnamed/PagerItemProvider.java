/*
 * Supplies pages to a lazy pager. The count comes from itemContent, keys come from itemKeys with a
 * per-index default, and drawItem emits one page inside a restartable Compose group. Equality and
 * hashing look only at itemContent.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.internal.Intrinsics;

public final class PagerItemProvider implements LazyItemProvider {
    public NodeHolder itemContent;
    public ComposerHost itemKeys;
    public androidx.compose.foundation.pager.d pagerState;

    @Override // unnamed.LazyItemProvider
    public final int getItemCount() {
        return this.itemContent.node.itemCount;
    }

    @Override // unnamed.LazyItemProvider
    public final void drawItem(int index, Object key, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1201380429);
        // Each argument gets a two-bit slot, merged with the caller's flags in i: index sets 4 if
        // changed or 2 if not, key sets 32 or 16, and this sets 256 or 128.
        int i4 = (composerImpl.changed(index) ? 4 : 2) | i | (composerImpl.changed(key) ? 32 : 16)
                | (composerImpl.changedInstance(this) ? 256 : 128);
        // When the three unchanged bits 2, 16 and 128 are set and bit 0 is clear, i4 & 147 equals
        // 146 and the body may be skipped.
        if (composerImpl.shouldExecute((i4 & 147) != 146, i4 & 1)) {
            PagerScopeState scopeState = this.pagerState.y;
            PageContentBlock contentBlock = new PageContentBlock(6);
            contentBlock.owner = this;
            contentBlock.index = index;
            VarHandle.storeStoreFence();
            // Key is passed first and index second. The right shift by 3 therefore moves key's
            // bits into slot 2, and the left shift by 3 moves index's bits into slot 16.
            IndexChecks.drawItemContent(
                    key, index, scopeState, ComposeUtils.rememberLambda(1142237095, contentBlock, composerImpl), composerImpl, (i4 >> 3) & 14 | 3072 | ((i4 << 3) & 112));
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means the group can run again later, so restartBlock captures this,
        // index and key for that replay.
        ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            ComposableLambda3 restartBlock = new ComposableLambda3(10);
            restartBlock.owner = this;
            restartBlock.index = index;
            restartBlock.key = key;
            VarHandle.storeStoreFence();
            scopeUpdater.updateScope(restartBlock);
        }
    }

    @Override // unnamed.LazyItemProvider
    public final int getItemIndex(Object key) {
        return this.itemKeys.indexOf(key);
    }

    @Override // unnamed.LazyItemProvider
    public final Object getItemKey(int index) {
        Object obj = this.itemKeys.keyAt(index);
        return obj == null ? this.itemContent.getDefaultKey(index) : obj;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PagerItemProvider)) {
            return false;
        }
        return Intrinsics.areEqual(this.itemContent, ((PagerItemProvider) other).itemContent);
    }

    @Override
    public final int hashCode() {
        return this.itemContent.hashCode();
    }
}
