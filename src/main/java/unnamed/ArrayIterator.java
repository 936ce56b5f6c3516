package unnamed;

public final class ArrayIterator extends ComputingIterator {

   public int index;
   public SizedItemList source;

   @Override
   public final void computeNext() {
      int next;
      Object[] items;
      // Skip empty slots; state 1 means a value is ready, 2 means the end was reached.
      do {
         // The index is advanced before it is read, so it must start one below the first slot to
         // be visited, for example at -1 to start at 0.
         next = this.index + 1;
         this.index = next;
         items = this.source.items;
      } while(next < items.length && items[next] == null);

      if(next >= items.length) {
         this.state = 2;
         return;
      }

      Object item = items[next];
      item.getClass();
      this.nextValue = item;
      this.state = 1;
   }

}
