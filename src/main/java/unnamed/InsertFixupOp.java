/*
 * Replays deferred fixup operations into a separate insert table, then moves that table's content
 * into the main writer at the anchor's index. The arguments come from the reader's object slots: 0
 * is the anchor, 1 the table, 2 the pending fixups.
 */
package unnamed;

public final class InsertFixupOp extends BaseEntry {
   /**
    * Shared instance; the three numbers go to the BaseEntry constructor unchanged.
    */
   public static final InsertFixupOp INSTANCE = new InsertFixupOp(0, 3, 1);

   public InsertFixupOp(int first, int second, int third) {
      super(first, second, third);
   }

   @Override
   public void execute(BitReader args, ItemCallback2 applier, StepScope writer, StepTimer rememberManager, ListingSource source) {
      InsertTable table = (InsertTable)args.getObject(1);
      LocationHolder anchor = (LocationHolder)args.getObject(0);
      PendingFixups fixups = (PendingFixups)args.getObject(2);
      // The table writer is closed with false if applying fails and with true on success.
      StepScope tableWriter = table.openWriter();

      try {
         TypedHolder wrappedSource;
         if (source != null) {
            wrappedSource = ComposeFunctions.wrapSource(source, writer);
         } else {
            wrappedSource = null;
         }

         // Pending fixups that were never realized mean insert and end calls were unbalanced; the
         // check runs before any operation is applied.
         if (!fixups.pendingOperations.isEmpty()) {
            ComposeErrors.fail("FixupList has pending fixup operations that were not realized. Were there mismatched insertNode() and endNodeInsert() calls?");
         }

         fixups.operations.applyAll(applier, tableWriter, rememberManager, wrappedSource);
      } catch (Throwable e) {
         // Closing with false before rethrowing keeps the table writer from staying open after a
         // failure.
         tableWriter.close(false);
         throw e;
      }

      tableWriter.close(true);
      // The content moves only after the table writer closed successfully, bracketed by
      // beginInsert and endInsert.
      writer.beginInsert();
      // A null anchor throws NullPointerException here, before the move starts.
      anchor.getClass();
      writer.moveFrom(table, table.anchorIndex(anchor));
      writer.endInsert();
   }
}
