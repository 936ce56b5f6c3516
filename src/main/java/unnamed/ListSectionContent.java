/*
 * Adds two sections to a lazy list: the entries of items, then the entries of otherItems. The
 * caller sets the public fields before invoke runs. invoke copies them into locals, builds a key
 * factory, an index lookup and a content object for each section, and registers each section with
 * lazyListScope.items. The order of the two items calls sets the order in which the sections
 * appear. It returns Unit, as the function interface expects.
 */
package unnamed;

import android.util.Size;

import com.obrodex.android.media.ui.media.MediaScreenViewModel;

import java.lang.invoke.VarHandle;
import java.util.List;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class ListSectionContent implements UnaryFunction {

    public List items;

    public List otherItems;
    public MutableState onItemClick;
    public UnaryFunction onSelect;
    public Size size;
    public MediaScreenViewModel viewModel;
    public MutableState onAction;
    public MutableState onLongPress;

    @Override
    public final Object invoke(Object obj) {
        final List list = this.items;
        final List list2 = this.otherItems;
        final MutableState itemClickState = this.onItemClick;
        final UnaryFunction selectFunction = this.onSelect;
        final Size itemSize = this.size;
        final MediaScreenViewModel screenViewModel = this.viewModel;
        final MutableState actionState = this.onAction;
        final MutableState longPressState = this.onLongPress;
        final LazyListScope lazyListScope = (LazyListScope) obj;
        // Throws NullPointerException if the scope argument is null.
        lazyListScope.getClass();
        final KeyFactory keyFactory = new KeyFactory(3);
        final int iSize = list.size();
        final ItemsSpec itemsSpec = new ItemsSpec(13);
        itemsSpec.keys = keyFactory;
        itemsSpec.items = list;
        // Publishes the helper's fields before the helper is handed to the list scope; the same
        // fence follows each helper below.
        VarHandle.storeStoreFence();
        final IndexLookup indexLookup = new IndexLookup(7);
        indexLookup.items = list;
        VarHandle.storeStoreFence();
        final ItemContent itemContent = new ItemContent(1);
        itemContent.items = list;
        itemContent.onItemClick = itemClickState;
        VarHandle.storeStoreFence();
        // The entry count is the list size read here. The first section's content receives only
        // the list and the click state.
        lazyListScope.items(iSize, itemsSpec, indexLookup, new androidx.compose.runtime.internal.ComposableLambda(-1942245546, itemContent, true));
        final KeyFactory keyFactory2 = new KeyFactory(4);
        final int iSize2 = list2.size();
        final ItemsSpec itemsSpec2 = new ItemsSpec(14);
        itemsSpec2.keys = keyFactory2;
        itemsSpec2.items = list2;
        VarHandle.storeStoreFence();
        final IndexLookup indexLookup2 = new IndexLookup(8);
        indexLookup2.items = list2;
        VarHandle.storeStoreFence();
        // The second section's content gets the selection callback, size, view model and the
        // action and long-press states, none of which the first section uses.
        final SelectionContent selectionContent = new SelectionContent();
        selectionContent.items = list2;
        selectionContent.onSelect = selectFunction;
        selectionContent.size = itemSize;
        selectionContent.viewModel = screenViewModel;
        selectionContent.onAction = actionState;
        selectionContent.onLongPress = longPressState;
        VarHandle.storeStoreFence();
        // Registered after the first section, so these entries follow all of the first section's
        // entries.
        lazyListScope.items(iSize2, itemsSpec2, indexLookup2, new androidx.compose.runtime.internal.ComposableLambda(-1942245546, selectionContent, true));
        return Unit.INSTANCE;
    }
}
