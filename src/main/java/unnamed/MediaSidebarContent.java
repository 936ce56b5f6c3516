/*
 * Fills a lazy list for a media sidebar. A header, the top section and a fixed item always come
 * first, and a footer always comes last. When isLoading holds true, the middle shows each
 * non-empty item group as a header plus its items, or an empty-state item when there are no groups
 * at all. Next come the primary and secondary lists under a shared spacer and header, if either
 * list has entries. When isLoading holds false, a single error item carrying onEmptyAction takes
 * the place of all of that. All fields must be set before invoke, which reads the states at call
 * time.
 */
package unnamed;

import com.obrodex.android.media.ui.media.components.sidebar.MediaSidebarViewModel;

import java.lang.invoke.VarHandle;
import java.util.List;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MediaSidebarContent implements UnaryFunction {
    public MediaSidebarViewModel sidebarState;
    public MutableState selectedItem;
    public MutableState onItemClick;
    public MutableState isLoading;
    public MutableState itemGroups;
    public MutableState emptyState;
    public MutableState primaryItems;
    public MutableState secondaryItems;
    public Function0 onEmptyAction;

    @Override
    public final Object invoke(Object obj) {
        final MediaSidebarViewModel sidebarState = this.sidebarState;
        final MutableState selectedItem = this.selectedItem;
        final MutableState onItemClick = this.onItemClick;
        final MutableState isLoading = this.isLoading;
        final MutableState itemGroups = this.itemGroups;
        final MutableState emptyState = this.emptyState;
        final MutableState primaryItems = this.primaryItems;
        final MutableState secondaryItems = this.secondaryItems;
        final Function0 onEmptyAction = this.onEmptyAction;
        // The argument is the lazy list receiver; items appear in the order the calls below add
        // them.
        ComposeContent lazyList = (ComposeContent) obj;
        HeaderLambda header = new HeaderLambda(25);
        VarHandle.storeStoreFence();
        ComposeContent.item(lazyList, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1589120422, true, header));
        ComposableContent2 topContent = new ComposableContent2(10);
        topContent.sidebarState = sidebarState;
        topContent.selectedItem = selectedItem;
        topContent.onItemClick = onItemClick;
        VarHandle.storeStoreFence();
        ComposeContent.item(lazyList, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1603686819, true, topContent));
        ComposeContent.item(lazyList, ComposableSingletons$MediaSidebarContentKt.afterHeaderItem);
        if (((Boolean) isLoading.getValue()).booleanValue()) {
            if (!((List) itemGroups.getValue()).isEmpty()) {
                // A group with an empty item list is skipped entirely, header included, so it
                // leaves nothing in the list.
                for (final SidebarItemGroup sidebarItemGroup : (List<SidebarItemGroup>) itemGroups.getValue()) {
                    if (!sidebarItemGroup.items.isEmpty()) {
                        ItemGroupLambda groupHeader = new ItemGroupLambda(1);
                        groupHeader.group = sidebarItemGroup;
                        VarHandle.storeStoreFence();
                        ComposeContent.item(lazyList, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1872423492, true, groupHeader));
                        // The key lambda and the content lambda share this one list instance, so
                        // index i picks the same element for an item's key and for its content.
                        final List list = sidebarItemGroup.items;
                        int size = list.size();
                        // Group items pair ItemKeyLambda variant 11 with ItemContentLambda variant
                        // 2; the primary and secondary lists below pair 9 with 0 and 10 with 1.
                        ItemKeyLambda itemKey = new ItemKeyLambda(11);
                        itemKey.items = list;
                        VarHandle.storeStoreFence();
                        ItemContentLambda itemContent = new ItemContentLambda(2);
                        itemContent.items = list;
                        itemContent.sidebarState = sidebarState;
                        itemContent.onItemClick = onItemClick;
                        VarHandle.storeStoreFence();
                        lazyList.items(size, itemKey, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(802480018, true, itemContent));
                    }
                }
            } else {
                // Shown only when the group list itself is empty. If groups exist but every one is
                // empty, nothing is shown here and this empty state does not appear.
                EmptyStateLambda emptyContent = new EmptyStateLambda(0);
                emptyContent.emptyState = emptyState;
                VarHandle.storeStoreFence();
                ComposeContent.item(lazyList, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(5568037, true, emptyContent));
            }
            // The spacer and header are added once when either list has entries. The empty list of
            // the pair still gets an items call, with size 0, which adds no rows.
            if (!((List) primaryItems.getValue()).isEmpty() || !((List) secondaryItems.getValue()).isEmpty()) {
                ComposeContent.item(lazyList, ComposableSingletons$MediaSidebarContentKt.listsSpacerItem);
                ComposeContent.item(lazyList, ComposableSingletons$MediaSidebarContentKt.listsHeaderItem);
                final List list2 = (List) primaryItems.getValue();
                int size2 = list2.size();
                ItemKeyLambda primaryKey = new ItemKeyLambda(9);
                primaryKey.items = list2;
                VarHandle.storeStoreFence();
                ItemContentLambda primaryContent = new ItemContentLambda(0);
                primaryContent.items = list2;
                primaryContent.sidebarState = sidebarState;
                primaryContent.onItemClick = onItemClick;
                VarHandle.storeStoreFence();
                lazyList.items(size2, primaryKey, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(802480018, true, primaryContent));
                final List list3 = (List) secondaryItems.getValue();
                int size3 = list3.size();
                ItemKeyLambda secondaryKey = new ItemKeyLambda(10);
                secondaryKey.items = list3;
                VarHandle.storeStoreFence();
                ItemContentLambda secondaryContent = new ItemContentLambda(1);
                secondaryContent.items = list3;
                secondaryContent.sidebarState = sidebarState;
                secondaryContent.onItemClick = onItemClick;
                VarHandle.storeStoreFence();
                lazyList.items(size3, secondaryKey, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(802480018, true, secondaryContent));
            }
        } else {
            // With isLoading false, neither the groups nor the two lists are read, and only this
            // error item appears between the top items and the footer.
            ErrorStateLambda errorContent = new ErrorStateLambda(1);
            errorContent.onEmptyAction = onEmptyAction;
            VarHandle.storeStoreFence();
            ComposeContent.item(lazyList, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1464713654, true, errorContent));
        }
        // Added on every path, so the footer is always the last item.
        ComposeContent.item(lazyList, ComposableSingletons$MediaSidebarContentKt.footerItem);
        return Unit.INSTANCE;
    }
}
