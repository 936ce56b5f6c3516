/*
 * Builds a lazy item list by reading the current items once and registering one row composable per
 * item with the scope. The items list and the captured providers, selection callback and text
 * colour are shared by the index lookup and the row composer.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectableItemRowContent implements UnaryFunction {
    public Function0 $items;
    public Function0 $itemContent;
    public Function0 $selectedIndex;
    public UnaryFunction $onItemSelected;
    public long $textColor;

    @Override
    public Object invoke(Object obj) {
        invoke((ItemListScope) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ItemListScope scope) {
        scope.getClass();
        // The list is read once per invocation, so the count and both helpers see the same
        // snapshot.
        final List<Object> itemList = (List<Object>) this.$items.invoke();
        final int size = itemList.size();
        IndexLookup itemIndexGetter = new IndexLookup(12);
        itemIndexGetter.items = itemList;
        // The fence publishes the lookup's fields before it is handed to another object.
        VarHandle.storeStoreFence();
        final SelectableItemRow rowComposer = new SelectableItemRow();
        (rowComposer).items = itemList;
        (rowComposer).selectedProvider = this.$itemContent;
        (rowComposer).highlightedProvider = this.$selectedIndex;
        (rowComposer).onClick = this.$onItemSelected;
        (rowComposer).textColor = this.$textColor;
        // Orders the row composer's field writes before it is wrapped and passed to addItems.
        VarHandle.storeStoreFence();
        // Registers exactly size items, so an empty list adds none. The row composer is wrapped in
        // a ComposableLambda with a fixed key.
        scope.addItems(size, null, itemIndexGetter, new androidx.compose.runtime.internal.ComposableLambda(-1117249557, rowComposer, true));
    }
}
