/*
 * State for walking an emoji node tree: reset returns to rootNode with state 1 and no pending code
 * points, and isEmojiPresentation inspects the current node.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EmojiMatcher {
   public EmojiNode rootNode;
   public EmojiNode currentNode;
   public int state;
   public EmojiNode backupNode;
   public int pendingCount;
   public int lastCodePoint;

   public final void reset() {
      state = 1;
      currentNode = rootNode;
      pendingCount = 0;
   }

   public final boolean isEmojiPresentation() {
      TableReader table = currentNode.data.getTable();
      int offset = table.getFieldOffset(6);
      byte flag;
      if (offset == 0) {
         flag = 0;
      } else {
         flag = ((ByteBuffer)table.buffer).get(offset + table.tablePosition);
      }

      boolean result;
      // A missing field 6 reads as flag 0; the result is still true when the last code point is
      // U+FE0F.
      if (flag == 0 && lastCodePoint != '\ufe0f') {
         result = false;
      } else {
         result = true;
      }

      return result;
   }
}
