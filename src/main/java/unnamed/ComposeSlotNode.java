/*
 * Node whose slot table receives entries built from key, type and content lambdas.
 */
package unnamed;

public final class ComposeSlotNode extends ComposeComponent {
   public static final KeyFactory keyFactory = new KeyFactory(21);
   public SourceRequest slotState;
   public ComposerHost slotTable;

   public final void addSlot(int index, UnaryFunction key, UnaryFunction type, androidx.compose.runtime.internal.ComposableLambda content) {
      // slotTable must be set first; every pair shares the one static keyFactory.
      this.slotTable.add(index, new KeyTypePair(key, keyFactory, type, content));
   }

   @Override
   public ComposerHost getSlotTable() {
      return this.slotTable;
   }
}
